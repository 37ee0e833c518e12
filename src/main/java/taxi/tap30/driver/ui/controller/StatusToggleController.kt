/*
 * Shows the driver's online or offline state as the colour of a separator line, and asks for fine
 * location permission each time the controller attaches. The result of that request goes to
 * presenter.setServicesEnabled. createPresenter builds a StatusPresenter scope. The binder is
 * loaded in onCreateView, attached in onAttach, released in onDetach and unloaded in onDestroy.
 * Back presses are not handled here, and the presenter can close the host activity through
 * finishActivity.
 */
package taxi.tap30.driver.ui.controller

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import butterknife.BindColor
import butterknife.BindView
import io.reactivex.functions.Consumer
import ir.snappis.tcanal.R
import javax.inject.Provider
import kotlin.jvm.JvmField
import taxi.tap30.driver.injection.controller.StatusToggleInjector
import taxi.tap30.driver.component.impl.StatusPresenter
import taxi.tap30.driver.presenter.OnlineStatusPresenter
import taxi.tap30.driver.view.SearchView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.snackbar.TopSnackBar

class StatusToggleController : BaseController<StatusToggleInjector>(), SearchView {
    override val layoutId: Int = R.layout.controller_statustoggle

    @BindView(R.id.view_statustoggle_line) lateinit var separatorLine: View

    /**
     * ButterKnife fills both colours when the view is bound; until then they read 0, so the show
     * methods need a bound view.
     */
    @BindColor(R.color.light_blue) @JvmField var colorAccent: Int = 0
    @BindColor(R.color.light_red) @JvmField var notActivatedColor: Int = 0

    lateinit var presenter: OnlineStatusPresenter

    /**
     * Both animators are cancelled in onDetach after super.onDetach; the null-safe calls skip them
     * while they are unset.
     */
    private var fadeInAnimator: ViewPropertyAnimator? = null

    private var fadeOutAnimator: ViewPropertyAnimator? = null

    /**
     * This is true only after markActivated; each of showOnline and showOffline sets it back to
     * false.
     */
    private var activated: Boolean = false

    internal val binder = StatusToggleLoader()
    @JvmField internal var presenterProvider: Provider<OnlineStatusPresenter>? = null

    private var snackBar: TopSnackBar? = null


    override fun createPresenter(): ScopedComponent<StatusToggleInjector, *> {
        return StatusPresenter(applicationContext)
    }

    override fun injectComponent(component: StatusToggleInjector) {
        component.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binder.attach(this)
        // The permission is asked each time onAttach runs, and the presenter gets the result,
        // false when denied.
        requestLocationPermission()

    }

    private fun requestLocationPermission() {
        // The callback reads the lateinit presenter, so injection must be done before the
        // permission result arrives.
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, Consumer<Boolean> { granted -> presenter.setServicesEnabled(granted) })
    }

    /**
     * Online and offline each set the separator colour; markActivated only flips the flag
     * and leaves the colour as it was.
     */
    override fun showOnline() {
        activated = false
        separatorLine.setBackgroundColor(colorAccent)
    }

    override fun showOffline() {
        activated = false
        separatorLine.setBackgroundColor(notActivatedColor)
    }

    override fun markActivated() {
        activated = true
    }

    override fun onDetach(view: View) {
        binder.release()
        super.onDetach(view)
        fadeInAnimator?.cancel()
        fadeOutAnimator?.cancel()
    }

    public override fun onDestroy() {
        binder.unload(this)
        super.onDestroy()
        snackBar?.dismiss()
    }

    override fun handleBack(): Boolean {
        // Returning false tells Conductor this controller did not consume the back press.
        return false
    }

    override fun finishActivity() {
        // The activity is null while the controller is not attached, so in that case nothing is
        // finished.
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container).also {
            // The binder is loaded with the provider only after the view has been created; `also`
            // returns that view unchanged.
            binder.load(this, presenterProvider)
        }
    }
}
