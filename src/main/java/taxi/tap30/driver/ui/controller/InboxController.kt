/*
 * Shows an inbox card with the latest driver message and opens the message list when it is tapped.
 * An InboxMessageFlow component injects the presenter. An InboxDataLoader gets this controller at
 * startLoading in onCreateView, attach and detach around the attached state, and destroy in
 * onDestroy. The presenter calls showTripSummary and highlightNewMessage through TripItemView to
 * update the text and the background.
 */
package taxi.tap30.driver.ui.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindColor
import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.RouterTransaction

import ir.snappis.tcanal.R

import javax.inject.Inject
import javax.inject.Provider

import kotlin.jvm.JvmField

import taxi.tap30.driver.component.api.InboxComponent
import taxi.tap30.driver.component.impl.InboxMessageFlow
import taxi.tap30.driver.domain.entity.DriverInboxMessage
import taxi.tap30.driver.presenter.InboxPresenter
import taxi.tap30.driver.view.TripItemView
import taxi.tap30.sdk.arch.core.ScopedComponent

class InboxController : BaseController<InboxComponent>(), TripItemView {

    override val layoutId: Int get() {
        return layoutRes
    }

    /**
     * The layoutId getter returns this value.
     */
    private val layoutRes: Int = R.layout.controller_inbox

    @Inject
    lateinit var presenter: InboxPresenter

    @JvmField
    @Inject
    var presenterProvider: Provider<InboxPresenter>? = null

    @BindView(R.id.textview_last_message)
    lateinit var lastMessageTextView: TextView
    /**
     * ButterKnife fills this on binding, and it stays 0 before then.
     */
    @BindColor(R.color.light_blue_opacity)
    @JvmField
    var lightBlue: Int = 0

    @BindView(R.id.linearlayout_inbox_container)
    lateinit var rootLayout: LinearLayout

    public override fun createPresenter(): ScopedComponent<InboxComponent, *> {
        return createComponent()
    }

    /**
     * A tap on the container goes through the same navigation path as the details image.
     */
    @OnClick(R.id.linearlayout_inbox_container)
    fun onInboxContainerClick() = navigateToInboxDetails()

    @OnClick(R.id.imageview_inbox_details)
    fun navigateToInboxDetails() {
        (parentController as? BaseController<*>)?.takeUnless { it.isChanging }
                ?.let {
                    it.router.pushController(RouterTransaction.with(MessagesController())
                            .pushChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false))
                            .popChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()))
                }
    }

    override fun injectComponent(component: InboxComponent) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // Selection is what lets a marquee-ellipsized TextView scroll, in case the layout sets
        // one.
        lastMessageTextView.isSelected = true
    }

    /**
     * Each call builds a new flow from applicationContext, and the !! throws if that is null.
     */
    protected fun createComponent(): InboxMessageFlow {
        return InboxMessageFlow(applicationContext!!)
    }

    val viewBinder: InboxDataLoader = InboxDataLoader()

    override fun showTripSummary(lastDashboardMessage: DriverInboxMessage) {

        // An empty message leaves the previous text. A title "A" with message "B" shows "A : B".
        if (lastDashboardMessage.message != "") {
            lastMessageTextView.text = lastDashboardMessage.title + " : " + lastDashboardMessage.message
        }
    }

    override fun highlightNewMessage() {
        // Nothing in this controller restores the background afterwards.
        rootLayout.setBackgroundColor(lightBlue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // presenterProvider comes from injection and may still be null here.
        viewBinder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pairs with detach in onDetach.
        viewBinder.attach(this)
    }

    override fun onDetach(view: View) {
        viewBinder.detach();
        super.onDetach(view)
    }

    override fun onDestroy() {
        // Pairs with startLoading in onCreateView.
        viewBinder.destroy(this)
        super.onDestroy()
    }


}
