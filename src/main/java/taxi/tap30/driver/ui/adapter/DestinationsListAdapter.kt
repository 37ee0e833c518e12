/*
 * Lists destination places in a RecyclerView, with each Place's address in one
 * item_destinations_list row. setDestinations stores the given list and rebinds everything, and
 * before that call the adapter reports no rows. The framework callbacks pass their work to
 * createItemViewHolder and bindItem, which inflate and fill ItemViewHolder.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.Place
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder

class DestinationsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var destinations: List<Place>? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as DestinationsListAdapter.ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }


    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_destinations_list, parent, false))
    }


    fun bindItem(holder: ItemViewHolder, position: Int) {
        // destinations is not null here, since a null list gives a count of zero and no position
        // gets bound.
        holder.setDestination(this.destinations?.get(position))
    }


    override fun getItemCount(): Int {
        return destinations?.size ?: 0
    }

    fun setDestinations(places: List<Place>) {
        this.destinations = places
        // The RecyclerView then asks for the new count and rebinds every visible row.
        notifyDataSetChanged()
    }


    inner class ItemViewHolder(itemView: View) : BaseViewHolder(itemView) {

        @BindView(R.id.textview_destination_item)
        lateinit var address: TextView

        fun setDestination(info: Place?) {
            if (info != null) {
                address.text = info.address
            }
        }

    }
}
