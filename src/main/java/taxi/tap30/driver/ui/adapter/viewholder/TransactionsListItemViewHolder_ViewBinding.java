/*
 * Stores the currency, price and description TextViews of a transaction list row into a
 * TransactionsListItemViewHolder and clears them in unbind().
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class TransactionsListItemViewHolder_ViewBinding implements Unbinder {
    private TransactionsListItemViewHolder target;

    public TransactionsListItemViewHolder_ViewBinding(TransactionsListItemViewHolder target, View source) {
        this.target = target;

        // All three lookups must succeed; the first missing id or wrong view type throws
        // IllegalStateException, leaving the later fields unassigned.
        target.currency = Utils.findRequiredViewAsType(source, R.id.textview_transactionlistitem_currency, "field 'currency'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.textview_transactionlistitem_price, "field 'price'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.textview_transactionlistitem_desc, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionsListItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means the binding no longer refers to the holder, and
        // repeated unbind() calls throw.
        this.target = null;

        target.currency = null;
        target.price = null;
        target.description = null;
    }
}
