package taxi.tap30.driver.utils

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * Asks for the next page when a downward scroll brings the last VISIBLE_THRESHOLD rows into view.
 * It asks once until finishLoading is called, and never again after markEndReached.
 */
class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val listener: OnLoadMoreListener
) : RecyclerView.OnScrollListener() {

    companion object {
        private const val VISIBLE_THRESHOLD = 5
    }

    private var loading = false
    private var endReached = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || loading || endReached) return
        if (layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= layoutManager.itemCount) {
            loading = true
            listener.onLoadMore()
        }
    }

    fun finishLoading() {
        loading = false
    }

    fun markEndReached() {
        endReached = true
        loading = false
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
