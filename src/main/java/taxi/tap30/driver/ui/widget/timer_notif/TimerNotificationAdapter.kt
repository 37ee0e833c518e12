/*
 * Notices are kept in insertion order. Each bound row gets its text, its end time and a callback
 * that removes its notice, while swipes arrive through onItemDismiss. Recycled rows are disposed.
 */
package taxi.tap30.driver.ui.widget.timer_notif

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import taxi.tap30.driver.ui.adapter.ItemTouchHelperAdapter
import taxi.tap30.driver.ui.widget.TimerNotificationView

/**
 * Short notices shown during a ride. Each one removes itself after SHOW_DURATION or when swiped
 * away; onChange runs after every addition and removal.
 */
class TimerNotificationAdapter(private val context: Context, private val onChange: () -> Unit) :
    RecyclerView.Adapter<TimerNotificationAdapter.ViewHolder>(), ItemTouchHelperAdapter {

    companion object {
        /**
         * Ten seconds, in milliseconds.
         */
        private const val SHOW_DURATION = 10_000L
    }

    /**
     * No equals override, so indexOf finds a notice by identity: two notices with the same text
     * stay apart.
     */
    private class Notification(val text: String, val endTime: Long)

    private val items = mutableListOf<Notification>()

    class ViewHolder(val view: TimerNotificationView) : RecyclerView.ViewHolder(view)

    fun addNotification(text: String) {
        /**
         * The end time is a fixed wall-clock instant, so a row bound again later still ends at the
         * same moment.
         */
        items.add(Notification(text, System.currentTimeMillis() + SHOW_DURATION))
        notifyItemInserted(items.lastIndex)
        onChange()
    }

    override fun onItemDismiss(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        onChange()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = TimerNotificationView(context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = items[position]
        holder.view.setUp(notification.text, notification.endTime) {
            // The row may have moved since it was bound.
            val index = items.indexOf(notification)
            // The index is -1 once the notice was swiped away, so a late timer removes nothing.
            if (index >= 0) onItemDismiss(index)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Releases the view's listeners and animations before it shows another notice.
        holder.view.dispose()
    }
}
