/*
 * Lists drive report sections using a single row layout, binding each row with its section and the
 * adapter's shared theme color. setSections and setThemeColor each store their value and redraw
 * all rows. onCreateViewHolder and onBindViewHolder delegate to public helpers that ignore
 * viewType.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.DriveReportSection
import taxi.tap30.driver.ui.adapter.viewholder.DriveReportSectionViewHolder

/**
 * Every section row is bound with the same shared theme color.
 */
class DriveReportSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Starts empty, so the list shows no rows before setSections is called.
   */
  private var sections = emptyList<DriveReportSection>()
  /**
   * Null until set, and passed to every row unchanged.
   */
  private var themeColor: String? = null

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because createItemViewHolder only ever returns this holder type.
    bindItemViewHolder(holder as DriveReportSectionViewHolder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createItemViewHolder(parent, viewType)
  }
  fun setSections(value: List<DriveReportSection>) {
    this.sections = value
    notifyDataSetChanged()
  }
  fun setThemeColor(themeColor: String?) {
    // Each row uses the theme color, so a theme color change redraws all rows.
    this.themeColor = themeColor
    notifyDataSetChanged()
  }
  override fun getItemCount(): Int = sections.size

  fun createItemViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): DriveReportSectionViewHolder {

    // attachToRoot is false because the RecyclerView attaches the row itself.
    val v = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_drivereportsection, parent, false)
    return DriveReportSectionViewHolder(v)

  }

  fun bindItemViewHolder(
    holder: DriveReportSectionViewHolder,
    position: Int
  ) {
    holder.bind(sections[position], themeColor)
  }
}
