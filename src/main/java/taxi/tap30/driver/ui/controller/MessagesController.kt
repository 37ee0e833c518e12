/*
 * Shows the driver's inbox messages in a RecyclerView and opens a detail screen for the one
 * picked. messagesBinder loads the DriverMessagesPresenter when the view is created, binds it
 * while attached and stops it on destroy. The presenter fills the list through showTrips. A tapped
 * row's index goes back to it through selectMessage, and it calls showTrip to push the detail
 * controller.
 */
package taxi.tap30.driver.ui.controller

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Provider
import taxi.tap30.driver.component.api.MessagesComponent
import taxi.tap30.driver.component.impl.ReferralFlow
import taxi.tap30.driver.domain.entity.DriverInboxMessage
import taxi.tap30.driver.presenter.DriverMessagesPresenter
import taxi.tap30.driver.ui.adapter.MessagesAdapter
import taxi.tap30.driver.view.TripListView
import taxi.tap30.sdk.arch.core.ScopedComponent

class MessagesController : BaseController<MessagesComponent>(), TripListView {

    lateinit var presenter: DriverMessagesPresenter

    @BindView(R.id.recyclerview_messages)
    lateinit var recyclerView: RecyclerView

    /**
     * Null until onViewBound creates it, so a list that arrives before then is dropped by the safe
     * call in showTrips.
     */
    private var adapter: MessagesAdapter? = null

    @JvmField internal var presenterProvider: Provider<DriverMessagesPresenter>? = null

    internal var messagesBinder = MessagesControllerLoader()

    override val layoutId = R.layout.controller_messages

    public override fun createPresenter(): ScopedComponent<MessagesComponent, *> {
        return createArchView()
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Clicks pass only the row position to the presenter, not the message itself.
        adapter = MessagesAdapter(applicationContext!!, object : MessagesAdapter.ItemClickListener {
            override fun onItemClick(index: Int) {
                presenter.selectMessage(index)
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        recyclerView.adapter = adapter
    }

    protected fun createArchView() = ReferralFlow(applicationContext)

    override fun injectComponent(component: MessagesComponent) {
        component.inject(this)
    }

    override fun showTrip(driverInboxMessage: DriverInboxMessage) {
        // The false argument keeps the messages view attached beneath the detail screen while the
        // detail screen is shown.
        pushWithHandlers(
            DetailedMessageController(driverInboxMessage),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false)
        )

    }

    override fun showTrips(messages: MutableList<DriverInboxMessage>) {
        adapter?.setMessages(messages)
    }

    override fun hideTrips() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        val view = super.onCreateView(inflater, container)
        // Loading starts as the view is created and stops in onDestroy, the same pattern
        // as the other controllers.
        messagesBinder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Binding after super.onAttach and unbinding before super.onDetach bracket the time the
        // presenter is bound to this view.
        messagesBinder.bindController(this)
    }

    override fun onDetach(view: View) {
        messagesBinder.unbindController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        messagesBinder.stopLoading(this)
        super.onDestroy()
    }
}
