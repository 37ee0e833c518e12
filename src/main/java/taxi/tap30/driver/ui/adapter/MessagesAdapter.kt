package taxi.tap30.driver.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.bumptech.glide.Glide
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.DateGroup
import taxi.tap30.driver.domain.entity.DriverInboxMessage
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder
import taxi.tap30.driver.util.formatDate
import taxi.tap30.driver.util.formatTime
import taxi.tap30.driver.util.relativeDay

/**
 * Adapter class used for showing the driver's inbox messages.
 *
 * @property context Context used for resources and for loading message images.
 * @property listener Simple listener for handling clicks on each item.
 */

class MessagesAdapter(
        val context: Context,
        private var listener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var messages: List<DriverInboxMessage>? = null

    /**
     * Listener interface for handling clicks on the items.
     */

    interface ItemClickListener {

        /**
         * Fires when the user clicks on an [ItemViewHolder][ItemViewHolder].
         * @param position adapter position of the clicked item.
         */

        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            createItemViewHolder(parent, viewType)

    /**
     * onCreateViewHolder only ever creates ItemViewHolder, so this cast always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            bindItem(holder as ItemViewHolder, position)

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The listener is handed over at creation, so each holder keeps the one it was built with.
        return ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_driver_inbox_message, parent, false),
                listener
        )
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        holder.setMessage(messages?.get(position))
    }

    /**
     * Reports zero rows until setMessages is first called.
     */
    override fun getItemCount() = messages?.size ?: 0

    /**
     * Stores the list reference as given and redraws all rows.
     */
    fun setMessages(driverInboxMessages: List<DriverInboxMessage>) {
        messages = driverInboxMessages
        notifyDataSetChanged()
    }

    /**
     * [ViewHolder][RecyclerView.ViewHolder] class which its childs will render the model to the ui.
     *
     * @param itemView Each item row which Recycler View will set it's data on.
     */

    inner class ItemViewHolder(itemView: View, listener: ItemClickListener?) : BaseViewHolder(itemView) {

        @BindView(R.id.textview_driver_inbox_message_title)
        lateinit var title: TextView

        @BindView(R.id.textview_driver_inbox_message_date)
        lateinit var date: TextView

        @BindView(R.id.textview_driver_inbox_message_text)
        lateinit var text: TextView

        @BindView(R.id.imageview_inbox_message)
        lateinit var image: ImageView

        @BindView(R.id.imageview_driver_inbox_message_unread)
        lateinit var unread: ImageView

        init {
            // The listener is set once per holder. adapterPosition is read at click time, so the
            // reported position follows later insertions and removals. It can be
            // RecyclerView.NO_POSITION while a change is pending.
            itemView.setOnClickListener {
                listener?.onItemClick(adapterPosition)
            }
        }

        /**
         * Sets time/date values.
         *
         * @param dateTime Contains the date and time to be rendered.
         */

        private fun setMsgTime(dateTime: org.threeten.bp.LocalDateTime) {
            // Today and yesterday get a localized label plus only the time. Older dates are shown
            // with formatDate.
            date.text = when (dateTime.relativeDay) {
                DateGroup.TODAY ->
                    context.resources.getString(R.string.today) + " - " + dateTime.toLocalTime().formatTime()
                DateGroup.YESTERDAY ->
                    context.resources.getString(R.string.yesterday) + " - " + dateTime.toLocalTime().formatTime()
                DateGroup.OTHER -> dateTime.formatDate()
            }
        }

        /**
         * Sets up the fields to be rendered, including:
         *
         * title, text, message unread state, time/date, image
         *
         * @param message message data of type [DriverInboxMessage][DriverInboxMessage].
         */

        fun setMessage(message: DriverInboxMessage?) {
            if (message != null) {
                // The date is hidden first, so a recycled row shows no date unless this message
                // has one.
                date.setVisibility(View.GONE)
                title.setText(message.title)
                text.setText(message.message)

                val messageDate = message.date
                if (messageDate != null) {
                    date.setVisibility(View.VISIBLE)
                    setMsgTime(messageDate)
                }

                val imageUrl = message.imageUrl
                if (imageUrl != null) {
                    loadImage(imageUrl)
                }

                val isUnread = message.unread
                if (isUnread != null) {
                    // INVISIBLE rather than GONE keeps the indicator's space in the layout.
                    unread.setVisibility(if (isUnread) View.VISIBLE else View.INVISIBLE)
                }

            }
        }

        /**
         * Loads the message image from the given url into [image].
         *
         * @param url image url.
         */

        private fun loadImage(url: String) = Glide.with(context).load(url).into(image)


    }
}
