/*
 * Shows the last destination address through bindText. Equality needs the same class and an equal
 * itemView, and hashCode comes from itemView alone, so the two stay consistent. A holder of
 * another ride proposal class is never equal to this one, even for the same view.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import ir.snappis.tcanal.R

class RideProposalLastDestinationViewHolder(
        itemView: View
) : TextViewHolder(itemView) {

    @BindView(R.id.textview_rideproposaladapter_lastdestination)
    lateinit var addressTextView: TextView
    override fun bindText(address: String) {
        addressTextView.text = address
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RideProposalLastDestinationViewHolder) return false

        if (itemView != other.itemView) return false

        return true
    }

    override fun hashCode(): Int {
        return itemView.hashCode()
    }

    override fun toString(): String {
        return "RideProposalLastDestinationViewHolder(itemView=$itemView)"
    }
}
