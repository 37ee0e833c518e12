/*
 * Connects the ongoing card holder's single title field to its view in the ongoing item layout,
 * and clears it on unbind. The field is set in the constructor. unbind drops the stored target
 * before clearing the field.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

class `DriveGuideAdapter$ViewHolder$OnGoingCardViewHolder_ViewBinding`(target: DriveGuideAdapter.ViewHolder.OnGoingCardViewHolder, source: View) :
    Unbinder {
  private var target: DriveGuideAdapter.ViewHolder.OnGoingCardViewHolder? = null

  init {
    this.target = target
    target.rideGuideOnGoingTitle = Utils.findRequiredViewAsType<TextView>(source, R.id.ride_guide_ongoing_title, "field 'rideGuideOnGoingTitle'", TextView::class.java)
  }

  override fun unbind() {
    // A repeated unbind throws here, since the first call nulled the stored target.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    // lateinit properties cannot be set to null from Kotlin, so the backing fields are cleared directly
    target.javaClass.getField("rideGuideOnGoingTitle").set(target, null)
  }
}
