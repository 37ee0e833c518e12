/*
 * Implements a press-and-hold button: a touch must be held longer than ON_CLICK_TIME before it
 * counts as a click. Touch-down records a timestamp and starts a long ripple, and touch-up or
 * cancel clears acceptClick. A 100 ms interval polls these fields on the main thread and calls
 * callOnClick once per hold, provided the button is enabled and not loading. The polling starts in
 * init and is disposed, together with the ButterKnife bindings, in onDetachedFromWindow. The last
 * theme color is remembered so that enable can restore it.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.support.v4.widget.TextViewCompat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.andexert.library.RippleView

import timber.log.Timber

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ir.snappis.tcanal.R

import java.util.concurrent.TimeUnit

import taxi.tap30.driver.util.inflateLayoutAttached
import taxi.tap30.ui.themewrapper.LinearLayoutThemeWrapper

class RideSmartButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutThemeWrapper(context, attrs, defStyleAttr) {

    @BindView(R.id.textview_ride_smart_button)
    lateinit var btnText: TextView

    @BindView(R.id.progressbar_ridesmartbutton_loading)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.linearlayout_container)
    lateinit var container: LinearLayout

    @BindView(R.id.rippleview_ridesmartbutton)
    lateinit var rippleView: RippleView


    private var acceptClick = false
    private var isLoading = false
    private var themeColor: String? = null
    private var isEnable = true
    /**
     * Starting at Long.MAX_VALUE makes currentTimeMillis minus this value negative, so the poll
     * can never fire before the first press.
     */
    private var lastTimeClicked = Long.MAX_VALUE
    /**
     * Hold threshold in milliseconds, also used to size the ripple.
     */
    private val ON_CLICK_TIME = 900

    private var unbinder: Unbinder
    private var disposable: Disposable

    init {
        inflateLayoutAttached(this, R.layout.view_ride_smart_button, true)
        unbinder = ButterKnife.bind(this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RideSmartButtonView, defStyleAttr, 0)
        btnText.text = typedArray.getString(R.styleable.RideSmartButtonView_ridesmartbutton_text)
        // Uniform auto-size shrinks long labels to fit the button instead of clipping them.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(btnText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        typedArray.recycle()


        // a press counts as a click only after it was held for ON_CLICK_TIME
        container.setOnTouchListener { _: View, motionEvent: MotionEvent ->
            when (motionEvent.action) {
                // The event is consumed even when disabled, so a disabled button shows no ripple
                // and records no press.
                MotionEvent.ACTION_DOWN -> {
                    if (isEnable) {
                        acceptClick = true
                        // The ripple runs 150 ms past the threshold, 1050 ms in total, so it is
                        // still visible when the click fires.
                        rippleView.rippleDuration = ON_CLICK_TIME + 150
                        rippleView.animateRipple(motionEvent)
                        lastTimeClicked = System.currentTimeMillis()
                    }
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // A release before the poll fires cancels the click; a zero duration cuts the
                    // ripple short.
                    acceptClick = false
                    rippleView.rippleDuration = 0
                    true
                }
                else -> true
            }
        }
        disposable = startCheckingForOnClick()
    }

    /**
     * It makes RideSmartButton to show the loading mode and hide the text
     */
    fun showLoading() {
        isLoading = true
        progressBar.visibility = View.VISIBLE
        btnText.visibility = View.INVISIBLE
    }

    /**
     * It hides loading and shows the text.
     */
    fun hideLoading() {
        isLoading = false
        progressBar.visibility = View.GONE
        btnText.visibility = View.VISIBLE
    }

    /**
     * It enables the RideSmartButton and apply the last color used for that
     */
    fun enable() {
        // If the button is already enabled, nothing changes; otherwise it restores light_blue when
        // no theme was applied, or reapplies the saved theme.
        if (isEnable) return
        isEnable = true
        if (themeColor == null) {
            container.background = ContextCompat.getDrawable(context, R.color.light_blue)
        } else {
            applyTheme(themeColor!!)
        }


    }

    /**
     * It disables the RideSmartButton
     */
    fun disable() {
        if (!isEnable) return
        isEnable = false
        // themeColor is kept, so a later enable can restore it.
        container.background = ContextCompat.getDrawable(context, R.color.grey)
    }

    /**
     * setter for text of smart button.
     */
    fun setText(text: String) {
        btnText.text = text
    }

    /**
     * For example, with a press at t = 0 the ticks at 100 through 900 fail, because 900 > 900 is
     * false, and the tick near 1000 fires. Actual holds therefore need about 901 to 1000 ms.
     * Errors are only logged, and they end the interval.
     */
    private fun startCheckingForOnClick(): Disposable {
        return Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (System.currentTimeMillis() - lastTimeClicked > ON_CLICK_TIME && acceptClick && !isLoading && isEnable) {
                        // Cleared before clicking so that one hold yields exactly one click, even
                        // if the finger stays down.
                        acceptClick = false
                        callOnClick()
                    }
                }, { throwable: Throwable ->
                    Timber.e("Unusual error occurred, observable created by interval method faced with error $throwable")
                })
    }


    /**
     * It applies the theme on RideSmartButtonView with keeping last state
     * @param themeColor accent color of theme
     */
    override fun applyTheme(themeColor: String) {
        // The background resource is reset each time, so the cast below always sees the button's
        // own shape and not the grey color from disable.
        container.setBackgroundResource(R.drawable.inride_button_background)
        if (themeColor != this.themeColor) {
            this.themeColor = themeColor
        }
        // mutate keeps the color change from reaching other users of the same drawable resource.
        val drawable = container.background.mutate() as GradientDrawable
        drawable.setColor(Color.parseColor(themeColor))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbinder.unbind()
        // Stops the polling; without this the interval would keep calling into a detached view.
        disposable.dispose()
    }


}
