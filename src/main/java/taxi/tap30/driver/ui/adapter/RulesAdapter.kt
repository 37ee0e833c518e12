/*
 * Lists driver messages as title and text rows. setMessages swaps in the list and redraws. Binding
 * goes through an inner ItemViewHolder whose text views are bound by annotation.
 */
package taxi.tap30.driver.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.DriverMessage
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder

class RulesAdapter constructor(
  private val context: Context

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Null until setMessages, so the item count is zero and bind is never reached with no list.
   */
  private var messages: List<DriverMessage>? = null

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because createItemViewHolder only returns ItemViewHolder.
    bindItemViewHolder(holder as ItemViewHolder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createItemViewHolder(parent, viewType)
  }

  override fun getItemCount() = messages?.size ?: 0

  /**
   * The adapter keeps the given list as is rather than copying it, so later changes to it only
   * appear after another notify call.
   */
  fun setMessages(driverInboxMessages: List<DriverMessage>) {
    messages = driverInboxMessages
    notifyDataSetChanged()
  }

  fun createItemViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ItemViewHolder {

    val v = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_driver_message, parent, false)
    return ItemViewHolder(v)
  }

  fun bindItemViewHolder(
    holder: ItemViewHolder,
    position: Int
  ) {
    holder.bind(messages?.get(position))
  }

  inner class ItemViewHolder(itemView: View) : BaseViewHolder(itemView) {

    @BindView(R.id.textview_rules_title)
    lateinit var title: TextView
    @BindView(R.id.textview_rules_text)
    lateinit var text: TextView

    /**
     * Sets both title and text only when a message is present.
     */
    fun bind(message: DriverMessage?) {
      if (message != null) {
        title.text = message.title
        text.text = message.text
      }
    }
  }
}
