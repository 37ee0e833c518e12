/*
 * Shows a rating button whose circular background color and image change across four states. Each
 * state has a StateConfig, read from XML attributes in init or replaced later through config.
 * setState reads the config for the requested state at call time and passes its color and image to
 * changeBackground and changeImage; the loading state instead shows the progress bar. Only the two
 * inflated children, the image and the progress bar, are toggled, so whichever one was last made
 * visible stays visible until a state supplies a non-null image or asks for loading.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import ir.snappis.tcanal.R

import me.zhanghai.android.materialprogressbar.MaterialProgressBar


class RateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar: MaterialProgressBar
    private val imageView: ImageView
    private var state: RateViewSate = RateViewSate.NORMAL
    /**
     * Only NORMAL leaves the view clickable; the other three states block further taps. A null
     * config, color or image for a state leaves the matching part of the previous look unchanged.
     */
    fun setState(state: RateViewSate) {
            this.state = state
            when (state) {
                RateViewSate.NORMAL -> {
                    isClickable = true
                    changeBackground(normalState?.color)
                    changeImage(normalState?.image)
                }
                RateViewSate.SELECTED -> {

                    isClickable = false

                    changeBackground(selectedState?.color)
                    changeImage(selectedState?.image)
                }
                RateViewSate.NOT_SELECTED -> {

                    isClickable = false

                    changeBackground(notSelectedState?.color)
                    changeImage(notSelectedState?.image)
                }
                // The image is hidden rather than replaced, so leaving LOADING needs a state whose
                // config has a non-null image to bring the image view back.
                RateViewSate.LOADING -> {
                    isClickable = false
                    showLoading()
                    changeBackground(loadingState?.color)
                }
            }
        }


    /**
     * Nullable because config accepts nulls; a null config makes setState skip both the background
     * and the image for that state.
     */
    private var normalState: StateConfig? = null
    private var selectedState: StateConfig? = null
    private var notSelectedState: StateConfig? = null
    private var loadingState: StateConfig? = null

    init {
        FrameLayout.inflate(context, R.layout.view_rateimageview, this)

        progressBar = findViewById(R.id.progressbar_rateimageview)
        imageView = findViewById(R.id.imageview_rateimageview)
        // The indices below follow the order of entries in R.styleable.RateImageView, not the
        // order of the states.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RateImageView)


        // Getting data for normal mode

        val normalImage = typedArray.getDrawable(R.styleable.RateImageView_rate_normalImage)
        // An absent color attribute becomes -1, which changeBackground treats as "keep the current
        // background".
        val normalStateColor = typedArray.getColor(R.styleable.RateImageView_rate_normalColor, -1)
        normalState = StateConfig(normalStateColor, normalImage)

        // getting data for selected mode

        val selectedImage = typedArray.getDrawable(R.styleable.RateImageView_rate_selectedImage)
        val selectedStateColor = typedArray.getColor(R.styleable.RateImageView_rate_selectedColor, -1)
        selectedState = StateConfig(selectedStateColor, selectedImage)

        //getting data for not selected mode

        val notSelectedImage = typedArray.getDrawable(R.styleable.RateImageView_rate_notSelectedImage)
        val notSelectedStateColor = typedArray.getColor(R.styleable.RateImageView_rate_notSelectedColor, -1)
        notSelectedState = StateConfig(notSelectedStateColor, notSelectedImage)


        // Getting data for loading mode

        val loadingStateColor = typedArray.getColor(R.styleable.RateImageView_rate_loadingColor, -1)
        // The loading state has no image because the progress bar takes the image's place.
        loadingState = StateConfig(loadingStateColor, null)

        // Must come after the last attribute read; the typed array cannot be used after recycling.
        typedArray.recycle()

    }


    /**
     * Replaces all four configs but repaints nothing; the new values only show on the next
     * setState call. Note that the loading config comes before the not-selected config in the
     * parameter list.
     */
    fun config(normalStateConfig: StateConfig?, selectedStateConfig: StateConfig?, loadingStateConfig: StateConfig?, notSelectedStateConfig: StateConfig?) {
        this.normalState = normalStateConfig
        this.selectedState = selectedStateConfig
        this.loadingState = loadingStateConfig
        this.notSelectedState = notSelectedStateConfig
    }

    /**
     * Builds a fresh oval drawable on each call, so every state change allocates a new background.
     */
    private fun changeBackground(color: Int?) {
        color?.let {
            // -1 means no color was given
            if (color == -1) return
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.setColor(color)
            background = drawable

        }

    }

    private fun showLoading() {
        imageView.visibility = GONE
        progressBar.visibility = VISIBLE
    }

    /**
     * A null drawable returns early, leaving both the visibility of the children and the current
     * image untouched.
     */
    private fun changeImage(drawable: Drawable?) {
        drawable?.let {
            progressBar.visibility = GONE
            imageView.visibility = VISIBLE
            imageView.setImageDrawable(drawable)
        }
    }


    enum class RateViewSate {
        NORMAL, SELECTED, LOADING, NOT_SELECTED
    }

    /**
     * The defaults mean "no change": color -1 keeps the background and a null image keeps the
     * current picture.
     */
    data class StateConfig(

        var color: Int? = -1,
        var image: Drawable?
    )
}
