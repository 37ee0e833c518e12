/*
 * Looks up the origin address TextView in the item view, stores it in a
 * RideProposalOriginViewHolder, and nulls it on unbind().
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class RideProposalOriginViewHolder_ViewBinding implements Unbinder {
    private RideProposalOriginViewHolder target;

    public RideProposalOriginViewHolder_ViewBinding(RideProposalOriginViewHolder target, View source) {
        this.target = target;

        // Fails with IllegalStateException quoting 'addressTextView' if the origin id is absent or
        // not a TextView.
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.textview_rideproposaladapter_origin, "field 'addressTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RideProposalOriginViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target makes a repeated unbind() throw.
        this.target = null;

        target.addressTextView = null;
    }
}
