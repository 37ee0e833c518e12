/*
 * Holds both point angles in degrees and the arc's bounding oval.
 */
package taxi.tap30.ui.math

import android.graphics.RectF

data class StartingAngles(
    val firstAngle: Float,
    val secondAngle: Float,
    val oval: RectF
)
