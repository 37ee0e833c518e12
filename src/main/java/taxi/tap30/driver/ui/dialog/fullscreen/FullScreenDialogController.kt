/*
 * Shows a full-screen dialog whose whole content comes from a Bundle, normally built by create.
 * Each bundle value is read lazily through a delegated property the first time it is used, and
 * onViewBound copies those values into the bound views. Clicks on the positive and neutral buttons
 * push a PositiveResult or NeutralResult, carrying this controller, into a PublishSubject that
 * callers observe through results. isBlocking reports the blocking flag, which is true unless the
 * bundle says otherwise.
 */
package taxi.tap30.driver.ui.dialog.fullscreen

import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.view.ViewCompat
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import io.reactivex.Observable
import ir.snappis.tcanal.R
import taxi.tap30.driver.errors.ModuleErrorType
import taxi.tap30.sdk.arch.base.ButterKnifeController

class FullScreenDialogController(bundle: Bundle) : ButterKnifeController(bundle) {

    @BindView(R.id.fullscreenDescription) lateinit var fullscreenDescription: TextView
    @BindView(R.id.fullscreenLogo) lateinit var fullscreenLogo: ImageView
    @BindView(R.id.fullscreenNeutralButton) lateinit var fullscreenNeutralButton: TextView
    @BindView(R.id.fullscreenPositiveButton) lateinit var fullscreenPositiveButton: AppCompatButton
    @BindView(R.id.fullscreenTitle) lateinit var fullscreenTitle: TextView

    /**
     * The safe cast gives null rather than throwing when the key is missing or holds another
     * Serializable type, so dialogType is nullable.
     */
    private val dialogTypeLazy = lazy {
        bundle.getSerializable(DIALOG_TYPE) as? ModuleErrorType
    }

    private val primaryColorLazy = lazy {
        // When the key is absent the color falls back to PRIMARY_COLOR; the int is used as a color
        // value by ColorStateList.valueOf in onViewBound.
        bundle.getInt(FULL_SCREEN_PRIMARY_COLOR, PRIMARY_COLOR)
    }

    private val iconResourceLazy = lazy {
        // Defaults to 0 when absent, and that value is passed unchanged to setImageResource.
        bundle.getInt(FULL_SCREEN_ICON_RES, 0)
    }

    private val titleLazy = lazy {
        // The empty-string default keeps the non-null title property valid even for a bundle
        // without a title.
        bundle.getString(FULL_SCREEN_TITLE, "")
    }

    private val descriptionLazy = lazy {
        // No default here or in the two button-text reads, so an absent key yields null, which
        // onViewBound turns into View.GONE.
        bundle.getString(FULL_SCREEN_DESCRIPTION)
    }

    private val positiveButtonTextLazy = lazy {
        bundle.getString(FULL_SCREEN_POSITIVE_BUTTON_TEXT)
    }

    private val neutralButtonTextLazy = lazy {
        bundle.getString(FULL_SCREEN_NEUTRAL_BUTTON_TEXT)
    }

    private val blockingLazy = lazy {
        // A missing key counts as blocking.
        bundle.getBoolean(FULL_SCREEN_BLOCKING, true)
    }

    companion object {
        private const val DIALOG_TYPE = "dialogType"
        private const val FULL_SCREEN_TITLE = "title"
        private const val FULL_SCREEN_DESCRIPTION = "description"
        private const val FULL_SCREEN_POSITIVE_BUTTON_TEXT = "positiveButtonText"
        private const val FULL_SCREEN_NEUTRAL_BUTTON_TEXT = "neutralButtonText"
        private const val FULL_SCREEN_ICON_RES = "iconResource"
        private const val FULL_SCREEN_PRIMARY_COLOR = "primaryColor"
        private const val FULL_SCREEN_BLOCKING = "blocking"
        private const val PRIMARY_COLOR = -3860199


        /**
         *  create a new fullScreenDialog. All click events are sent through [results]
         *
         * @param [primaryColor] use this to set color of positive button
         * @param [iconResource] use this to set icon of your dialog
         * @param [title] title of dialog
         * @param [description] description about dialog. description is hidden if this parameter is null
         * @param [positiveButtonText] set text of positive button
         * @param [neutralButtonText] set text of neutral button. neutral button wont show if this parameter is null
         * @param [blocking] whether the dialog is blocking
         */
        fun create(
            dialogType: ModuleErrorType,
            primaryColor: Int,
            iconResource: Int,
            title: String,
            description: String? = null,
            positiveButtonText: String,
            neutralButtonText: String? = null,
            blocking: Boolean = true
        ): FullScreenDialogController = FullScreenDialogController(Bundle().also { bundle ->
            bundle.putSerializable(DIALOG_TYPE, dialogType)
            bundle.putInt(FULL_SCREEN_PRIMARY_COLOR, primaryColor)
            bundle.putInt(FULL_SCREEN_ICON_RES, iconResource)
            bundle.putString(FULL_SCREEN_TITLE, title)
            // Null description and neutral text are left out of the bundle entirely, so their lazy
            // reads return null and those views are hidden.
            description?.let { bundle.putString(FULL_SCREEN_DESCRIPTION, description) }
            bundle.putString(FULL_SCREEN_POSITIVE_BUTTON_TEXT, positiveButtonText)
            neutralButtonText?.let { bundle.putString(FULL_SCREEN_NEUTRAL_BUTTON_TEXT, it) }
            bundle.putBoolean(FULL_SCREEN_BLOCKING, blocking)
        })
    }

    /**
     * A PublishSubject keeps no history, so a click made before anyone subscribes to results is
     * lost.
     */
    private val resultSubject: io.reactivex.subjects.PublishSubject<DialogResult> = io.reactivex.subjects.PublishSubject.create()
    fun isBlocking(): Boolean = blocking

    @OnClick(R.id.fullscreenPositiveButton)
    fun onPositiveButtonClicked() {
        // The result carries this controller so a subscriber handling several dialogs can tell
        // which one was clicked.
        resultSubject.onNext(DialogResult.PositiveResult(this))
    }

    @OnClick(R.id.fullscreenNeutralButton)
    fun onNeutralClicked() {
        resultSubject.onNext(DialogResult.NeutralResult(this))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.fullscreen_dialog, container, false)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // Tints the positive button's background with one color for every state.
        ViewCompat.setBackgroundTintList(fullscreenPositiveButton, ColorStateList.valueOf(primaryColor))
        // create always stores positive text, so this button is hidden only for a bundle built
        // some other way.
        fullscreenPositiveButton.visibility = if (positiveButtonText == null) View.GONE else View.VISIBLE
        fullscreenPositiveButton.text = positiveButtonText
        fullscreenNeutralButton.visibility = if (neutralButtonText == null) View.GONE else View.VISIBLE
        fullscreenNeutralButton.text = neutralButtonText
        fullscreenDescription.visibility = if (description == null) View.GONE else View.VISIBLE
        fullscreenDescription.text = description
        fullscreenTitle.text = title
        fullscreenLogo.setImageResource(iconResource)
    }

    /**
     * Exposed as Observable so callers can subscribe but cannot emit results themselves.
     */
    val results: Observable<DialogResult> get() = resultSubject


    sealed class DialogResult(open val dialog: FullScreenDialogController) {
        data class PositiveResult(override val dialog: FullScreenDialogController) : DialogResult(dialog)
        data class NeutralResult(override val dialog: FullScreenDialogController) : DialogResult(dialog)
    }

    /**
     * These delegates are set up in declaration order after the lazy fields above. They are read
     * only by methods called after construction, and each bundle read happens once, on first
     * access.
     */
    private val primaryColor: Int by primaryColorLazy
    val dialogType: ModuleErrorType? by dialogTypeLazy
    private val iconResource: Int by iconResourceLazy
    private val title: String by titleLazy
    private val description: String? by descriptionLazy
    private val positiveButtonText: String? by positiveButtonTextLazy
    private val neutralButtonText: String? by neutralButtonTextLazy
    private val blocking: Boolean by blockingLazy
}
