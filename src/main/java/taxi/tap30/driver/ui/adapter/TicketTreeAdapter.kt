/*
 * Renders a fixed list of ticket tree nodes: BRANCH nodes as branch rows and every other type as
 * radio rows. Both kinds of holder report to the same listener. Every radio holder gets the same
 * ObservableValue. selectedIndex reads that value's version, which stays -1 until a holder sets
 * it.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.TreeNodeType
import taxi.tap30.driver.ui.adapter.viewholder.TicketBranchViewHolder
import taxi.tap30.driver.ui.adapter.viewholder.TicketRadioViewHolder
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

class TicketTreeAdapter(
        private val listener: TicketBranchListener,
        private val tickets: List<TicketTreeBranchViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One instance is shared by all radio holders created here, and its version is exposed as
     * selectedIndex.
     */
    private val selectedRadio: ObservableValue<RadioButton> = ObservableValue()

    val selectedIndex: Int
        get() = selectedRadio.version

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_BRANCH) {
            val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_tickettree_branch, parent, false)
            return TicketBranchViewHolder(view, listener)
        } else {
            val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_tickettree_radio, parent, false)
            return TicketRadioViewHolder(view, listener, selectedRadio)
        }
    }

    /**
     * The type is recomputed from the node here, so each cast matches the holder that
     * onCreateViewHolder made for that same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_BRANCH)
            (holder as TicketBranchViewHolder).bind(tickets[position])
        else
            (holder as TicketRadioViewHolder).bind(tickets[position])
    }


    override fun getItemCount(): Int = tickets.size
    /**
     * Any node type other than BRANCH is shown as a radio row.
     */
    override fun getItemViewType(position: Int): Int = if (tickets[position].type == TreeNodeType.BRANCH) VIEW_TYPE_BRANCH else VIEW_TYPE_RADIO

    interface TicketBranchListener {
        fun onBranchSelected(viewModel: TicketTreeBranchViewModel)
    }

    companion object {
        private const val VIEW_TYPE_BRANCH = 1
        private const val VIEW_TYPE_RADIO = 2
    }
}
