/*
 * Feeds a RecyclerView from an in-memory list of notifack view models, showing each one with one
 * of two custom widgets chosen by its subclass. Callers add or replace entries through addOrUpdate
 * and remove them through removeAt or swipe dismissal via onItemDismiss. Each change sends the
 * matching per-item notify call, so only the touched row is redrawn. getItemViewType maps
 * MiniNotifack to 0 and HugeNotifack to 1, and onCreateViewHolder builds the widget for those same
 * codes, so the two must stay in step. Holders bind ButterKnife on every bind and release it when
 * recycled.
 */
package taxi.tap30.driver.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.Unbinder
import taxi.tap30.driver.errors.NotifackTypeException
import taxi.tap30.driver.ui.widget.NotifackView
import taxi.tap30.driver.ui.widget.NotifackWithActionView
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.viewmodel.InboxMessageType
import taxi.tap30.driver.viewmodel.NotifackViewModel

class NotifackAdapter(private val context: Context) : RecyclerView.Adapter<NotifackAdapter.NotifackViewHolder>(),
        ItemTouchHelperAdapter {

    /**
     * Display order equals list order; it is changed only by the methods below, which each send a
     * notify call.
     */
    private val items: MutableList<NotifackViewModel> = mutableListOf()


    /**
     * With update, replaces the first entry of the same non-DEFAULT type instead of appending. For
     * example, with [A(DEFAULT), B(X)], adding C(X) replaces index 1 and adding D(DEFAULT) appends
     * at index 2, so DEFAULT messages never replace each other.
     */
    fun addOrUpdate(notifackViewModel: NotifackViewModel, update: Boolean = false) {
        if (update) {
            // indexOfFirst gives -1 when nothing matches, and takeIf turns that into null.
            val position = items.indexOfFirst {
                it.type != InboxMessageType.DEFAULT && it.type == notifackViewModel.type
            }.takeIf { it >= 0 }

            if (position != null) {
                // Removing and then inserting at the same index keeps the row's position, so a
                // change notification is enough.
                items.removeAt(position)
                items.add(position, notifackViewModel)
                notifyItemChanged(position)
                return
            }

            // No entry of that type exists yet, so the item is appended as in the non-update
            // branch.
            items.add(notifackViewModel)
            notifyItemInserted(items.lastIndex)
        } else {
            items.add(notifackViewModel)
            notifyItemInserted(items.lastIndex)
        }
    }

    /**
     * An out-of-range position throws from the list before any notification is sent.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns a snapshot copy, so callers cannot change the list behind the adapter's
     * notifications.
     */
    fun getItems(): List<NotifackViewModel> = items.toList()

    /**
     * The root must be the widget that matches the bound model's subclass, or the cast in bind
     * fails; onCreateViewHolder and getItemViewType ensure this.
     */
    class NotifackViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {
        private var unbinder: Unbinder? = null

        fun bind(notifackViewModel: NotifackViewModel) {
            // Rebinds on every call and keeps only the latest Unbinder for unbind.
            unbinder = ButterKnife.bind(this, root)
            when (notifackViewModel) {
                is NotifackViewModel.MiniNotifack -> {
                    val view = root as NotifackView
                    view.title = notifackViewModel.title
                    // Optional fields are written only when non-null; null leaves the view's
                    // current value.
                    notifackViewModel.iconId?.let {
                        view.icon = it
                    }

                    notifackViewModel.actionTitle?.let {
                        view.actionTitle = it
                    }
                }
                is NotifackViewModel.HugeNotifack -> {
                    val view = root as NotifackWithActionView
                    notifackViewModel.title?.let {
                        view.title = it
                    }

                    notifackViewModel.description?.let {
                        view.description = it
                    }
                    // The button text and action are always assigned, unlike the optional fields
                    // around them.
                    view.actionButtonText = notifackViewModel.actionButtonText
                    view.action = notifackViewModel.action
                    notifackViewModel.actionButtonColor?.let {
                        view.actionButtonColor = it
                    }

                }
            }


        }


        fun unbind() {
            unbinder?.unbind()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Swipe dismissal removes the item the same way removeAt does.
     */
    override fun onItemDismiss(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NotifackViewModel.MiniNotifack -> 0
            is NotifackViewModel.HugeNotifack -> 1
        }
    }

    /**
     * Any code other than 0 or 1 raises NotifackTypeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> {
            val view = NotifackView(context)
            view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // Both widgets get 8dp top and bottom margins and 16dp side margins, converted to
                // pixels.
                it.topMargin = dpToPx(8)
                it.bottomMargin = dpToPx(8)
                it.rightMargin = dpToPx(16)
                it.leftMargin = dpToPx(16)
            }
            NotifackViewHolder(view)
        }
        1 -> {
            val view = NotifackWithActionView(context)
            view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.topMargin = dpToPx(8)
                it.bottomMargin = dpToPx(8)
                it.rightMargin = dpToPx(16)
                it.leftMargin = dpToPx(16)
            }
            NotifackViewHolder(view)
        }
        else -> throw NotifackTypeException(viewType)
    }

    override fun onBindViewHolder(notifackViewHolder: NotifackViewHolder, position: Int) {
        notifackViewHolder.bind(items[position])
    }

    override fun onViewRecycled(holder: NotifackViewHolder) {
        super.onViewRecycled(holder)
        holder?.unbind()
    }


}
