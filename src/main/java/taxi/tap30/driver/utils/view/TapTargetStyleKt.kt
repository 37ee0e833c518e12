/*
 * Applies one shared look to a TapTargetView target, with each color, the cancelable flag and the
 * outer circle alpha open to override. The description text color comes from the transparentTarget
 * argument. Bold and normal typefaces are loaded from the activity's assets at paths held in
 * string resources. The same target is returned for further chaining.
 */
package taxi.tap30.driver.utils.view

import android.app.Activity
import android.graphics.Typeface
import android.support.annotation.ColorRes
import com.getkeepsafe.taptargetview.TapTarget
import ir.snappis.tcanal.R

fun TapTarget.styleTapTarget(
    activity: Activity?,
    @ColorRes outerCircleColor: Int = R.color.white,
    @ColorRes targetCircleColor: Int = R.color.colorAccent,
    @ColorRes transparentTarget: Int = R.color.white,
    cancelable: Boolean = true,
    @ColorRes titleTextColor: Int = R.color.white,
    alpha: Float = 1.0f
): TapTarget = this.outerCircleColor(outerCircleColor)
    .targetCircleColor(targetCircleColor)
    .descriptionTextColor(transparentTarget)
    .cancelable(cancelable)
    .titleTextColor(titleTextColor)
    .outerCircleAlpha(alpha)
    .titleTypeface(Typeface.createFromAsset(activity?.assets, activity?.resources?.getString(R.string.iran_sans_bold_font)))
    .descriptionTypeface(Typeface.createFromAsset(activity?.assets, activity?.resources?.getString(R.string.iran_sans_normal_font)))
