/*
 * Shows a ticket branch as a titled radio row. Clicking the row hands this holder's RadioButton
 * and position to the ObservableValue that was passed in, along with a callback. The callback gets
 * the previous and the new button.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import butterknife.BindView

import ir.snappis.tcanal.R

import taxi.tap30.driver.ui.adapter.ObservableValue
import taxi.tap30.driver.ui.adapter.TicketTreeAdapter
import taxi.tap30.driver.util.toggleChecked
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

class TicketRadioViewHolder(
        view: View,
        private val listener: TicketTreeAdapter.TicketBranchListener,
        private val singleChoicePreserver: ObservableValue<RadioButton>
) : BaseViewHolder(view) {

    @BindView(R.id.textview_tickettreeitem_title)
    lateinit var titleTextView: TextView
    @BindView(R.id.radiobutton_tickettreeitem)
    lateinit var radioButton: RadioButton

    fun bind(ticketTreeBranch: TicketTreeBranchViewModel) {
        titleTextView.text = ticketTreeBranch.title
        // adapterPosition is read when the click happens, not at bind time, so it reflects where
        // the row sits at that moment.
        itemView.setOnClickListener {
            // The callback toggles the old button if there is one, then the new one, and only then
            // notifies the listener.
            singleChoicePreserver.set({ old, new ->
                old?.let { it.toggleChecked() }
                new.toggleChecked()
                listener.onBranchSelected(ticketTreeBranch)
            }, radioButton, adapterPosition)
        }
    }

}
