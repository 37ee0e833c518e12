/*
 * Shows a dialog whose content comes from serializable attribute objects that create stores in the
 * argument bundle. When the view is bound, onViewBound reads each attribute under its key and
 * hands it to a bind helper. The helper styles the matching view, or hides it when the attribute
 * is absent. Clicks on the bound buttons publish a ClickAction through a shared subject and then
 * pop this controller from the router. Callers read those events from observeEvents, and because
 * the subject does not replay, they must subscribe before the user can click.
 */
package taxi.tap30.driver.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.ImageViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ir.snappis.tcanal.R

import taxi.tap30.sdk.arch.base.ButterKnifeController
import taxi.tap30.ui.dp
import taxi.tap30.ui.shape.toRadiusBackground

class DialogController(bundle: Bundle) : ButterKnifeController(bundle) {
    enum class ClickAction {
        ON_POSITIVE_CLICKED,

        ON_NEUTRAL_CLICKED,

        ON_NEGATIVE_CLICKED,

        ON_CANCEL_CLICKED
    }

    /**
     * Backs observeEvents; a PublishSubject delivers only to subscribers present at emission time,
     * so a click made before subscribing is lost.
     */
    private val subject = PublishSubject.create<ClickAction>()

    @BindView(R.id.button_dialogcontroller_positive)
    lateinit var positiveButton: Button

    @BindView(R.id.button_dialogcontroller_neutral)
    lateinit var neutralButton: Button

    @BindView(R.id.button_dialogcontroller_negative)
    lateinit var negativeButton: Button

    /**
     * The event is published before the pop, so subscribers receive it ahead of the controller's
     * removal.
     */
    @OnClick(R.id.button_dialogcontroller_positive)
    fun onPositiveClicked() {
        subject.onNext(ClickAction.ON_POSITIVE_CLICKED)
        router.popController(this)
    }

    @OnClick(R.id.button_dialogcontroller_negative)
    fun onNegativeClicked() {
        subject.onNext(ClickAction.ON_NEGATIVE_CLICKED)
        router.popController(this)
    }

    @OnClick(R.id.button_dialogcontroller_neutral)
    fun onNeutralClicked() {
        subject.onNext(ClickAction.ON_NEUTRAL_CLICKED)
        router.popController(this)
    }

    @BindView(R.id.textview_dialogcontroller_description)
    lateinit var descriptionTextView: TextView

    @BindView(R.id.textview_dialogcontroller_title)
    lateinit var titleTextView: TextView

    @BindView(R.id.imageview_dialogcontroller)
    lateinit var imageView: ImageView

    @BindView(R.id.layout_dialogcontroller)
    lateinit var dialogLayout: ViewGroup

    /**
     * attachToRoot is false, so the view is returned unattached and container only supplies layout
     * parameters.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.controller_dialog, container, false)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        // Gives the layout a background built from the white color string and a 4dp radius via
        // toRadiusBackground.
        dialogLayout.background =
                GradientDrawable().toRadiusBackground(
                        "#FFFFFF",
                        4.dp
                )
        // Keys here must match those written in create; a missing key or a value of another type
        // becomes null through the safe cast, which hides the view.
        val positiveAttr = args.getSerializable("positive_attr") as? ButtonStyle
        bindButtonStyle(positiveAttr, positiveButton)

        val neutralAttr = args.getSerializable("neutral_attr") as? ButtonStyle
        bindButtonStyle(neutralAttr, neutralButton)

        val negativeAttr = args.getSerializable("negative_attr") as? ButtonStyle
        bindButtonStyle(negativeAttr, negativeButton)

        val titleAttr = args.getSerializable("title_attr") as? TextAttr
        bindTextAttr(titleAttr, titleTextView)

        val descriptionAttr = args.getSerializable("description_attr") as? TextAttr
        bindTextAttr(descriptionAttr, descriptionTextView)

        val imageAttr = args.getSerializable("image_attr") as? ImageAttr
        bindImageAttr(imageAttr, imageView)
    }

    /**
     * Hides the view when no attribute was given. Otherwise it sets the text and picks a color,
     * and a color resource id takes precedence over a raw color, with -1 meaning unset for both.
     * If the resource branch is chosen while activity is null, no color is applied.
     */
    private fun bindTextAttr(textAttr: TextAttr?, textView: TextView) {
        if (textAttr == null)
            textView.visibility = View.GONE
        else {
            textView.text = textAttr.text

            if (textAttr.colorResource != -1) {
                activity?.let {
                    textView.setTextColor(
                            ContextCompat.getColor(it, textAttr.colorResource)
                    )
                }
            } else if (textAttr.color != -1) {
                textView.setTextColor(textAttr.color)
            }
        }
    }

    /**
     * Uses the same rule as bindTextAttr, where a null style hides the button; otherwise
     * background, text color and text are applied in that order.
     */
    private fun bindButtonStyle(buttonStyle: ButtonStyle?, button: Button) {
        if (buttonStyle == null)
            button.visibility = View.GONE
        else {
            // The background comes from the first source that is set, checked as color resource,
            // then raw color, then the white resource. For example, backgroundColorResource = -1
            // with backgroundColor set takes the second branch. In a resource branch with a null
            // activity, the background becomes null.
            if (buttonStyle.backgroundColorResource != -1) {
                button.background =
                        activity
                                ?.let {
                                    createButtonBackground(
                                            ContextCompat.getColor(it, buttonStyle.backgroundColorResource)
                                    )
                                }

            } else if (buttonStyle.backgroundColor != -1) {
                button.background =
                        createButtonBackground(buttonStyle.backgroundColor)
            } else {
                // Neither color is set, so the button gets a white background with 3dp rounded
                // corners.
                button.background =
                        activity
                                ?.let {
                                    createButtonBackground(
                                            ContextCompat.getColor(it, R.color.white)
                                    )
                                }
            }
            // Follows the same resource-then-raw order as the background; with neither set, the
            // button keeps its existing text color.
            if (buttonStyle.textColorResource != -1) {
                activity?.let {
                    button.setTextColor(
                            ContextCompat.getColor(it, buttonStyle.textColorResource)
                    )
                }

            } else if (buttonStyle.textColor != -1) {
                button.setTextColor(buttonStyle.textColor)
            }
            button.text = buttonStyle.text
        }
    }

    /**
     * Takes a resolved color int, not a resource id, and fills a fresh drawable with 3dp corners.
     */
    private fun createButtonBackground(color: Int) = GradientDrawable().apply {
        cornerRadius = 3.dp
        setColor(color)
    }

    /**
     * Hides the view when no attribute was given. Otherwise a resourceId other than -1 becomes the
     * view's background, and a tintColor other than -1 enables the view and sets a single-color
     * image tint list.
     */
    private fun bindImageAttr(imageAttr: ImageAttr?, imageView: ImageView) {
        if (imageAttr == null)
            imageView.visibility = View.GONE
        else {
            if (imageAttr.resourceId != -1) {
                imageView.setBackgroundResource(imageAttr.resourceId)
            }

            if (imageAttr.tintColor != -1) {
                imageView.isEnabled = true
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(imageAttr.tintColor))
            }

        }
    }

    /**
     * Exposes the subject as a plain Observable, so callers can subscribe but cannot emit.
     */
    fun observeEvents(): Observable<ClickAction> = subject

    companion object {
        fun create(
                image: ImageAttr?,
                title: TextAttr?,
                description: TextAttr?,
                positive: ButtonStyle?,
                negative: ButtonStyle?,
                neutral: ButtonStyle?
        ): DialogController {
            // Each attribute goes under the key that onViewBound reads, null included; a null
            // entry hides its view.
            val params = Bundle()
            params.putSerializable("title_attr", title)
            params.putSerializable("image_attr", image)
            params.putSerializable("negative_attr", negative)
            params.putSerializable("positive_attr", positive)
            params.putSerializable("neutral_attr", neutral)
            params.putSerializable("description_attr", description)
            return DialogController(params)
        }
    }
}
