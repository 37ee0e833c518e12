/*
 * Lists condensed messages in a RecyclerView and can append one extra loading row that shows a
 * shimmer. setLoading adds or removes that footer with single-item notifications. updateMessages
 * first removes the footer, then diffs only the message rows, matching them by id. Rows bound at a
 * position past the highest one seen so far slide up by 8 dp. That high mark only advances while
 * no footer is shown. Taps on message rows pass the message and its current adapter position to
 * the constructor callback.
 */
package taxi.tap30.driver.ui.controller.messages

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.TextView

import io.supercharge.shimmerlayout.ShimmerLayout

import ir.snappis.tcanal.R

import ir.snappis.tcanal.R.id as ViewIds
import taxi.tap30.driver.domain.entity.CondensedMessage
import taxi.tap30.driver.domain.entity.DateGroup
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.util.formatDate
import taxi.tap30.driver.util.formatTime
import taxi.tap30.driver.util.getRelativeDay
import taxi.tap30.driver.utils.view.getColorCompat
import taxi.tap30.driver.utils.view.setVisible

class MessageListAdapter(
    val onClickListener: (CondensedMessage, Int) -> Unit
) : RecyclerView.Adapter<MessageListAdapter.MessageViewHolder>() {
    /**
     * Message rows take positions 0 to size-1. The footer, when present, sits at messages.size.
     */
    private val messages = mutableListOf<CondensedMessage>()
    /**
     * Starts at -1 so that position 0 animates on its first bind. For example, after positions 0
     * to 5 are bound the mark is 5, and scrolling back to position 3 plays no animation.
     */
    private var lastAnimatedPosition: Int = -1
    /**
     * When true, getItemCount adds one row and getItemViewType gives the last position the loading
     * type.
     */
    private var hasLoadingFooter = false

    private val loadingViewType = 1
    private val defaultViewType = 0

    /**
     * A single animation object serves all rows. It starts each view dpToPx(8) pixels below its
     * final place (positive y is downward) and moves it to zero offset over 300 ms.
     */
    private val anim = TranslateAnimation(0f, 0f, dpToPx(8).toFloat(), 0f).apply {
        duration = 300
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return if (viewType == loadingViewType) {
            MessageViewHolder.LoadingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_list_loading, parent, false)
            )
        } else {
            MessageViewHolder.MessageItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_message_list, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        if (position > lastAnimatedPosition) {
            holder.itemView.startAnimation(anim)
        }
        // While the footer is shown the mark stays put, so rows bound during loading will animate
        // again when they are bound later.
        if (!hasLoadingFooter) {
            lastAnimatedPosition = Math.max(lastAnimatedPosition, position)
        }
        // layoutDirection exists only from API 17. LOCALE makes each row follow the device
        // locale's direction, for example right-to-left.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            holder.itemView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        }
        when (holder) {
            is MessageViewHolder.MessageItemViewHolder -> {
                // Only non-footer positions get the message view type, so position here is always
                // below messages.size.
                holder.bindMessage(messages[position])
                holder.itemView.setOnClickListener {
                    // The position is read at tap time so that rows shifted by a diff report their
                    // current index. NO_POSITION is skipped.
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onClickListener(messages[adapterPosition], adapterPosition)
                    }
                }
            }
            is MessageViewHolder.LoadingViewHolder -> {
                // The shimmer is restarted on each bind so that a recycled loading row animates
                // again.
                holder.restartShimmer()
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 10 messages with the footer shown give 11 rows.
        return messages.size + if (hasLoadingFooter) 1 else 0
    }

    /**
     * With 10 messages and the footer shown, itemCount is 11, so position 10 gets loadingViewType
     * and positions 0 to 9 get defaultViewType.
     */
    override fun getItemViewType(position: Int): Int =
        if (hasLoadingFooter && position == itemCount - 1) loadingViewType else defaultViewType

    fun updateMessages(messages: List<CondensedMessage>) {
        // Replacing the list always drops the footer flag. The footer row is announced as
        // removed before the diff. The diff covers only the message rows.
        if (hasLoadingFooter) setLoading(false)
        hasLoadingFooter = false
        // This snapshot is taken before clearing, because otherwise the diff would compare the new
        // list with itself.
        val oldMessages = this.messages.toList()
        this.messages.clear()
        this.messages.addAll(messages)
        DiffUtil.calculateDiff(MessageDiffCallback(oldMessages, messages)).dispatchUpdatesTo(this)
    }

    fun setLoading(loading: Boolean) {
        // The check turns repeated calls with the same value into no-ops, so notifications always
        // match the actual change in row count.
        if (hasLoadingFooter != loading) {
            hasLoadingFooter = loading
            if (loading) {
                // itemCount already includes the footer here, so itemCount - 1 equals
                // messages.size.
                notifyItemInserted(itemCount - 1)
            } else {
                // Once the flag is cleared, the footer's former index is messages.size, which is
                // one past the last message.
                notifyItemRemoved(messages.size)
            }
        }
    }

    /**
     * Two holder kinds share this sealed base. restartShimmer lives on the base, but
     * onBindViewHolder calls it only for LoadingViewHolder.
     */
    sealed class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun restartShimmer() {
            // Stopping before starting makes the shimmer begin again from the start instead of
            // carrying on mid-cycle.
            itemView.findViewById<ShimmerLayout>(ViewIds.shimmerLayout).stopShimmerAnimation()
            itemView.findViewById<ShimmerLayout>(ViewIds.shimmerLayout).startShimmerAnimation()
        }

        class MessageItemViewHolder(itemView: View) : MessageViewHolder(itemView) {
            fun bindMessage(message: CondensedMessage) {
                with(itemView.context) {
                    // TODAY shows the localised label and the formatted time joined by " | ".
                    // YESTERDAY shows only its label. Any other day shows the formatted date.
                    itemView.findViewById<TextView>(ViewIds.messageDate).text = when (getRelativeDay(message.date)) {
                        DateGroup.TODAY -> getString(R.string.today) + " | " + formatTime(message.date.toLocalTime())
                        DateGroup.YESTERDAY -> getString(R.string.yesterday)
                        DateGroup.OTHER -> formatDate(message.date)
                    }
                    itemView.findViewById<TextView>(ViewIds.messageTitle).text = message.title
                    itemView.findViewById<TextView>(ViewIds.messageDescription).text = message.shortMessage
                    // Both branches set the background, the title visibility and the date colour,
                    // so a recycled view never keeps the read state of the previous message.
                    if (message.read) {
                        itemView.setBackgroundColor(getColorCompat(android.R.color.transparent))
                        itemView.findViewById<TextView>(ViewIds.messageTitle).setVisible(false)
                        itemView.findViewById<TextView>(ViewIds.messageDate)
                            .setTextColor(getColorCompat(R.color.text_secondary))

                    } else {
                        itemView.setBackgroundColor(getColorCompat(R.color.white))
                        itemView.findViewById<TextView>(ViewIds.messageTitle).setVisible(true)
                        itemView.findViewById<TextView>(ViewIds.messageDate)
                            .setTextColor(getColorCompat(R.color.colorAccent))
                    }
                }
            }
        }


        /**
         * Carries no binding of its own and only uses the inherited restartShimmer.
         */
        class LoadingViewHolder(itemView: View) : MessageViewHolder(itemView)
    }

    /**
     * Rows are matched by id and compared by full equality. An edited message that keeps its id is
     * therefore dispatched as a change and rebound in place, not removed and re-inserted.
     */
    private class MessageDiffCallback(
        private val oldList: List<CondensedMessage>,
        private val newList: List<CondensedMessage>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

    }
}
