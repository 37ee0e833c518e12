package taxi.tap30.driver.ui.adapter

/**
 * An adapter whose rows can be swiped away; see ItemTouchHelperCallback.
 */
interface ItemTouchHelperAdapter {
    fun onItemDismiss(position: Int)
}
