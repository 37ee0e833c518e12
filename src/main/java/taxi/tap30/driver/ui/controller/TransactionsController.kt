/*
 * Shows transaction history as a scrolling list that asks for more pages as the user nears its
 * end. The injected presenter supplies pages, and showSuggestions passes each list to the adapter.
 * finishLoading and markEndReached report loading state back to the scroll listener. Lifecycle
 * steps go to a helper: load on view creation, attach, release on detach, then unload on destroy.
 */
package taxi.tap30.driver.ui.controller

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import taxi.tap30.driver.component.api.TransactionsComponent
import taxi.tap30.driver.component.impl.WalletScreenFlow
import taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter
import taxi.tap30.driver.ui.adapter.TransactionsAdapter
import taxi.tap30.driver.util.setupRecyclerView
import taxi.tap30.driver.utils.LoadMoreScrollListener
import taxi.tap30.driver.view.TicketSearchView
import taxi.tap30.driver.viewmodel.TransactionItemViewModel

class TransactionsController : BaseController<TransactionsComponent>(), TicketSearchView {

    @BindView(R.id.recyclerview_transactions)
    lateinit var recyclerView: RecyclerView
    @Inject
    lateinit var presenter: AggregatedCreditHistoryPresenter

    /**
     * Gets this controller at each lifecycle step, so its calls follow the order in which the view
     * is created, attached, detached and destroyed.
     */
    internal val lifecycleHelper = TransactionsLoader()
    /**
     * Stays null unless set from outside, and is passed as it stands to the helper's load call.
     */
    @JvmField internal var presenterSource: Provider<AggregatedCreditHistoryPresenter>? = null
    /**
     * Also set only in setupRecyclerView, so finishLoading and markEndReached need the view
     * bound first.
     */
    private lateinit var loadManager: LoadMoreScrollListener

    override val layoutId = R.layout.controller_transactions


    public override fun createPresenter() = WalletScreenFlow(activity)


    override fun injectComponent(component: TransactionsComponent) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        setupRecyclerView()
    }


    /**
     * Set only in setupRecyclerView, so showSuggestions needs the view bound first or the lateinit
     * access throws.
     */
    private lateinit var adapter: TransactionsAdapter


    private fun setupRecyclerView() {
        adapter = TransactionsAdapter()
        recyclerView.adapter = adapter
        recyclerView.setupRecyclerView(adapter = adapter)

        // The cast throws if the layout manager is null or is not a LinearLayoutManager.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // Asks the presenter for the next page once the list is scrolled near its end
        val listener = object : LoadMoreScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                // Uses the injected presenter, so injectComponent must have run before the first
                // scroll event fires.
                presenter.fetchCreditHistories()
            }
        }
        loadManager = LoadMoreScrollListener(manager, listener)
        recyclerView.addOnScrollListener(loadManager)

        val mDividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.HORIZONTAL)
        recyclerView.addItemDecoration(mDividerItemDecoration)

    }


    override fun showSuggestions(transactionsViewList: List<TransactionItemViewModel>) {
        adapter.setItems(transactionsViewList)
    }

    /**
     * Search callbacks do nothing here; only the list, loading and end-reached callbacks have an
     * effect.
     */
    override fun clearSuggestions() = Unit
    override fun finishLoading() = loadManager.finishLoading()

    override fun markEndReached() = loadManager.markEndReached()
    override fun showSearchResults() = Unit
    override fun hideSearchResults() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        lifecycleHelper.load(this, presenterSource)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycleHelper.attach(this)
    }

    override fun onDetach(view: View) {
        // Release comes before super.onDetach, the reverse of onAttach, where attach follows
        // super.
        lifecycleHelper.release()
        super.onDetach(view)
    }

    /**
     * The helper is unloaded before the base class handles the destroy.
     */
    override fun onDestroy() = lifecycleHelper.unload(this).also { super.onDestroy() }

}
