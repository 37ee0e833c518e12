/*
 * Binds the seven view fields of a line-ride passenger holder to views in its item layout, and
 * clears them on unbind. Every field is assigned in the constructor, so the holder's fields can be
 * read as soon as this object exists. unbind nulls the stored target before it touches the fields,
 * so each instance can be unbound only once.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

class `DriveGuideAdapter$ViewHolder$LinePassengerCardViewHolder_ViewBinding`(target: DriveGuideAdapter.ViewHolder.LinePassengerCardViewHolder, source: View) :
    Unbinder {
  private var target: DriveGuideAdapter.ViewHolder.LinePassengerCardViewHolder? = null

  init {
    this.target = target
    // Each required lookup throws if the id is absent from source or the view has another type. A
    // layout missing any of these ids therefore fails while binding, not later when the field is
    // used.
    target.btnCallPassenger = Utils.findRequiredViewAsType<ImageView>(source, R.id.btn_call_passenger, "field 'btnCallPassenger'", ImageView::class.java)
    target.imgCallPassenger = Utils.findRequiredViewAsType<ImageView>(source, R.id.img_call_passenger, "field 'imgCallPassenger'", ImageView::class.java)
    target.passengerGuideTitle = Utils.findRequiredViewAsType<TextView>(source, R.id.passenger_guide_title, "field 'passengerGuideTitle'", TextView::class.java)
    // The field is typed as plain View, so the untyped lookup is used and no type check is made.
    target.icLineMultiplePassengers = Utils.findRequiredView(source, R.id.ic_line_multiple_passengers, "field 'icLineMultiplePassengers'")
    target.passengerWaitingTime = Utils.findRequiredViewAsType<TextView>(source, R.id.passenger_waiting_time, "field 'passengerWaitingTime'", TextView::class.java)
    target.passengerPaymentTitle = Utils.findRequiredViewAsType<TextView>(source, R.id.passenger_payment_title, "field 'passengerPaymentTitle'", TextView::class.java)
    target.passengerPaymentNotes = Utils.findRequiredViewAsType<TextView>(source, R.id.passenger_payment_notes, "field 'passengerPaymentNotes'", TextView::class.java)
  }

  override fun unbind() {
    // A second unbind ends here, because the first call already set the stored target to null.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    // lateinit properties cannot be set to null from Kotlin, so the backing fields are cleared directly
    target.javaClass.getField("btnCallPassenger").set(target, null)
    // The order of clearing does not matter. Every field named in the constructor must also be
    // cleared here, or the holder keeps a reference to its old view.
    target.javaClass.getField("imgCallPassenger").set(target, null)
    target.javaClass.getField("passengerGuideTitle").set(target, null)
    target.javaClass.getField("icLineMultiplePassengers").set(target, null)
    target.javaClass.getField("passengerWaitingTime").set(target, null)
    target.javaClass.getField("passengerPaymentTitle").set(target, null)
    target.javaClass.getField("passengerPaymentNotes").set(target, null)
  }
}
