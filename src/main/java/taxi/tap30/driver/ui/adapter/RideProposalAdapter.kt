/*
 * Lists the stops of a ride proposal as text rows, with the first address as the origin and the
 * last as the final destination. Every stop in between uses the plain destination layout.
 * setAddresses replaces the whole list and redraws it, and each holder only receives its address
 * string.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.adapter.viewholder.RideProposalDestinationViewHolder
import taxi.tap30.driver.ui.adapter.viewholder.RideProposalLastDestinationViewHolder
import taxi.tap30.driver.ui.adapter.viewholder.RideProposalOriginViewHolder
import taxi.tap30.driver.ui.adapter.viewholder.TextViewHolder

class RideProposalAdapter : RecyclerView.Adapter<TextViewHolder>() {

    private val addresses = mutableListOf<String>()

    /**
     * Copies the given addresses, so later changes to the caller's list are not shown.
     */
    fun setAddresses(addresses: List<String>) {
        this.addresses.clear()
        this.addresses.addAll(addresses)
        notifyDataSetChanged()
    }

    /**
     * Position 0 is checked first, so a single address shows as the origin only. Two addresses
     * give origin and last destination. Four addresses give origin, destination, destination, last
     * destination.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return TYPE_ORIGIN
        else if (position == addresses.size - 1) return TYPE_LAST_DESTINATION
        else return TYPE_DESTINATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        return when (viewType) {
            // else covers TYPE_DESTINATION.
            TYPE_ORIGIN -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_ridproposaladapter_origin,
                        parent, false)
                RideProposalOriginViewHolder(view)
            }
            TYPE_LAST_DESTINATION -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_ridproposaladapter_lastdestination,
                        parent, false)
                RideProposalLastDestinationViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent?.context).inflate(
                        R.layout.item_rideprosaladapter_destination, parent, false)
                RideProposalDestinationViewHolder(view)
            }
        }
    }

    /**
     * The layout was already chosen by position, so binding only passes the text.
     */
    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.bindText(addresses[position])
    }

    override fun getItemCount(): Int {
        return addresses.count()
    }

    companion object {
        const val TYPE_ORIGIN = 0
        const val TYPE_DESTINATION = 1
        const val TYPE_LAST_DESTINATION = 2
    }
}
