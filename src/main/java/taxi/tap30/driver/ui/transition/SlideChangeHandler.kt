/*
 * Extends Conductor's fade transition so that chosen child views of the entering or leaving screen
 * also slide vertically by their own height. The parent's fade animator is taken as an
 * AnimatorSet, and a translation animator for each matching child is added to it.
 */
package taxi.tap30.driver.ui.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

class SlideChangeHandler(
    private val insideViewIds: List<Int>,
    removesViewOnPush: Boolean
) : FadeChangeHandler(removesViewOnPush) {

    /**
     * With no ids and removesViewOnPush false, this adds nothing to the plain fade.
     */
    constructor() : this(emptyList(), false)

    /**
     * Copies keep the same inner view ids and pass removesFromViewOnPush() as removesViewOnPush.
     */
    override fun copy(): SlideChangeHandler {
        return SlideChangeHandler(insideViewIds, removesFromViewOnPush())
    }

    override fun getAnimator(
        container: ViewGroup,
        from: View?,
        to: View?,
        isPush: Boolean,
        toAddedToContainer: Boolean
    ): Animator {
        val animatorSet = super.getAnimator(container, from, to, isPush, toAddedToContainer) as AnimatorSet

        // Slides the given inner views of the changing view vertically along with the change.
        for (id in insideViewIds) {
            // On push the incoming view is searched, and on pop the outgoing one; ids that are not
            // found are skipped.
            val changingView = if (isPush) to else from
            val insideView = changingView?.findViewById<View>(id)
            when {
                // Push starts the child one height below and moves it to 0, while pop moves it
                // down by its height; for example, a 120px view goes from 120 to 0, or from 0 to
                // 120.
                isPush && insideView != null -> animatorSet.play(
                    ObjectAnimator.ofFloat(
                        insideView,
                        View.TRANSLATION_Y,
                        insideView.height.toFloat(),
                        0f
                    )
                )
                !isPush && insideView != null -> animatorSet.play(
                    ObjectAnimator.ofFloat(
                        insideView,
                        View.TRANSLATION_Y,
                        0f,
                        insideView.height.toFloat()
                    )
                )
            }
        }

        return animatorSet
    }
}
