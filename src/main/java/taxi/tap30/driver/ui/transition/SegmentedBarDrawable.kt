/*
 * Draws a horizontal bar split into equal segments of one color, and builds progress bars by
 * layering a clipped bar in the progress color over a track in the inactive color. In
 * right-to-left layouts, segments are placed from the right and the clip grows from the right.
 */
package taxi.tap30.driver.ui.transition

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.support.annotation.ColorInt
import android.view.Gravity
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.utils.isRtlLanguage

@Suppress("DEPRECATION")
class SegmentedBarDrawable(private val count: Int,
                           private val color: Int,
                           private val paddingBetweenItems: Int = dpToPx(8),
                           private val isRtl: Boolean = isRtlLanguage()) : Drawable() {
  companion object factory {
    fun createProgressDrawable(progressCount: Int, @ColorInt inactiveColor: Int, @ColorInt progressColor: Int, progress: Float, space: Int): Drawable {
      val trackDrawable = SegmentedBarDrawable(progressCount, inactiveColor, space)
      val progressDrawable = SegmentedBarDrawable(progressCount, progressColor, space)
      // Drawable levels range from 0 to 10000
      val clipDrawable = ClipDrawable(progressDrawable, if (isRtlLanguage()) Gravity.RIGHT else Gravity.LEFT, ClipDrawable.HORIZONTAL).apply {
        // Example: progress 0.35 gives level 3500, so 35% of the progress bar's width shows over
        // the track.
        setLevel((progress * 10000f).toInt())
      }

      return LayerDrawable(arrayOf(trackDrawable, clipDrawable))
    }
  }

  private val paint = Paint()

  init {
    paint.color = color
    paint.isAntiAlias = true
  }

  @SuppressLint("NewApi")
  override fun draw(canvas: Canvas) {
    val height = bounds.bottom
    val canvasWidth = bounds.right.toFloat()
    // Each segment is followed by one gap. Width 300, padding 8 and count 3 give (300 - 24) / 3 =
    // 92, so the segments span 0-92, 100-192 and 200-292.
    val childWidth = (canvasWidth - paddingBetweenItems * count) / count
    for (i in 0 until count) {
      // In RTL the same offsets are mirrored: 300 - 0 - 92 = 208, then 108 and 8.
      val startX = (i * (paddingBetweenItems + childWidth)).let { if (isRtl) canvasWidth - it - childWidth else it }
      val endX = startX + childWidth
      // Rounded 2dp corners need the API 21 drawRoundRect overload, so older versions get square
      // corners.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        canvas.drawRoundRect(startX, 0f, endX, height.toFloat(), dpToPx(2).toFloat(), dpToPx(2).toFloat(), paint)
      } else {
        canvas.drawRect(startX, 0f, endX, height.toFloat(), paint)
      }
    }
  }

  override fun setAlpha(alpha: Int) {

  }

  override fun setColorFilter(colorFilter: ColorFilter?) {

  }

  override fun getOpacity(): Int {
    return PixelFormat.OPAQUE
  }
}
