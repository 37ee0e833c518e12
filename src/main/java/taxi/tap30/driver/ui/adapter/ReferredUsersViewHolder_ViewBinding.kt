/*
 * Connects the view fields of ReferredUsersViewHolder to the views in an inflated row and
 * disconnects them again. The constructor finds each id under the source view with Butterknife's
 * required lookups, which throw when a view is missing or has the wrong type. unbind may be called
 * only once: it drops the held target and then nulls each field by reflection.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

// Butterknife looks this class up by the binary name of the view holder plus "_ViewBinding"
class `ReferredUsersAdapter$ViewHolder$ReferredUsersViewHolder_ViewBinding` : Unbinder {
    /**
     * Non-null between construction and unbind; null means the bindings have already been cleared.
     */
    private var target: ReferredUsersAdapter.ViewHolder.ReferredUsersViewHolder? = null

    constructor(target: ReferredUsersAdapter.ViewHolder.ReferredUsersViewHolder, source: View) {
        this.target = target

        target.nameTextView =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.textview_referees_name,
                        "field 'nameTextView'",
                        TextView::class.java
                )
        target.rideCountTextView =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.textview_referees_ridecount,
                        "field 'rideCountTextView'",
                        TextView::class.java
                )
        target.textviewRefereesRidecountRemaining =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.textview_referees_ridecount_remaining,
                        "field 'textviewRefereesRidecountRemaining'",
                        TextView::class.java
                )
        target.separator =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.separator,
                        "field 'separator'",
                        TextView::class.java
                )
        target.remainingDaysTextView =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.textview_referees_remainingdays,
                        "field 'remainingDaysTextView'",
                        TextView::class.java
                )
        target.btnReferralCall =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.btn_referral_call,
                        "field 'btnReferralCall'",
                        TextView::class.java
                )
        target.imageviewRefereesCall =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.imageview_referees_call,
                        "field 'imageviewRefereesCall'",
                        ImageView::class.java
                )
        // Bound as a plain View, so any view type with this id is accepted; the holder only sets
        // its visibility and click listener.
        target.btnCallReferral =
                Utils.findRequiredView(source, R.id.btn_call_referral, "field 'btnCallReferral'")
        target.referralBulletView =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.referral_bullet_view,
                        "field 'referralBulletView'",
                        LinearLayout::class.java
                )
    }

    override fun unbind() {
        // A second unbind fails here instead of clearing fields on a target that was already
        // released.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")

        // The reference is dropped before the fields are cleared, so even if a clear throws, this
        // binding no longer holds the holder.
        this.target = null

        clearField(target, "nameTextView")
        clearField(target, "rideCountTextView")
        clearField(target, "textviewRefereesRidecountRemaining")
        clearField(target, "separator")
        clearField(target, "remainingDaysTextView")
        clearField(target, "btnReferralCall")
        clearField(target, "imageviewRefereesCall")
        clearField(target, "btnCallReferral")
        clearField(target, "referralBulletView")
    }

    // lateinit properties cannot be set to null from Kotlin, so their public backing fields are cleared directly
    private fun clearField(target: Any, fieldName: String) {
        // getField finds only public fields whose names match exactly, so each string in unbind
        // must match its property name or a NoSuchFieldException is thrown.
        target.javaClass.getField(fieldName).set(target, null)
    }
}
