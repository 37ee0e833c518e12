/*
 * Implements TripHistoryView for one drive's report. The controller supplies the drive id from
 * args, toggles a progress bar while history loads, and fills a sectioned adapter with the
 * report's sections and theme colour. Errors appear in a red top snackbar, and only one snackbar
 * is kept at a time. presenterProvider is passed to DriveReportLoader.startLoading when the view
 * is created; the loader is then resumed on attach, released on detach and stopped on destroy.
 */
package taxi.tap30.driver.ui.controller

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import butterknife.BindView
import butterknife.OnClick

import ir.snappis.tcanal.R

import javax.inject.Provider

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import taxi.tap30.driver.injection.controller.DriveReportInjector as DriveReportComponent
import taxi.tap30.driver.component.impl.RideReceiptFlow
import taxi.tap30.driver.domain.entity.DriveReport
import taxi.tap30.driver.presenter.DriveReportPresenter
import taxi.tap30.driver.ui.adapter.DriveReportSectionAdapter
import taxi.tap30.driver.util.applyRedBackground
import taxi.tap30.driver.view.TripHistoryView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.getDp
import taxi.tap30.ui.shape.toRadiusBackground
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

class DriveReportController : BaseController<DriveReportComponent>, TripHistoryView {

    constructor(bundle: Bundle) : super(bundle)

    @BindView(R.id.button_drivereport_close)
    lateinit var closeButton: Button

    @BindView(R.id.progressbar_drivereport_loading)
    lateinit var progressBar: MaterialProgressBar


    @OnClick(R.id.button_drivereport_close)
    fun onCloseClicked() {
        // Closing pops this controller instead of pushing a new one.
        popController()
    }

    @BindView(R.id.recyclerview_drivereport)
    lateinit var recyclerView: RecyclerView
    /**
     * This is null until onViewBound runs setupRecyclerView. Report data that arrives earlier is
     * dropped by the safe calls.
     */
    private var adapter: DriveReportSectionAdapter? = null

    /**
     * This is a lateinit property, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: DriveReportPresenter

    override val layoutId: Int get() {
        return R.layout.controller_drivereport
    }

    override fun createPresenter(): ScopedComponent<DriveReportComponent, *> {
        return RideReceiptFlow(hostActivity)
    }

    override fun injectComponent(component: DriveReportComponent) {
        component.inject(this)
    }

    /**
     * Bundle.getString returns a platform type. A missing DRIVE_ID key therefore yields null here,
     * and that fails against the non-null String return type.
     */
    override fun getDriveId(): String = args.getString(DRIVE_ID)

    override fun showHistoryLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideHistoryLoading() {
        progressBar.visibility = View.GONE
    }

    override fun showHistoryItem(driveReport: DriveReport) {
        // The sections and the theme colour go to the adapter in this order; the colour comes from
        // themeColor.value.
        adapter?.setSections(driveReport.driveReportSections)
        adapter?.setThemeColor(driveReport.themeColor.value)
    }

    private var snackBar: TopSnackBar? = null

    override fun showHistoryError(message: String) {
        // With no activity, for example after the controller is detached, the error message is not
        // shown at all.
        val currentActivity = activity
        if (currentActivity != null) {
            // The previous snackbar is dismissed first, so repeated errors replace one another
            // instead of stacking.
            snackBar?.dismiss()
            snackBar = TopSnackBarBuilder(currentActivity, message)
                .applyRedBackground(currentActivity)
                .build()
            snackBar?.show()
        }
    }

    /**
     * Restyles the close button with the THEME_COLOR string from args. 28.getDp() is passed as
     * the size argument.
     */
    override fun applyThemeColor() {
        val shape = GradientDrawable()
        val themeColor = args.getString(THEME_COLOR)
        closeButton.background = shape
            .toRadiusBackground(themeColor, 28.getDp())
    }

    override fun onBeforeDestroyView() {
        // The snackbar is dismissed before the view goes away, so it does not stay on screen after
        // this controller's view.
        snackBar?.dismiss()
        super.onBeforeDestroyView()
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = DriveReportSectionAdapter()
        recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        recyclerView.adapter = adapter
    }


    @JvmField var presenterProvider: Provider<DriveReportPresenter>? = null

    /**
     * There is one loader per controller, and the four lifecycle overrides below drive it.
     */
    val lifecycle = DriveReportLoader()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container).apply {
            lifecycle.startLoading(this@DriveReportController, presenterProvider)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycle.resume(this)
    }

    override fun onDetach(view: View) {
        // The loader is released before the base class detaches the view. On destroy, stopLoading
        // likewise runs before super.onDestroy.
        lifecycle.release()
        super.onDetach(view)
    }

    override fun onDestroy() {
        lifecycle.stopLoading(this)
        super.onDestroy()
    }

    companion object factory {
        /**
         * Both keys are private, and neither key is written anywhere in this class.
         */
        private const val DRIVE_ID = "drive_id"
        private const val THEME_COLOR = "theme_color"
    }
}
