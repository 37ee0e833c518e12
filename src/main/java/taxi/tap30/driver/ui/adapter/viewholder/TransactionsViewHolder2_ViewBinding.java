/*
 * Assigns the title and date TextViews and the nested RecyclerView of a transaction group row to a
 * TransactionsViewHolder2, and unbind() nulls all three.
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class TransactionsViewHolder2_ViewBinding implements Unbinder {
    private TransactionsViewHolder2 target;

    public TransactionsViewHolder2_ViewBinding(TransactionsViewHolder2 target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.textview_transaction_title, "field 'txtTitle'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.textview_transaction_date, "field 'txtDate'", TextView.class);
        // Uses the same RecyclerView id as TransactionsViewHolder_ViewBinding, so both row layouts
        // must contain a RecyclerView under recyclerview_transactions_item.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_transactions_item, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransactionsViewHolder2 target = this.target;
        if (target == null) {
            // Thrown when unbind() runs a second time, since the first call set target to null
            // below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtTitle = null;
        target.txtDate = null;
        target.recyclerView = null;
    }
}
