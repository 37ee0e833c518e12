/*
 * Shows a driver's rating by inflating a layout into this LinearLayout, binding its score label,
 * description and progress bar with ButterKnife, and letting setScore fill them from a DriverRate.
 * The bind in init must follow inflation because it looks the children up by id. It is released
 * again in onDetachedFromWindow.
 */
package taxi.tap30.driver.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.DriverRate
import taxi.tap30.driver.util.inflateLayoutAttached

class ScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the binding made in init so it can be released on detach.
     */
    private val unbinder: Unbinder

    @BindView(R.id.textview_score_driverscore)
    lateinit var driverScore: TextView
    @BindView(R.id.roundcornerprogressbar_score)
    lateinit var progressBar: RoundCornerProgressBar
    @BindView(R.id.textview_score_desc)
    lateinit var scoreDesc: TextView

    init {
        inflateLayoutAttached(this, R.layout.view_score, true)
        unbinder = ButterKnife.bind(this)
    }

    @SuppressLint("SetTextI18n")
    fun setScore(driverRate: DriverRate) {
        // Builds the label as the localized prefix, one space, then averageScoreText.
        driverScore.text = context.getString(R.string.scoreview_your_score) + ' ' +
                driverRate.averageScoreText
        scoreDesc.text = driverRate.scoreDescription
        // Color.parseColor throws IllegalArgumentException for an unrecognised string. The same
        // scoreColor tints both texts and the bar.
        scoreDesc.setTextColor(Color.parseColor(driverRate.scoreColor))
        driverScore.setTextColor(Color.parseColor(driverRate.scoreColor))
        // The bar's range is fixed at 0 to 10, so an averageScore of 7.5 fills three quarters of
        // it.
        progressBar.max = 10f
        progressBar.progressColor = Color.parseColor(driverRate.scoreColor)
        progressBar.progress = driverRate.averageScore
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbinder.unbind()
    }

}
