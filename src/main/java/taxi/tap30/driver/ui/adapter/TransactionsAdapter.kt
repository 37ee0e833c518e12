/*
 * Shows transaction rows using one layout and one holder type. setItems swaps in the caller's list
 * and redraws every row.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.adapter.viewholder.TransactionsViewHolder2
import taxi.tap30.driver.util.inflateLayout
import taxi.tap30.driver.viewmodel.TransactionItemViewModel

class TransactionsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's list reference rather than a copy, and starts empty so the count is 0
     * before setItems.
     */
    private var items: List<TransactionItemViewModel> = emptyList()

    fun setItems(value: List<TransactionItemViewModel>) {
        this.items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionsViewHolder2(inflateLayout(parent, R.layout.item_transaction_2))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates TransactionsViewHolder2, so this check always passes for
        // holders from this adapter.
        if (holder is TransactionsViewHolder2) {
            holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int = items.size
}
