/*
 * Shows a list of CreditHistory entries, one TransactionsListItemViewHolder per entry inflated
 * from item_transactions_list_item. setItems replaces the whole list and redraws every row, and
 * onBindViewHolder hands the entry at each position to the holder's bind.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.CreditHistory
import taxi.tap30.driver.ui.adapter.viewholder.TransactionsListItemViewHolder
import taxi.tap30.driver.util.inflateLayout

class TransactionsAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<CreditHistory> = emptyList()

    fun setItems(value: List<CreditHistory>) {
        items = value
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionsListItemViewHolder(inflateLayout(parent, R.layout.item_transactions_list_item))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder here comes from onCreateViewHolder, so the check passes for each row.
        if (holder is TransactionsListItemViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
