/*
 * Shows a message's attachments as a RecyclerView list, where each row has a title and an icon,
 * and passes taps to the constructor callback along with the row's current position. updateItems
 * replaces the backing list and sends DiffUtil changes computed between a snapshot of the old
 * contents and the new list, so only rows that differ are notified. One translucent rounded
 * drawable is built on the first bind and assigned as the container background of every row. The
 * diff callback uses equality both to match rows and to compare their contents.
 */
package taxi.tap30.driver.ui.controller.messages

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.constraint.ConstraintLayout
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ir.snappis.tcanal.R

import ir.snappis.tcanal.R.id as ViewIds
import taxi.tap30.driver.domain.entity.AttachmentType
import taxi.tap30.driver.domain.entity.MessageAttachment
import taxi.tap30.driver.utils.view.getColorCompat
import taxi.tap30.ui.getDp

import uk.co.chrisjenx.calligraphy.CalligraphyUtils

class AttachmentAdapter(
    val onClickListener: (MessageAttachment, Int) -> Unit
) :
    RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {

    /**
     * Backing list for the rows. Only updateItems writes it, and binding and click handling read
     * it by position.
     */
    private val items = mutableListOf<MessageAttachment>()
    /**
     * Built lazily in onBindViewHolder because it needs a context, which comes from the first
     * holder. The same Drawable instance is then handed to every row.
     */
    private lateinit var itemBackground: Drawable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
        AttachmentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_message_attachment, parent, false)
        )

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // The isInitialized guard makes the drawable get created once per adapter instead of on
        // every bind.
        if (!::itemBackground.isInitialized) {
            itemBackground = GradientDrawable().apply {
                setColor(holder.itemView.context.getColorCompat(R.color.colorAccent))
                // Drawable alpha ranges from 0 to 255, so 50 gives roughly 20% opacity (50 / 255 ≈
                // 0.2) over the accent colour.
                setAlpha(50)
                setCornerRadius(getDp(8))
            }
        }
        val item = items[position]
        holder.bind(item, itemBackground)
        // The listener reads adapterPosition when the tap happens rather than capturing position.
        // After the diff inserts or removes rows, the callback therefore gets the row's present
        // index. Taps while the holder has no position, such as during removal, are ignored.
        holder.itemView.setOnClickListener {
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onClickListener(items[clickedPosition], clickedPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(messages: List<MessageAttachment>) {
        // The old contents must be copied before items is cleared. Otherwise the diff would
        // compare the new list with itself and report no changes.
        val oldItems = items.toList()
        items.clear()
        items.addAll(messages)
        // The diff runs on the calling thread. For example, going from old [A, B] to new [A, C, B]
        // dispatches a single insertion at position 1.
        val diff = DiffUtil.calculateDiff(AttachmentDiffCallback(oldItems, messages))
        diff.dispatchUpdatesTo(this)
    }

    /**
     * The holder keeps no view references and looks up each child by id on every bind.
     */
    class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: MessageAttachment, itemBackground: Drawable) {
            with(itemView.context) {
                itemView.findViewById<TextView>(ViewIds.attachment_title).text = item.title
                itemView.findViewById<ImageView>(ViewIds.attachment_icon).apply {
                    // All five listed types apply the same icon, the shared background and the
                    // bold font file to the title.
                    when (item.type) {
                        AttachmentType.VIDEO -> {
                            setImageResource(R.drawable.ic_attachment)
                            itemView.findViewById<ConstraintLayout>(ViewIds.attachment_container).background =
                                itemBackground
                            // CalligraphyUtils loads the typeface from the given asset path and
                            // sets it on the title TextView.
                            CalligraphyUtils.applyFontToTextView(
                                itemView.context,
                                itemView.findViewById<TextView>(ViewIds.attachment_title),
                                "fonts/IRANSans_Bold.ttf"
                            )
                        }
                        AttachmentType.AUDIO -> {
                            setImageResource(R.drawable.ic_attachment)
                            itemView.findViewById<ConstraintLayout>(ViewIds.attachment_container).background =
                                itemBackground
                            CalligraphyUtils.applyFontToTextView(
                                itemView.context,
                                itemView.findViewById<TextView>(ViewIds.attachment_title),
                                "fonts/IRANSans_Bold.ttf"
                            )
                        }
                        AttachmentType.IMAGE -> {
                            setImageResource(R.drawable.ic_attachment)
                            itemView.findViewById<ConstraintLayout>(ViewIds.attachment_container).background =
                                itemBackground
                            CalligraphyUtils.applyFontToTextView(
                                itemView.context,
                                itemView.findViewById<TextView>(ViewIds.attachment_title),
                                "fonts/IRANSans_Bold.ttf"
                            )
                        }
                        AttachmentType.DOC -> {
                            setImageResource(R.drawable.ic_attachment)
                            itemView.findViewById<ConstraintLayout>(ViewIds.attachment_container).background =
                                itemBackground
                            CalligraphyUtils.applyFontToTextView(
                                itemView.context,
                                itemView.findViewById<TextView>(ViewIds.attachment_title),
                                "fonts/IRANSans_Bold.ttf"
                            )
                        }
                        AttachmentType.LINK -> {
                            setImageResource(R.drawable.ic_attachment)
                            itemView.findViewById<ConstraintLayout>(ViewIds.attachment_container).background =
                                itemBackground
                            CalligraphyUtils.applyFontToTextView(
                                itemView.context,
                                itemView.findViewById<TextView>(ViewIds.attachment_title),
                                "fonts/IRANSans_Bold.ttf"
                            )
                        }
                    }
                }

            }
        }

    }

    /**
     * Because both checks use plain equality, an attachment whose fields change counts as a
     * different item. It shows up as a removal plus an insertion, never as an in-place change.
     */
    private class AttachmentDiffCallback(
        private val oldList: List<MessageAttachment>,
        private val newList: List<MessageAttachment>
    ) : DiffUtil.Callback() {
        /**
         * Identity is full equality, so two equal attachments at different indices are treated as
         * the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * This is only reached for pairs that already passed areItemsTheSame, so with the same
         * equality check it is always true.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

}
