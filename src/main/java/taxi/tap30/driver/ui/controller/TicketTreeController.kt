package taxi.tap30.driver.ui.controller

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import ir.snappis.tcanal.R
import taxi.tap30.driver.component.impl.ProfileSettingsFlow
import taxi.tap30.driver.injection.controller.TicketTreeInjector
import taxi.tap30.driver.presenter.TicketBranchPresenter
import taxi.tap30.driver.ui.adapter.TicketTreeAdapter
import taxi.tap30.driver.view.TicketTreeView
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.RadiusSmartButton

/**
 * One level of the ticket category tree. A branch opens the next level, and a leaf its details,
 * in this controller's container; a radio choice is sent with the submit button. The arguments
 * come from createParent/createChild.
 */
class TicketTreeController(bundle: Bundle) : BaseController<TicketTreeInjector>(bundle), TicketTreeView,
    TicketTreeAdapter.TicketBranchListener {

    @BindView(R.id.recyclerview_tickettree)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.smartbutton_tickettree)
    lateinit var smartButton: RadiusSmartButton

    @BindView(R.id.framelayout_tickettree_progress)
    lateinit var progressbarLayout: ViewGroup

    @BindView(R.id.viewgroup_tickettree_container)
    lateinit var container: ViewGroup

    lateinit var presenter: TicketBranchPresenter

    /**
     * Each tree level keeps its own presenter in a loader under this id.
     */
    @JvmField
    val loaderId: Int = bundle.getInt("presenter_id")

    private val binder = TicketTreeLoader()
    private var adapter: TicketTreeAdapter? = null

    override val layoutId: Int
        get() = R.layout.controller_tickettree

    override val branches: ArrayList<TicketTreeBranchViewModel>?
        get() = args.getParcelableArrayList("tickets")

    /**
     * The component the presenter injects itself with on its first attach.
     */
    override var filter: TicketTreeInjector? = null

    override fun createPresenter(): ScopedComponent<TicketTreeInjector, *> = ProfileSettingsFlow(
        applicationContext
    )

    override fun injectComponent(component: TicketTreeInjector) {
        filter = component
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        smartButton.setOnClickListener {
            presenter.submitSelected(adapter?.selectedIndex, args.getInt("ride_id"))
        }
    }

    override fun onBranchSelected(viewModel: TicketTreeBranchViewModel) {
        presenter.onTicketSelected(viewModel)
    }

    override fun setBranches(branches: List<TicketTreeBranchViewModel>) {
        adapter = TicketTreeAdapter(this, branches)
        recyclerView.adapter = adapter
    }

    override fun appendBranches(branches: List<TicketTreeBranchViewModel>) {
        pushToContainer(createChild(ArrayList(branches), args.getInt("ride_id"), loaderId + 1))
    }

    override fun appendBranch(branch: TicketTreeBranchViewModel) {
        pushToContainer(create(branch, args.getInt("ride_id")))
    }

    /**
     * A radio choice was made, so it can be submitted.
     */
    override fun enableSubmit() {
        smartButton.enableMode()
    }

    override fun showSubmitLoading() {
        progressbarLayout.visibility = View.VISIBLE
    }

    override fun hideSubmitLoading() {
        progressbarLayout.visibility = View.GONE
    }

    /**
     * The ticket was sent.
     */
    override fun onTicketSubmitted() {
        closeTicketScreen()
    }

    override fun showBranchError(errorMessage: String) {
        showShortToast(errorMessage)
    }

    private fun pushToContainer(controller: Controller) {
        getChildRouter(container).pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(HorizontalChangeHandler(false))
                .popChangeHandler(HorizontalChangeHandler(false))
        )
    }

    override fun onBeforeDestroyView() {
        smartButton.setOnClickListener(null)
        super.onBeforeDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container).apply {
            binder.load(this@TicketTreeController)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binder.attach(this)
    }

    override fun onDetach(view: View) {
        binder.release()
        super.onDetach(view)
    }

    override fun onDestroy() {
        binder.unload(this)
        super.onDestroy()
    }
}

/**
 * Leaves the ticket screen once a ticket is sent: the TicketController hosting the tree is popped.
 */
internal fun Controller.closeTicketScreen() {
    var host = parentController
    while (host != null && host !is TicketController) {
        host = host.parentController
    }
    host?.let { it.router.popController(it) }
}
