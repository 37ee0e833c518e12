/*
 * Connects the location card holder's title, description, button and image fields to views in the
 * location item layout, and releases them on unbind. The constructor assigns all four fields from
 * source at once. unbind first drops the stored target, then nulls each field, so calling it again
 * throws.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

class `DriveGuideAdapter$ViewHolder$LocationCardViewHolder_ViewBinding`(target: DriveGuideAdapter.ViewHolder.LocationCardViewHolder, source: View) :
    Unbinder {
  private var target: DriveGuideAdapter.ViewHolder.LocationCardViewHolder? = null

  init {
    this.target = target
    target.guideLocationTitle = Utils.findRequiredViewAsType<TextView>(source, R.id.guide_location_title, "field 'guideLocationTitle'", TextView::class.java)
    target.guideLocationDescription = Utils.findRequiredViewAsType<TextView>(source, R.id.guide_location_description, "field 'guideLocationDescription'", TextView::class.java)
    // The go-to-location button is looked up as an ImageView, so a layout that uses another view
    // class for this id fails here.
    target.btnGoToLocation = Utils.findRequiredViewAsType<ImageView>(source, R.id.btn_go_to_location, "field 'btnGoToLocation'", ImageView::class.java)
    target.imgLocation = Utils.findRequiredViewAsType<ImageView>(source, R.id.img_location, "field 'imgLocation'", ImageView::class.java)
  }

  override fun unbind() {
    // Throws IllegalStateException when the bindings were already cleared by an earlier unbind.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    // lateinit properties cannot be set to null from Kotlin, so the backing fields are cleared directly
    target.javaClass.getField("guideLocationTitle").set(target, null)
    target.javaClass.getField("guideLocationDescription").set(target, null)
    target.javaClass.getField("btnGoToLocation").set(target, null)
    target.javaClass.getField("imgLocation").set(target, null)
  }
}
