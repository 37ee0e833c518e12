/*
 * Adapter base that keeps one chosen position and reports each change through the subclass's
 * selectionListener.
 */
package taxi.tap30.driver.ui.adapter.selection

import android.support.v7.widget.RecyclerView

abstract class SingleChoiceAdapter<VH : RecyclerView.ViewHolder>(defaultSelectedItem: Int = -1) :
    RecyclerView.Adapter<VH>(),
    SelectionHandler {

    /**
     * The default of -1 means nothing is chosen, so isSelected is false for every row.
     */
    private var selectedPosition: Int = defaultSelectedItem

    override fun select(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Moving from 2 to 5 reports 2 cleared, then 5 set; reselecting 5 reports only 5 set;
        // starting from -1 skips the clear.
        if (position != previousPosition && previousPosition >= 0) {
            selectionListener.notifySelection(previousPosition, false)
        }
        selectionListener.notifySelection(position, true)
    }

    override fun isSelected(position: Int): Boolean {
        return position == selectedPosition
    }


    abstract val selectionListener: SelectionListener


    interface SelectionListener {
        fun notifySelection(position: Int, selected: Boolean)
    }
}
