package taxi.tap30.ui.snackbar

import android.app.Activity
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.Controller

/**
 * None of the three fields below is changed by a setter; only the constructors set them.
 */
@Suppress("MemberVisibilityCanBePrivate")
class TopSnackBarBuilder {

    private val parentView: ViewGroup
    private val primaryMessage:String
    private var secondaryMessage:String? = null
    private var primaryMessageGravity = Gravity.START
    private var secondaryMessageGravity = Gravity.START
    /**
     * These three stay 0 until their setters are called, and 0 is passed to TopSnackBar as is.
     */
    private var textColor: Int = 0
    private var height:Int = 0
    private var backgroundColor: Int = 0
    private var onActionClickListener: View.OnClickListener? = null
    private var actionText:String? = null
    private var addInRootLevel = true
    private var errorType: ErrorType = DefaultError()
    private var showActionIcon = true

    /**
     *
     * Create TopSnackBarBuilder from activity
     *
     * @param activity the top activity
     *
     * @param primaryMessage the primary message
     *
     */
    constructor(activity: Activity,
        primaryMessage:String) {
        this.parentView = getRootView(activity)
        this.primaryMessage = primaryMessage
    }

    /**
     *
     * Create TopSnackBarBuilder from fragment
     *
     * @param fragment the top fragment
     *
     * @param primaryMessage the primary message
     *
     */
    constructor(fragment: Fragment,
        primaryMessage:String) {
        // Throws if the fragment is not attached to an activity. The bar is placed in that
        // activity's content view, not in the fragment's own layout.
        this.parentView = getRootView(fragment.activity!!)
        this.primaryMessage = primaryMessage
    }

    /**
     *
     * Create TopSnackBarBuilder from another viewGroup
     *
     * @param parentView the parent view
     * @param primaryMessage the primary message
     *
     */
    constructor(parentView: ViewGroup, primaryMessage: String) {
        this.parentView = parentView
        this.primaryMessage = primaryMessage
        // A parent that fits system windows turns off root-level adding by default, while the
        // other constructors keep it on. A later addInRootLevel call still overrides this, since
        // both write the same field.
        if (parentView.fitsSystemWindows) {
            addInRootLevel = false
        }
    }

    /**
     *
     * Create TopSnackBarBuilder from Controller
     *
     * @param controller the top controller
     * @param primaryMessage the primary message
     *
     */
    @Suppress("unused")
    constructor(controller: Controller, primaryMessage:String) {
        // Throws if the controller has no activity, as when it is not attached. As with the
        // fragment constructor, the activity's content view becomes the parent.
        this.parentView = getRootView(controller.activity!!)
        this.primaryMessage = primaryMessage
    }

    //get root view
    private fun getRootView(activity: Activity): ViewGroup {
        // This is the frame holding the layout set through setContentView, not the whole decor
        // view.
        return activity.window.decorView.findViewById(android.R.id.content)
    }

    /**
     *
     * Set custom height for Snackbar
     *
     * @param height snackBar height
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    fun setHeight(height: Int): TopSnackBarBuilder {
        this.height = height
        return this
    }

    /**
     *
     * Set ErrorType for custom Snackbar
     *
     * @param errorType the error type
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    fun setErrorType(errorType: ErrorType): TopSnackBarBuilder {
        this.errorType = errorType
        return this
    }

    /**
     *
     * Set a click listener for snack bar
     *
     * @param onCloseClickListener the click listener
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    fun setOnCloseClickListener(onCloseClickListener: View.OnClickListener): TopSnackBarBuilder {
        // Stored as the action click listener, so close and action share one listener slot and the
        // last setter wins.
        this.onActionClickListener = onCloseClickListener
        return this
    }

    /**
     *
     * Set the secondary message
     *
     * @param secondaryMessage the message
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    fun setSecondaryMessage(secondaryMessage: String): TopSnackBarBuilder {
        this.secondaryMessage = secondaryMessage
        return this
    }

    /**
     *
     * Set the secondary message [android.view.Gravity]
     *
     * @param secondaryMessageGravity the gravity
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    fun setSecondaryMessageGravity(secondaryMessageGravity: Int): TopSnackBarBuilder {
        this.secondaryMessageGravity = secondaryMessageGravity
        return this
    }

    /**
     *
     * Set the primary message [android.view.Gravity]
     *
     * @param primaryMessageGravity the gravity
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    @Suppress("unused")
    fun setPrimaryMessageGravity(primaryMessageGravity: Int): TopSnackBarBuilder {
        this.primaryMessageGravity = primaryMessageGravity
        return this
    }

    /**
     *
     * Set the text color
     *
     * @param textColor the text color value (not a resource id)
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    @Suppress("unused")
    fun setTextColor(textColor: Int): TopSnackBarBuilder {
        this.textColor = textColor
        return this
    }

    /**
     *
     * Set the background color
     *
     * @param backgroundColor the background color value (not a resource id)
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    @Suppress("unused")
    fun setBackgroundColor(backgroundColor: Int): TopSnackBarBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    /**
     *
     * Set the snack bar action text
     *
     * @param actionText the message text
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    @Suppress("unused")
    fun setActionText(actionText: String) : TopSnackBarBuilder {
        this.actionText = actionText
        return this
    }

    /**
     *
     * Show snack icon
     *
     * @param show [Boolean] to show or hide
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    @Suppress("unused")
    fun showActionIcon(show: Boolean): TopSnackBarBuilder {
        this.showActionIcon = show
        return this
    }

    /**
     *
     * Snackbar add to root level
     *
     * @param inRoot [Boolean] to add as root level
     *
     * @return TopSnackBarBuilder for chaining
     *
     */
    @Suppress("unused")
    fun addInRootLevel(inRoot: Boolean): TopSnackBarBuilder {
        this.addInRootLevel = inRoot
        return this
    }

    /**
     *
     * returns a [TopSnackBar]
     *
     * @return [TopSnackBar] instance
     *
     */
    fun build(): TopSnackBar {
        // Fields are read at call time, so each build() makes a new bar with the builder's current
        // settings. Arguments are positional and several adjacent ones are Int: gravities,
        // background, text color and height. A swapped order still compiles but applies the wrong
        // values.
        return TopSnackBar(parentView, primaryMessage, secondaryMessage, primaryMessageGravity,
            secondaryMessageGravity, backgroundColor, textColor, height, onActionClickListener, showActionIcon,
            actionText, addInRootLevel, errorType)
    }
}
