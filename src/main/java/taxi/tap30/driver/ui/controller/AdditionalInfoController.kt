/*
 * The screen's work runs through a binder. It is started when the view is created with the
 * injected provider, given the controller on attach, released on detach and stopped on destroy.
 * Data reaches the screen through the view methods: car details fill the two info items and the
 * plate widget, loading toggles the progress bar, and an error shows one top banner over the root
 * layout. The banner is dismissed by hideError and before the view is torn down.
 */
package taxi.tap30.driver.ui.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Provider
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.driver.component.impl.TripDetailPresenter
import taxi.tap30.driver.domain.entity.Car
import taxi.tap30.driver.injection.controller.AdditionalInfoInjector
import taxi.tap30.driver.presenter.CarInfoPresenter
import taxi.tap30.driver.ui.widget.DriverPlateView
import taxi.tap30.driver.ui.widget.ProfileInfoItem
import taxi.tap30.driver.view.DriverStatusView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

/**
 * Shows the driver's car: colour and model, one ProfileInfoItem each, and the plate.
 */
class AdditionalInfoController : BaseController<AdditionalInfoInjector>(), DriverStatusView {

    lateinit var presenter: CarInfoPresenter

    /**
     * Read in onCreateView and handed to the binder as it stands at that moment, null included.
     */
    @JvmField
    var presenterProvider: Provider<CarInfoPresenter>? = null

    @BindView(R.id.profileinfoitem_additionalinfo_color)
    lateinit var colorProfileInfoItem: ProfileInfoItem

    @BindView(R.id.profileinfoitem_additionalinfo_model)
    lateinit var modelProfileInfoItem: ProfileInfoItem

    @BindView(R.id.progressbar_additionalinfo_loading)
    lateinit var progressbar: MaterialProgressBar

    @BindView(R.id.relativelayout_additionalinfo_root)
    lateinit var rootLayout: RelativeLayout

    @BindView(R.id.driverplateview_additionalinfo)
    lateinit var driverPlateView: DriverPlateView

    override val layoutId: Int
        get() = R.layout.controller_additionalinfo

    /**
     * Holds the banner last shown, so the next error or the view teardown can dismiss it.
     */
    private var snackBar: TopSnackBar? = null

    override fun createPresenter(): ScopedComponent<AdditionalInfoInjector, *> = TripDetailPresenter(
        applicationContext
    )

    override fun injectComponent(component: AdditionalInfoInjector) {
        component.inject(this)
    }

    override fun showCarInfo(car: Car) {
        colorProfileInfoItem.valueTextView.text = car.color
        modelProfileInfoItem.valueTextView.text = car.model
        // The plate widget takes the plate number and its Iran number as separate values.
        driverPlateView.setData(car.plateNumber.plateNumber, car.plateNumber.iranNumber)
    }

    override fun showError(e: String) {
        // Only one error banner is kept on screen.
        snackBar?.dismiss()
        snackBar = TopSnackBarBuilder(rootLayout, e).build()
        snackBar?.show()
    }

    override fun hideError() {
        snackBar?.dismiss()
    }

    override fun showLoading() {
        progressbar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressbar.visibility = View.GONE
    }

    override fun onBeforeDestroyView() {
        // Dismissed before the base class tears the view down, because the banner was built over
        // rootLayout.
        snackBar?.dismiss()
        super.onBeforeDestroyView()
    }

    // Binds the presenter to this controller across view creation, attach, detach and teardown
    private val binder = AdditionalInfoLoader()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // Runs after the base class has built the view, so the view exists when the binder starts.
        binder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The binder gets the controller after the base attach, and onDetach releases it before
        // the base detach, so the two steps mirror each other.
        binder.attachController(this)
    }

    override fun onDetach(view: View) {
        binder.detachController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        // Stopped before the base class's onDestroy; this is the last binder step, closing what
        // onCreateView began.
        binder.stopLoading(this)
        super.onDestroy()
    }
}
