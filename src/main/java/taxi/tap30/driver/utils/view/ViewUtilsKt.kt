package taxi.tap30.driver.utils.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import uk.co.chrisjenx.calligraphy.CalligraphyUtils

/**
 * Paths are relative to the app's assets folder.
 */
fun TextView.applyIranSansFont(bold: Boolean) {
    if (bold) {
        CalligraphyUtils.applyFontToTextView(context, this, "fonts/IRANSans_Bold.ttf")
    } else {
        CalligraphyUtils.applyFontToTextView(context, this, "fonts/IRANSans_Medium.ttf")
    }
}

/** Makes the view visible, same as [View.VISIBLE] */
fun View.show() {
    visibility = View.VISIBLE
}

/** Makes the view gone, same as [View.GONE] */
fun View.hide() {
    visibility = View.GONE
}

/** Makes the view invisible, same as [View.INVISIBLE] */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * False uses GONE rather than INVISIBLE, so the view gives up its layout space.
 */
infix fun View.setVisible(visible: Boolean) =
    if (visible)
        show()
    else
        hide()

/**
 * Checks if last visible item is near to the end of the [RecyclerView]
 *
 * @param recyclerView is a reference to the target view
 * @param offset is a number representing how many items are there to the end of list to treat list as scrolled near end
 */
fun LinearLayoutManager.isScrolledNearEnd(recyclerView: RecyclerView, offset: Int = 0) =
    recyclerView.adapter?.let {
        val adapterLastIndex = (itemCount - 1) - offset
        val lastItemVisiblePosition = findLastVisibleItemPosition()

        // Example: itemCount 20, offset 3 gives adapterLastIndex 16, so this is true once position
        // 16 or later is visible. The itemCount check keeps an empty list false.
        itemCount > 0 && lastItemVisiblePosition >= adapterLastIndex
    } ?: false
