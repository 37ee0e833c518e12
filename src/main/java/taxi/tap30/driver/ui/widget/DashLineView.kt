/*
 * Draws a horizontal perforation: a half circle notched into each end and a row of small dots
 * between them, all in one light paint on a white background.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import ir.snappis.tcanal.R

class DashLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint()

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        paint.color = Color.parseColor("#f5f5f5")
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val viewWidth = width
        val viewHeight = height
        // Centers sit on the left and right edges, so the view clips each circle to a half.
        canvas?.drawCircle(0f, (viewHeight / 2f), (viewHeight / 2f), paint)
        canvas?.drawCircle((viewWidth.toFloat()), (viewHeight / 2f), (viewHeight / 2f), paint)
        var startX = ((viewHeight / 2) + viewHeight / 4f)
        val endX = viewWidth - startX
        val offset = viewHeight / 8f

        // Dots have radius h/8 and centers step by 3h/8; for height 40 the loop starts at 30,
        // giving centers 35, 50, 65 and on until width minus 30.
        while (startX < endX) {
            startX += offset
            canvas?.drawCircle(startX, viewHeight / 2f, offset, paint)
            startX += viewHeight / 4f
        }
    }
}
