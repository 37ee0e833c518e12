/*
 * Connects the done card holder's two lateinit view fields to views inside an inflated item
 * layout, and later releases them. The constructor looks up each id in source and assigns it at
 * once. unbind drops the held target before clearing the fields, so a second call throws.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

/**
 * ButterKnife.bind finds this class by the holder's binary class name with _ViewBinding appended,
 * then calls this (target, View) constructor, so the backticked name must match the nested
 * holder's name.
 */
class `DriveGuideAdapter$ViewHolder$DoneCardViewHolder_ViewBinding`(target: DriveGuideAdapter.ViewHolder.DoneCardViewHolder, source: View) :
    Unbinder {
  private var target: DriveGuideAdapter.ViewHolder.DoneCardViewHolder? = null

  init {
    this.target = target
    // The lookup throws if the id is missing from source or the view is not a TextView.
    target.rideGuideDoneTitle = Utils.findRequiredViewAsType<TextView>(source, R.id.ride_guide_done_title, "field 'rideGuideDoneTitle'", TextView::class.java)
    target.rideGuideDoneMark = Utils.findRequiredViewAsType<ImageView>(source, R.id.ride_guide_done_mark, "field 'rideGuideDoneMark'", ImageView::class.java)
  }

  override fun unbind() {
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    // lateinit properties cannot be set to null from Kotlin, so the backing fields are cleared directly
    target.javaClass.getField("rideGuideDoneTitle").set(target, null)
    target.javaClass.getField("rideGuideDoneMark").set(target, null)
  }
}
