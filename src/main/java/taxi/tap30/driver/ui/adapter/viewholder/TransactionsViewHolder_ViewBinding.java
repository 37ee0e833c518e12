/*
 * Finds an ExpandableLayout and a RecyclerView in the item view and stores them in a
 * TransactionsViewHolder, then nulls both in unbind().
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.ui.expandable.ExpandableLayout;

public final class TransactionsViewHolder_ViewBinding implements Unbinder {
    private TransactionsViewHolder target;

    public TransactionsViewHolder_ViewBinding(TransactionsViewHolder target, View source) {
        this.target = target;

        // ExpandableLayout comes from the taxi.tap30.ui.expandable package; the view under this id
        // must be that class or a subclass, or the lookup throws IllegalStateException.
        target.expandable = Utils.findRequiredViewAsType(source, R.id.expandable_transaction, "field 'expandable'", ExpandableLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_transactions_item, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransactionsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Later unbind() calls fail the check above.
        this.target = null;

        target.expandable = null;
        target.recyclerView = null;
    }
}
