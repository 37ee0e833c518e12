/*
 * Supplies shared helpers for the app's Conductor controllers: leak watching, runtime permission
 * requests through RxPermissions, keyboard hiding, short toasts and pushing dialog controllers
 * with fade transitions. Permission results go to the caller's Consumer. The subscription is
 * registered with addDisposable, so its lifetime is tied to the controller. Stream errors go to a
 * private consumer that only logs them with Timber.
 */
package taxi.tap30.driver.ui.controller

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import io.reactivex.functions.Consumer
import taxi.tap30.driver.DriverApplication
import taxi.tap30.driver.ui.dialog.DialogController
import taxi.tap30.driver.view.ResourcesView
import taxi.tap30.sdk.arch.base.ComponentController

/**
 * Base controller for driver application
 */
abstract class BaseController<Component : Any> : ComponentController<Component>,
    ResourcesView {

    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * Gets the leak watcher from the application; the !! throws if the controller has no context
     * yet.
     */
    override fun getRefWatcher(): com.squareup.leakcanary.RefWatcher =
        DriverApplication.getRefWatcher(applicationContext!!)

    /**
     * The hosting activity; only valid while the controller is attached to one.
     */
    protected val hostActivity: Activity
        get() = activity!!

    /**
     * Single-permission shortcut that wraps the permission in a one-element array.
     */
    protected fun requestPermission(permission: String, granted: Consumer<Boolean>) {
        requestPermissions(arrayOf(permission), granted)
    }

    protected fun requestPermissions(permission: Array<String>, granted: Consumer<Boolean>) {
        // With no attached activity the caller is told false at once and no request is made; an
        // exception thrown by the consumer itself is only logged.
        val activity: Activity = this.activity ?: kotlin.run {
            try {
                granted.accept(false)
            } catch (e: Exception) {
                timber.log.Timber.e(e.toString())
            }
            return
        }
        // RxPermissions' request emits true only when every listed permission is granted; errors
        // are logged instead of reaching the caller.
        addDisposable(com.tbruyelle.rxpermissions2.RxPermissions(activity!!).request(*permission).subscribe(granted, ErrorLogConsumer))
    }

    protected fun hideKeyboard() {
        val imm = applicationContext?.getSystemService(Activity.INPUT_METHOD_SERVICE)
                as? InputMethodManager
        // Does nothing when the context, the input service or the focused view is missing.
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    protected fun showShortToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    fun showDialog(
        dialog: DialogController,
        pushChangeHandler: ControllerChangeHandler = FadeChangeHandler(false),
        popChangeHandler: ControllerChangeHandler = FadeChangeHandler(false)
    ) = pushWithHandlers(dialog, pushChangeHandler, popChangeHandler)

    /**
     * Extension form, so code in a subclass can write dialog.showDialog(); it uses the same fade
     * handlers as the defaults above, where false keeps the underlying view in place beneath the
     * dialog.
     */
    fun DialogController.showDialog() {
        this@BaseController.pushWithHandlers(
            this,
            com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false),
            com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false)
        )
    }

    // ================================================================================
    // === PRIVATE CLASS ==============================================================
    // ================================================================================

    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = logError(t)

        private fun logError(t: Throwable) {
            timber.log.Timber.e(t.toString())
        }
    }
}
