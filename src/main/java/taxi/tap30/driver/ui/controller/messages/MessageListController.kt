package taxi.tap30.driver.ui.controller.messages

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import ir.snappis.tcanal.R
import javax.inject.Provider
import taxi.tap30.driver.component.impl.RatingDetailsFlow
import taxi.tap30.driver.domain.entity.CondensedMessage
import taxi.tap30.driver.domain.entity.MessageCategory
import taxi.tap30.driver.domain.entity.PublicityType
import taxi.tap30.driver.injection.controller.ChildControllerTwoInjector
import taxi.tap30.driver.presenter.MessageListPresenter
import taxi.tap30.driver.ui.controller.BaseController
import taxi.tap30.driver.utils.LoadMoreScrollListener
import taxi.tap30.driver.view.EarningsView
import taxi.tap30.sdk.arch.core.ScopedComponent

/**
 * The messages of one category, loaded page by page as the list is scrolled. A tapped message is
 * handed to the nearest ancestor that is a MessageSelectionListener.
 */
class MessageListController(bundle: Bundle) : BaseController<ChildControllerTwoInjector>(bundle), EarningsView {

    @BindView(R.id.recyclerview_messagelist)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.textview_messagelist_empty)
    lateinit var emptyTextView: TextView

    lateinit var presenter: MessageListPresenter

    @JvmField
    var presenterProvider: Provider<MessageListPresenter>? = null

    private val viewBinder = MessageListDataLoader()
    private val adapter = MessageListAdapter { message, _ -> selectMessage(message) }
    private lateinit var loadManager: LoadMoreScrollListener

    override val layoutId: Int
        get() = R.layout.controller_message_list

    override fun createPresenter(): ScopedComponent<ChildControllerTwoInjector, *> = RatingDetailsFlow(
        applicationContext
    )

    override fun injectComponent(component: ChildControllerTwoInjector) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        val manager = LinearLayoutManager(view.context)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        // Asks the presenter for the next page once the list is scrolled near its end
        loadManager = LoadMoreScrollListener(manager, object : LoadMoreScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                presenter.loadMessages()
            }
        })
        recyclerView.addOnScrollListener(loadManager)
    }

    private fun selectMessage(message: CondensedMessage) {
        var controller: Controller? = parentController
        while (controller != null && controller !is MessageSelectionListener) {
            controller = controller.parentController
        }
        (controller as? MessageSelectionListener)?.onMessageSelected(message)
    }

    /**
     * Its loader's id: one per category, so each tab keeps a presenter of its own.
     */
    @JvmField
    val requestCode = 560 + (args.getString(ARG_CATEGORY)?.let { MessageCategory.findByType(it)?.ordinal } ?: 0)

    override fun getMessageCategory(): PublicityType? =
        args.getString(ARG_CATEGORY)?.let { MessageCategory.findByType(it) }

    override fun showEarnings(earningList: List<CondensedMessage>) {
        emptyTextView.visibility = View.GONE
        adapter.updateMessages(earningList)
    }

    override fun hideEarnings() {
        adapter.updateMessages(emptyList())
        emptyTextView.visibility = View.VISIBLE
    }

    override fun setRefreshing(refreshing: Boolean) {
        adapter.setLoading(refreshing)
        if (!refreshing) {
            loadManager.finishLoading()
        }
    }

    override fun hideProgressBar() {
        adapter.setLoading(false)
    }

    override fun showError(throwable: Throwable?, errorTitle: String?) {
        errorTitle?.let { showShortToast(it) }
    }

    override fun showEarningsError(message: String) {
        showShortToast(message)
    }

    override fun showEarningsTitle(earningsTitle: String) {
        showShortToast(earningsTitle)
    }

    /**
     * This screen's presenter reports no results of its own; an error is shown as any other.
     */
    override fun showEarningsResult(passed: Boolean, e: Throwable, selectedLocation: String) {
        if (!passed) {
            e.message?.let { showShortToast(it) }
        }
    }

    override fun onDestroyView(view: View) {
        recyclerView.removeOnScrollListener(loadManager)
        recyclerView.adapter = null
        super.onDestroyView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        viewBinder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        viewBinder.attach(this)
    }

    override fun onDetach(view: View) {
        viewBinder.detach()
        super.onDetach(view)
    }

    override fun onDestroy() {
        viewBinder.destroy(this)
        super.onDestroy()
    }

    companion object {
        private const val ARG_CATEGORY = "category"

        fun newInstance(category: MessageCategory): MessageListController =
            MessageListController(Bundle().apply { putString(ARG_CATEGORY, category.type) })
    }
}
