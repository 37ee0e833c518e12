/*
 * Puts the TextView found under the ride proposal destination id into a
 * RideProposalDestinationViewHolder's addressTextView, and unbind() releases it.
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class RideProposalDestinationViewHolder_ViewBinding implements Unbinder {
    private RideProposalDestinationViewHolder target;

    public RideProposalDestinationViewHolder_ViewBinding(RideProposalDestinationViewHolder target, View source) {
        this.target = target;

        // The lookup throws IllegalStateException if the item view has no such id or the view
        // under it is not a TextView.
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.textview_rideproposaladapter_destination, "field 'addressTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RideProposalDestinationViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first turns any second unbind() into an IllegalStateException.
        this.target = null;

        target.addressTextView = null;
    }
}
