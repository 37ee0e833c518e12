/*
 * Lists the driver's past rides one page at a time and, depending on a from-support flag, opens
 * either ride details or a ride history entry for a tapped row. onViewBound builds the adapter and
 * a LoadMoreScrollListener that asks the presenter for the next page, sets the title from the same
 * flag and wires the back button. The presenter answers through the WalletView methods: showCard
 * replaces the rows, finishLoading and markEndReached update the paging listener, and showRefresh
 * and hideRefresh toggle the progress bar. viewBinder follows the view lifecycle: init in
 * onCreateView, onResume on attach, onPause on detach and destroy in onDestroy.
 */
package taxi.tap30.driver.ui.controller

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.driver.injection.controller.RideHistoryInjector
import taxi.tap30.driver.component.impl.LicensePresenter
import taxi.tap30.driver.domain.entity.DriverRideHistory
import taxi.tap30.driver.presenter.RideHistoryPresenter
import taxi.tap30.driver.ui.adapter.RideHistoryItemAdapter
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.utils.LoadMoreScrollListener
import taxi.tap30.driver.view.WalletView
import taxi.tap30.driver.viewmodel.DriverRideHistoryEntry
import taxi.tap30.driver.viewmodel.DriverRideHistoryViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent

class RideHistoryController(bundle: Bundle) : BaseController<RideHistoryInjector>(bundle),
    WalletView {

    // Ties the presenter to this controller's view lifecycle.
    @JvmField
    internal var viewBinder = RideHistoryLoader()

    /**
     * Null unless set from outside; it is passed to viewBinder.init when the view is created.
     */
    @JvmField
    internal var presenterProvider: Provider<RideHistoryPresenter>? = null

    override val layoutId: Int = R.layout.controller_ridehistory

    @Inject
    lateinit var presenter: RideHistoryPresenter

    @BindView(R.id.recyclerview_ridehistory_list)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.progressbar_ridehistory_loading)
    lateinit var progressBar: MaterialProgressBar

    /**
     * Both are assigned only in setupRecyclerView during onViewBound. A presenter callback that
     * touches them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loadManager: LoadMoreScrollListener
    private lateinit var adapter: RideHistoryItemAdapter

    override fun injectComponent(component: RideHistoryInjector) {
        component.inject(this)
    }

    override fun createPresenter(): ScopedComponent<RideHistoryInjector, *>? {
        // The !! throws if the controller has no activity when this runs.
        return LicensePresenter(activity!!)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        setupRecyclerView()
        setupTitle(view)
        // Pops this controller specifically, not whatever controller is on top.
        view.findViewById<View>(R.id.toolbar_back_button).setOnClickListener { router.popController(this@RideHistoryController) }
    }

    private fun setupTitle(view: View) {
        // A missing flag defaults to false, so a bundle built without it gets the ride history
        // title.
        if (args.getBoolean(ARG_FROM_SUPPORT, false)) {
            view.findViewById<TextView>(R.id.page_title).text =
                getString(R.string.lastridestickets)
        } else {
            view.findViewById<TextView>(R.id.page_title).text =
                getString(R.string.title_ride_history)
        }
    }

    private fun setupRecyclerView() {
        adapter = RideHistoryItemAdapter(
            activity!!,
            object : RideHistoryItemAdapter.OnItemClickListener {

                // Only the row position is passed on, so the presenter resolves the entry from its
                // own list.
                override fun onItemClick(position: Int, rideHistoryItem: DriverRideHistoryEntry) {
                    if (args.getBoolean(ARG_FROM_SUPPORT, false)) {
                        presenter.openRideDetails(position)
                    } else {
                        presenter.showRideHistory(position)
                    }
                }
            })
        recyclerView.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            // The qualifier is needed because inside apply a bare adapter refers to RecyclerView's
            // own property, which would assign it to itself.
            adapter = this@RideHistoryController.adapter
        }

        // The cast holds because layoutManager was set to a LinearLayoutManager just above.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        loadManager = LoadMoreScrollListener(manager, object : LoadMoreScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                presenter.loadRideHistories()
            }
        })
        recyclerView.addOnScrollListener(loadManager)
    }

    override fun showCard(viewModel: DriverRideHistoryViewModel) {
        // Replaces the adapter's rows with the view model's history list.
        adapter.setItems(viewModel.history)
    }

    override fun showTransaction(rideHistory: DriverRideHistory, baseUrl: String) {
        // With false, Conductor's horizontal handler keeps the previous view in the hierarchy
        // during the change.
        pushWithHandlers(
            RideHistoryDetailsController(rideHistory, baseUrl),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false)
        )
    }

    override fun showRefresh() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideRefresh() {
        // INVISIBLE keeps the bar's layout space, so the list does not shift when loading ends.
        progressBar.visibility = View.INVISIBLE
    }

    /**
     * Tells the scroll listener the current load finished. markEndReached instead marks the end
     * of the list as reached.
     */
    override fun finishLoading() {
        loadManager.finishLoading()
    }

    override fun markEndReached() {
        loadManager.markEndReached()
    }

    override fun openTicket(rideId: Int) {
        // Uses the same horizontal handlers as showTransaction, for the controller that create
        // builds from the ride id.
        pushWithHandlers(
            create(rideId),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup): View {
        val view = super.onCreateView(inflater, group)
        viewBinder.init(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        viewBinder.onResume(this)
    }

    override fun onDetach(view: View) {
        // The binder is paused before super runs, the reverse of onAttach.
        viewBinder.onPause()
        super.onDetach(view)
    }

    override fun onDestroy() {
        viewBinder.destroy(this)
        super.onDestroy()
    }

    companion object Factory {
        private const val ARG_FROM_SUPPORT = "from_support"

        fun newInstance(fromSupport: Boolean): RideHistoryController {
            val b = Bundle()
            b.putBoolean(ARG_FROM_SUPPORT, fromSupport)
            return RideHistoryController(b)
        }
    }
}
