/*
 * Builds new rounded GradientDrawables from parsed color strings. The receiver is ignored, and
 * Color.parseColor throws IllegalArgumentException for an unknown color.
 */
package taxi.tap30.ui.shape

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

fun GradientDrawable.toRadiusBackground(color: String, radius: Float): GradientDrawable {

    val border = GradientDrawable()

    border.cornerRadius = radius

    border.setColor(Color.parseColor(color))

    return border

}

fun GradientDrawable.toRadiusBorder(borderColor: String, backgroundColor: String, radius: Float): GradientDrawable {

    val border = GradientDrawable()

    border.cornerRadius = radius
    // The stroke width is 1 raw pixel, not scaled by density.
    border.setStroke(1, Color.parseColor(borderColor))
    border.setColor(Color.parseColor(backgroundColor))

    return border

}
