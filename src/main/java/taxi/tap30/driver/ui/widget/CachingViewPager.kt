/*
 * Shows one of several Conductor pages at a time and keeps every page it has shown alive instead
 * of rebuilding it. Setting the adapter creates one full-size FrameLayout child and one child
 * router of the host controller for each page, matched by index, then selects page 0 if nothing
 * was selected. Selecting a page gives its router a root controller the first time only, then
 * hides every other child with GONE. The selected position survives recreation through a Bundle
 * that wraps the parent state.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.RouterTransaction

class CachingViewPager @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    interface Adapter {

        fun getPageCount(): Int

        fun getHost(): Controller

        fun getController(position: Int): Controller
    }

    var adapter: Adapter? = null
        set(value) {
            field = value
            if (value != null)
                configureAdapter()
        }

    /**
     * Indexed like the child views; it stays null until an adapter is set, and updateCurrentPage
     * relies on it being filled.
     */
    var routers: Array<Router>? = null

    /**
     * -1 means no selection; negative or unchanged values are ignored, so reassigning the current
     * page does nothing, and without an adapter the value is only stored.
     */
    var currentItem = -1
        set(value) {
            if (value >= 0 && value != field) {
                field = value
                if (adapter != null) {
                    updateCurrentPage()
                }
            }
        }

    /**
     * Marks positions whose router already has a root; the stored value is never read, only
     * whether a lookup with default -1 finds an entry.
     */
    var cachedPages: SparseIntArray = SparseIntArray()

    private fun updateCurrentPage() {
        // if never attached
        if (cachedPages.get(currentItem, -1) == -1) {
            val page = adapter!!.getController(currentItem)
            // Both change handlers fade with zero duration, so the page appears without visible
            // animation.
            routers!![currentItem].setRoot(RouterTransaction.with(page)
                    .pushChangeHandler(FadeChangeHandler(0, false))
                    .popChangeHandler(FadeChangeHandler(0, false)))

            cachedPages.put(currentItem, 100)
        }

        // Relies on each child index equaling its page index, which configureAdapter sets up.
        repeat(adapter!!.getPageCount()) {
            if (it == currentItem)
                getChildAt(it).visibility = View.VISIBLE
            else
                getChildAt(it).visibility = View.GONE
        }
    }

    private fun configureAdapter() {

        // Old page containers are removed before new ones are added, so children and routers stay
        // index-aligned.
        removeAllViews()

        (1..adapter!!.getPageCount()).forEach {
            val container = FrameLayout(context)
            container.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT)
            addView(container)
        }

        routers = Array(adapter!!.getPageCount()) {
            // The tag joins this view's id and the position, so each page gets its own child
            // router under the host.
            adapter!!.getHost().getChildRouter(getChildAt(it) as FrameLayout, "CachingViewPager $id - $it")
        }

        // Assigning 0 through the setter triggers the first updateCurrentPage, after the routers
        // exist.
        if (currentItem < 0)
            currentItem = 0
    }

    override fun onRestoreInstanceState(state: Parcelable?) {

        if (state is Bundle) {
            // Only a Bundle produced by onSaveInstanceState is unwrapped; any other state goes
            // straight to the parent.
            super.onRestoreInstanceState(state.getParcelable("parent"))
            currentItem = state.getInt("position")
        } else
            super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val parentState = super.onSaveInstanceState()
        val state = Bundle()
        state.putParcelable("parent", parentState)
        state.putInt("position", currentItem)
        return state
    }

}
