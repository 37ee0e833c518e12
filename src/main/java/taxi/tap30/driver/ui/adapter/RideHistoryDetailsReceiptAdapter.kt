/*
 * Lists key/value rows for a ride's receipt. setItems stores the given list itself, not a copy,
 * and redraws all rows. RecyclerView reaches the public inflate and bind methods through
 * onCreateViewHolder and onBindViewHolder. Each ItemViewHolder writes the item's title and value
 * into its two text views.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.DriverRideReceiptItem
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder

public class RideHistoryDetailsReceiptAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is null until setItems runs; getItemCount then reports 0, so bindViewHolder is never
     * reached while it is null.
     */
    private var items: List<DriverRideReceiptItem>? = null

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // The cast holds because inflateItemViewHolder is the only source of holders.
        bindViewHolder(viewHolder as ItemViewHolder, pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateItemViewHolder(parent, viewType)
    }

    public fun inflateItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ridehistorydetails_receipt, parent, false)
        )
    }

    public fun bindViewHolder(viewHolder: ItemViewHolder, pos: Int) {
        viewHolder.bind(items?.get(pos))
    }


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    public fun setItems(driverRideReceiptItems: List<DriverRideReceiptItem>) {
        items = driverRideReceiptItems
        notifyDataSetChanged()
    }

    public inner class ItemViewHolder
    constructor(itemView: View) : BaseViewHolder(itemView) {

        @BindView(R.id.textview_ridehistorydetailsitem_value)
        lateinit var valueTextView: TextView


        @BindView(R.id.textview_ridehistorydetailsitem_key)
        lateinit var keyTextView: TextView


        public fun bind(item: DriverRideReceiptItem?) {

            // A null item leaves both texts unchanged, so a reused view would keep showing the row
            // it held before.
            item?.let {
                keyTextView.text = it.title
                valueTextView.text = it.value
            }
        }
    }
}
