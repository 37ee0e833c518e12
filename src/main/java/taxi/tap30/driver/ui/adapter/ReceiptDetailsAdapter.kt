/*
 * Shows receipt lines as title/value rows in a RecyclerView, using one layout for every row.
 * setItems replaces the adapter's own copy of the list and redraws everything. RecyclerView's
 * create and bind callbacks forward to the public inflate and bind methods. Each ItemViewHolder
 * sets its texts, picks a text size from the highlight flag and hides the divider under the final
 * row.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.DriveReceiptItem
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder

class ReceiptDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The elements are copied in, so later changes to the caller's list do not reach the adapter
     * until setItems runs again.
     */
    private val items = mutableListOf<DriveReceiptItem>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder; viewType
        // plays no part.
        bindViewHolder(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateItemViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    public fun bindViewHolder(holder: ItemViewHolder, position: Int) {

        // The flag is true only at the final index: with 3 items, only position 2 hides its
        // divider.
        holder.bind(items[position], position == items.size - 1)
    }

    public fun inflateItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val itemview =
            LayoutInflater.from(parent.context).inflate(R.layout.item_detailsreceipt, parent, false)

        return ItemViewHolder(itemview)
    }

    public fun setItems(items: List<DriveReceiptItem>) {

        this.items.clear()
        this.items.addAll(items)
        // Every row is refreshed, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    class ItemViewHolder(view: View) : BaseViewHolder(view) {

        @BindView(R.id.textview_detailsreceiptitem_value)
        lateinit var valueTextView: TextView

        @BindView(R.id.textview_detailsreceiptitem_title)
        lateinit var titleTextView: TextView

        @BindView(R.id.view_detailsreceiptitem_divider)
        lateinit var dividerView: View

        public fun bind(driverRideReceiptItem: DriveReceiptItem, isLast: Boolean) {

            valueTextView.text = driverRideReceiptItem.value

            titleTextView.text = driverRideReceiptItem.title

            // Both branches set a size (14sp when highlighted, 12sp otherwise), so a reused view
            // never keeps the size from the item it showed before.
            if (driverRideReceiptItem.isHighlighted) {

                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            } else {

                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            }

            // Visibility is also set both ways because views are reused across positions.
            if (isLast) {

                dividerView.visibility = View.GONE
            } else {

                dividerView.visibility = View.VISIBLE
            }
        }
    }
}
