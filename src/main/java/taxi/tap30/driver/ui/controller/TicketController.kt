/*
 * Shows a tree of support tickets for one ride, built from a Bundle that is expected to hold an
 * int under "ride_id". The presenter reports loading through showListLoading and hideLoading,
 * which toggle a progress bar, and sends branches through showBranches. showBranches pushes a
 * controller from createParent into a child router hosted in the container view. The binder
 * lifecycle matches the other controllers: it is loaded in onCreateView, attached in onAttach,
 * released in onDetach and unloaded in onDestroy.
 */
package taxi.tap30.driver.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.bluelinelabs.conductor.RouterTransaction
import ir.snappis.tcanal.R
import javax.inject.Provider
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.driver.injection.controller.TicketInjector
import taxi.tap30.driver.component.impl.ProfileDetailsFlow
import taxi.tap30.driver.presenter.TicketTreePresenter
import taxi.tap30.driver.view.TicketListView
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent

class TicketController(bundle: Bundle) : BaseController<TicketInjector>(bundle), TicketListView {
    override val layoutId: Int
        get() = R.layout.controller_ticket
    /**
     * This hosts the child router used by showBranches; inside onCreateView the parameter named
     * container hides this field.
     */
    @BindView(R.id.viewgroup_ticket_container) lateinit var container: ViewGroup
    @BindView(R.id.progressbar_ticket_loading) lateinit var progressbar: MaterialProgressBar

    lateinit var presenter: TicketTreePresenter

    internal val binder = TicketLoader()
    @JvmField internal var presenterProvider: Provider<TicketTreePresenter>? = null

    companion object {}

    override fun createPresenter(): ScopedComponent<TicketInjector, *> {
        return ProfileDetailsFlow(applicationContext)
    }

    override fun injectComponent(component: TicketInjector) {
        component.inject(this)
    }

    override fun showListLoading() {
        progressbar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
        progressbar.visibility = View.INVISIBLE
    }

    override fun showBranches(tickets: List<@JvmSuppressWildcards TicketTreeBranchViewModel>) {
        // The ticket list is copied into a new ArrayList; if "ride_id" is missing, getInt returns
        // 0. HorizontalChangeHandler(false) keeps the previous view in place on push, and each
        // call stacks another controller on the same child router.
        getChildRouter(container).pushController(RouterTransaction.with(createParent(ArrayList(tickets), args.getInt("ride_id"), 1)).popChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false)).pushChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container).apply {
            // Inside apply the receiver is the View, so the controller is named explicitly; apply
            // still returns the view.
            binder.load(this@TicketController, presenterProvider)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The binder attaches after the superclass call and is released or unloaded before it in
        // onDetach and onDestroy.
        binder.attach(this)
    }

    override fun onDetach(view: View) {
        binder.release()
        super.onDetach(view)
    }

    public override fun onDestroy() {
        binder.unload(this)
        super.onDestroy()
    }
}
