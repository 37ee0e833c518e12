/*
 * Shows a ticket branch title and reports taps to the listener passed in at construction.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import ir.snappis.tcanal.R

import taxi.tap30.driver.ui.adapter.TicketTreeAdapter
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

class TicketBranchViewHolder(
        view: View,
        private val listener: TicketTreeAdapter.TicketBranchListener
) : BaseViewHolder(view) {

    @BindView(R.id.textview_ticketree_tickettitle)
    lateinit var ticketTitleTextView: TextView

    fun bind(ticketTreeBranch: TicketTreeBranchViewModel) {
        ticketTitleTextView.text = ticketTreeBranch.title
        // The click listener is replaced on each bind, so it always reports the branch that was
        // bound most recently rather than one from before recycling.
        itemView.setOnClickListener {
            listener.onBranchSelected(ticketTreeBranch)
        }
    }

}
