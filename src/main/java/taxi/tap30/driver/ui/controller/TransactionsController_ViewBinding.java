/*
 * Binds TransactionsController's single RecyclerView by resource id. The lookup throws an
 * exception naming the field if the layout lacks the id or the view is not a RecyclerView. unbind
 * nulls the field again and throws if called a second time.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class TransactionsController_ViewBinding implements Unbinder {
    private TransactionsController target;

    public TransactionsController_ViewBinding(TransactionsController target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_transactions, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransactionsController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
