/*
 * Shows receipt rows from view models as key/value pairs, each on its own background colour.
 * setItems stores the given list as is and redraws. The RecyclerView create and bind callbacks
 * forward to the public inflate and bind methods. ItemViewHolder writes the title, value and
 * colour of one model.
 */
package taxi.tap30.driver.ui.adapter

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder
import taxi.tap30.driver.viewmodel.DriverRideReceiptItemViewModel

class RideReceiptAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is null until setItems runs; getItemCount reports 0 meanwhile, so no bind happens
     * before then.
     */
    private var items: List<DriverRideReceiptItemViewModel>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // The cast holds because inflateItemViewHolder is the only source of holders.
        bindViewHolder(holder as ItemViewHolder, pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateItemViewHolder(parent, viewType)
    }

    public fun inflateItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_rating, parent, false)
        )
    }

    public fun bindViewHolder(holder: ItemViewHolder, pos: Int) {
        holder.bindItem(items?.get(pos))
    }


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    public fun setItems(driverRideReceiptItems: List<DriverRideReceiptItemViewModel>) {
        items = driverRideReceiptItems
        notifyDataSetChanged()
    }

    public inner class ItemViewHolder
    constructor(itemView: View) : BaseViewHolder(itemView) {

        @BindView(R.id.textview_ratingitem_key)
        lateinit var keyTextView: TextView

        @BindView(R.id.textview_ratingitem_value)
        lateinit var valueTextView: TextView

        @BindView(R.id.layout_rating_item)
        lateinit var rootLayout:ViewGroup


        public fun bindItem(model: DriverRideReceiptItemViewModel?) {

            // A null model leaves the texts and colour from whatever the view showed before.
            model?.let {

                keyTextView.text = it.title
                valueTextView.text = it.value
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on a string it cannot parse, so backgroundColor must be
                // in such a form.
                rootLayout.setBackgroundColor(Color.parseColor(it.backgroundColor))
            }
        }
    }
}
