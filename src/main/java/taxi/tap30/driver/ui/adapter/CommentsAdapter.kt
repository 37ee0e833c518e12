/*
 * Shows a list of comment strings in a RecyclerView, one item_comment row per string. Callers hand
 * in the whole list through setComments, which stores it and triggers a full rebind. Until then,
 * getItemCount reports zero. onCreateViewHolder and onBindViewHolder pass their work to
 * createItemViewHolder and bindItem, which build and fill ItemViewHolder rows.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder

class CommentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy. It is null until setComments runs, and
     * getItemCount treats that as empty.
     */
    private var comments: List<String>? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemViewHolder is the only place holders are made.
        bindItem(holder as CommentsAdapter.ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }


    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_comment, parent, false))
    }


    fun bindItem(holder: ItemViewHolder, position: Int) {
        holder.setComment(comments?.get(position))
    }


    override fun getItemCount(): Int {
        return comments?.size ?: 0
    }

    fun setComments(comments: List<String>) {
        this.comments = comments
        notifyDataSetChanged()
    }


    inner class ItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
        @BindView(R.id.textview_comment)
        lateinit var comment: TextView


        /**
         * Shows the given comment, if there is one.
         *
         * @param comment comment text to show
         */
        fun setComment(comment: String?) {
            if (comment != null) {
                this.comment.text = comment
            }
        }

    }
}
