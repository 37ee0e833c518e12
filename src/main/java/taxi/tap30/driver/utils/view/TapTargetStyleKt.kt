package taxi.tap30.driver.utils.view

import android.app.Activity
import android.graphics.Typeface
import android.support.annotation.ColorRes
import com.c.a.b_2
import ir.snappis.tcanal.R

/**
 * Colour parameters are resource ids, not colour values. Both typefaces are created from assets on
 * every call, with their paths read from string resources.
 */
fun b_2.styleTapTarget(
    activity: Activity?,
    @ColorRes outerCircleColor: Int = R.color.white,
    @ColorRes targetCircleColor: Int = R.color.colorAccent,
    @ColorRes transparentTarget: Int = R.color.white,
    cancelable: Boolean = true,
    @ColorRes titleTextColor: Int = R.color.white,
    alpha: Float = 1.0f
): b_2 = this.b(outerCircleColor)
    .a(targetCircleColor)
    .c(transparentTarget)
    .a(cancelable)
    .d(titleTextColor)
    .a(alpha)
    .a(Typeface.createFromAsset(activity?.assets, activity?.resources?.getString(R.string.iran_sans_bold_font)))
    .b(Typeface.createFromAsset(activity?.assets, activity?.resources?.getString(R.string.iran_sans_normal_font)))
