/*
 * Lists report items, mapping each item's style to a view type and inflating a matching row
 * layout. setItems and setThemeColor change the adapter's state and redraw every row.
 * onBindViewHolder works out the type again from the item and binds through a safe cast; the theme
 * color is passed only to the highlight, cancel and done rows.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.ActionKind
import taxi.tap30.driver.domain.entity.Item
import taxi.tap30.driver.ui.adapter.viewholder.ReportItemCancelViewHolder
import taxi.tap30.driver.ui.adapter.viewholder.ReportItemDoneViewHolder
import taxi.tap30.driver.ui.adapter.viewholder.ReportItemHighlightViewHolder
import taxi.tap30.driver.ui.adapter.viewholder.ReportItemHtmlViewHolder
import taxi.tap30.driver.ui.adapter.viewholder.ReportItemNoneViewHolder

/**
 * Picks one of five row layouts from each item's style; HIGHLIGHT, CANCEL and DONE rows also tint
 * their icon with the shared theme color.
 */
class ReportItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var themeColor: String? = null
  /**
   * Owned by the adapter, and refilled only by setItems.
   */
  private val items = mutableListOf<Item>()

  fun setThemeColor(themeColor: String?) {
    this.themeColor = themeColor
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Because of the as? casts, a holder that does not match the item's type is skipped silently
    // instead of throwing.
    when (getItemViewType(position)) {
      ITEM_NONE -> (holder as? ReportItemNoneViewHolder)?.bind(items[position])
      ITEM_HIGHLIGHT -> (holder as? ReportItemHighlightViewHolder)?.bind(items[position], themeColor)
      ITEM_CANCEL -> (holder as? ReportItemCancelViewHolder)?.bind(items[position], themeColor)
      ITEM_DONE -> (holder as? ReportItemDoneViewHolder)?.bind(items[position], themeColor)
      ITEM_HTML -> (holder as? ReportItemHtmlViewHolder)?.bind(items[position])
    }
  }

  /**
   * The else branch covers ITEM_NONE and any other type id, so every view type gets a layout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      ITEM_HIGHLIGHT -> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_report_highlight, parent, false)
        ReportItemHighlightViewHolder(view)
      }
      ITEM_CANCEL -> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_report_cancel, parent, false)
        ReportItemCancelViewHolder(view)
      }
      ITEM_DONE -> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_report_done, parent, false)
        ReportItemDoneViewHolder(view)
      }
      ITEM_HTML -> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_report_html, parent, false)
        ReportItemHtmlViewHolder(view)
      }
      else -> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_report_none, parent, false)
        ReportItemNoneViewHolder(view)
      }
    }

  override fun getItemViewType(position: Int): Int {
    // This when has no else, so it must cover every ActionKind value; adding a kind means adding a
    // branch here before the code compiles.
    return when (items[position].style) {
      ActionKind.HIGHLIGHT -> ITEM_HIGHLIGHT
      ActionKind.NONE -> ITEM_NONE
      ActionKind.CANCEL -> ITEM_CANCEL
      ActionKind.HTML -> ITEM_HTML
      ActionKind.DONE -> ITEM_DONE
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  fun setItems(items: List<Item>) {
    // Clearing first and then copying the entries means later changes to the caller's list do not
    // change the rows shown.
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }

  companion object {
    /**
     * The values are distinct type ids; ITEM_NONE also matches the default layout branch in
     * onCreateViewHolder.
     */
    private const val ITEM_NONE = 0
    private const val ITEM_HIGHLIGHT = 1
    private const val ITEM_CANCEL = 2
    private const val ITEM_DONE = 3
    private const val ITEM_HTML = 4
  }
}
