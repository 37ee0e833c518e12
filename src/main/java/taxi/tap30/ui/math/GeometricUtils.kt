/*
 * Finds the circle on which an arc of the given sweep, in degrees, joins two points. It returns
 * the angle of each point from that circle's center and the circle's bounding square.
 */
package taxi.tap30.ui.math

import android.graphics.Point
import android.graphics.RectF

/**
 * get start and end angles, and the bounding oval, of an arc with the given sweep between two points
 */
fun startAngleOf(p1: Point, p2: Point, sweepAngle: Float): StartingAngles {

    val sweep_rad = Math.toRadians(sweepAngle.toDouble())
    val delta_x = (p2.x - p1.x).toDouble()
    val delta_y = (p2.y - p1.y).toDouble()
    val chord_length = Math.sqrt(delta_x * delta_x + delta_y * delta_y)
    val apothem = chord_length / 2

    // Example: p1 (0,0), p2 (2,0) and sweep 180 give apothem 1, sagitta near 0 and radius 1. The
    // origin comes out near (1,0), the angles are 180 and 0, and the oval is (0,-1,2,1).
    val sagitta = apothem / Math.tan(sweep_rad / 2)
    val radius = apothem / Math.sin(sweep_rad / 2)

    val popangle = Math.PI / 2 - Math.atan2(delta_y, delta_x)

    val center_x = (p1.x + p2.x).toDouble() / 2
    val center_y = (p1.y + p2.y).toDouble() / 2

    // The origin lies sagitta away from the chord midpoint, perpendicular to the chord; popangle
    // gives the direction of that perpendicular.
    val origin_x = center_x - sagitta * Math.cos(popangle)
    val origin_y = center_y + sagitta * Math.sin(popangle)

    var startAngle = Math.toDegrees(Math.atan2(p1.y - origin_y, p1.x - origin_x)).toFloat()

    var endAngle = Math.toDegrees(Math.atan2(p2.y - origin_y, p2.x - origin_x)).toFloat()

    var oval = RectF(
        (origin_x - radius).toFloat(), (origin_y - radius).toFloat(), (origin_x + radius).toFloat(), (origin_y + radius).toFloat()
    )

    return StartingAngles(startAngle, endAngle, oval)
}
