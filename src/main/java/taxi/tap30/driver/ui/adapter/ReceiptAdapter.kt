/*
 * Renders drive receipts, and each row shows a receipt title above a nested list of its detail
 * items. setItems copies the new receipts into the adapter's own list and rebinds all rows.
 * bindItem tells each row whether it is the last one. Each ItemViewHolder keeps one
 * ReceiptDetailsAdapter for its nested list.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.DriveReceipt
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder
import taxi.tap30.driver.ui.widget.DashLineView
import taxi.tap30.driver.util.setupRecyclerView
import taxi.tap30.driver.utils.view.setVisible

class ReceiptAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<DriveReceipt>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder?, position)
    }

    fun bindItem(holder: ItemViewHolder?, position: Int) {
        // A row is last when its position is one below the size. With 3 receipts, only position 2
        // gets true.
        holder?.bindReceipt(items[position], items.size == position + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }


    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_receipt, parent, false))
    }

    fun setItems(newItems: List<DriveReceipt>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class ItemViewHolder(private val rootView: View) : BaseViewHolder(rootView) {
        @BindView(R.id.textview_itemreceipt_ridecost)
        lateinit var rideCostTextView: TextView
        @BindView(R.id.recyclerview_itemreceipt_details)
        lateinit var recyclerView: RecyclerView
        @BindView(R.id.dashlineview_itemreceipt)
        lateinit var dashLineView: DashLineView


        private val detailsAdapter = ReceiptDetailsAdapter()


        fun bindReceipt(receipt: DriveReceipt, islast: Boolean) {
            rideCostTextView.text = receipt.title
            // Turning off nested scrolling stops the inner list from scrolling on its own inside
            // the outer one.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setupRecyclerView(adapter = detailsAdapter)
            // A receipt with null items shows an empty details list.
            detailsAdapter.setItems(receipt.items ?: emptyList())
            // The divider line is hidden under the last receipt
            dashLineView.setVisible(!islast)

        }
    }
}
