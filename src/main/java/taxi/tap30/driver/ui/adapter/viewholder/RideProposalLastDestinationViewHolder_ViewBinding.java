/*
 * Binds the single address TextView, found by the last-destination id, into a
 * RideProposalLastDestinationViewHolder and clears it again in unbind().
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class RideProposalLastDestinationViewHolder_ViewBinding implements Unbinder {
    private RideProposalLastDestinationViewHolder target;

    public RideProposalLastDestinationViewHolder_ViewBinding(RideProposalLastDestinationViewHolder target, View source) {
        this.target = target;

        // Differs from the plain destination binding only by resource id; the field name and
        // TextView type are the same.
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.textview_rideproposaladapter_lastdestination, "field 'addressTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RideProposalLastDestinationViewHolder target = this.target;
        // Null here means unbind() already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addressTextView = null;
    }
}
