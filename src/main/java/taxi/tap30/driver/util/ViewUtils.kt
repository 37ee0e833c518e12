/*
 * View helpers for pop-in and pop-out scale animations, layout inflation, RecyclerView setup and
 * layout-direction checks. Both animation functions drive the view's ViewPropertyAnimator, change
 * visibility from its listener and detach that listener when the animation ends.
 */
package taxi.tap30.driver.util

import android.animation.Animator
import android.support.v4.view.ViewCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.RadioButton

/**
 * Starts from 1% scale so the view grows to full size. It becomes VISIBLE only once the animation
 * starts. The listener is removed at the end because View.animate() hands back the same animator
 * for later animations on this view.
 */
fun View.animateShow(onStart: (() -> Unit)?): ViewPropertyAnimator {
    scaleX = 0.01f
    scaleY = 0.01f

    val animator = animate()
    animator.scaleX(1f)
    animator.scaleY(1f)
    animator.setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) = Unit
        override fun onAnimationCancel(animation: Animator?) = Unit
        override fun onAnimationEnd(animation: Animator?) {
            animator.setListener(null)
        }

        override fun onAnimationStart(animation: Animator?) {
            visibility = View.VISIBLE
            onStart?.invoke()
        }
    })

    animator.start()
    return animator
}

/**
 * The view turns GONE and onEnd runs only after the shrink finishes, so the view stays laid out
 * while it animates.
 */
fun View.animateHide(onEnd: (() -> Unit)?): ViewPropertyAnimator {
    val animator = animate()

    animator.scaleX(0.01f)
    animator.scaleY(0.01f)
    animator.setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) = Unit
        override fun onAnimationCancel(animation: Animator?) = Unit
        override fun onAnimationStart(animation: Animator?) = Unit
        override fun onAnimationEnd(animation: Animator?) {
            visibility = View.GONE
            onEnd?.invoke()
            animator.setListener(null)
        }
    })

    animator.start()
    return animator
}

fun inflateLayout(parent: ViewGroup, layout: Int): View =
    LayoutInflater.from(parent.context)
        .inflate(layout, parent, false)

/**
 * When attachToRoot is true, LayoutInflater returns parent itself rather than the inflated child.
 */
fun inflateLayoutAttached(parent: ViewGroup, layout: Int, attachToRoot:Boolean): View =
    LayoutInflater.from(parent.context)
        .inflate(layout, parent, attachToRoot)

fun RadioButton.toggleChecked() {
    isChecked = !isChecked
}

fun <T : RecyclerView.ViewHolder> RecyclerView.setupRecyclerView(hasFixedSize: Boolean = false, adapter: RecyclerView.Adapter<T>) {
    setHasFixedSize(hasFixedSize)
    layoutManager = LinearLayoutManager(this.context)
    setAdapter(adapter)
}

fun View.isRightToLeft() = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
