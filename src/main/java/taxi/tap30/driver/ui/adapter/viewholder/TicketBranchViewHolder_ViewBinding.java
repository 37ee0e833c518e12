/*
 * Connects the ticket title TextView of a ticket tree row to a TicketBranchViewHolder by resource
 * id, and unbind() drops that reference again.
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class TicketBranchViewHolder_ViewBinding implements Unbinder {
    private TicketBranchViewHolder target;

    public TicketBranchViewHolder_ViewBinding(TicketBranchViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the row layout has no view under this id or one that is
        // not a TextView.
        target.ticketTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_ticketree_tickettitle, "field 'ticketTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TicketBranchViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind() reaches the null check above and throws.
        this.target = null;

        target.ticketTitleTextView = null;
    }
}
