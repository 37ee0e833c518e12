package taxi.tap30.driver.ui.controller.messages

import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import ir.snappis.tcanal.R
import javax.inject.Provider
import taxi.tap30.driver.component.impl.SafetyFlow
import taxi.tap30.driver.domain.entity.MessageCategory
import taxi.tap30.driver.domain.entity.UnreadMessageCount
import taxi.tap30.driver.injection.controller.ChildControllerThreeInjector
import taxi.tap30.driver.presenter.UnreadMessagesPresenter
import taxi.tap30.driver.ui.controller.BaseController
import taxi.tap30.driver.ui.widget.Tap30TabLayout
import taxi.tap30.driver.util.formatNumber
import taxi.tap30.driver.view.NotificationView
import taxi.tap30.sdk.arch.core.ScopedComponent

/**
 * The messages page: one tab per message category, each a MessageListController, with the
 * category's unread count in its title.
 */
class MessageTabsController : BaseController<ChildControllerThreeInjector>(), NotificationView {

    @BindView(R.id.tablayout_messagetabs)
    lateinit var tabLayout: Tap30TabLayout

    @BindView(R.id.viewpager_messagetabs)
    lateinit var viewPager: ViewPager

    lateinit var presenter: UnreadMessagesPresenter

    @JvmField
    var presenterProvider: Provider<UnreadMessagesPresenter>? = null

    private val viewBinder = MessageTabsDataLoader()

    private val categories = MessageCategory.values()

    override val layoutId: Int
        get() = R.layout.controller_message_tabs

    override fun createPresenter(): ScopedComponent<ChildControllerThreeInjector, *> = SafetyFlow(
        applicationContext
    )

    override fun injectComponent(component: ChildControllerThreeInjector) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        viewPager.adapter = object : RouterPagerAdapter(this) {
            override fun configureRouter(router: Router, position: Int) {
                // A restored router keeps its page.
                if (!router.hasRootController()) {
                    router.setRoot(RouterTransaction.with(MessageListController.newInstance(categories[position])))
                }
            }

            override fun getPageTitle(position: Int): CharSequence = categoryTitle(categories[position])

            override fun getCount(): Int = categories.size
        }
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * A null count changes nothing; a count of 0 shows the bare title.
     */
    override fun showNotificationItem(unreadMessageCount: UnreadMessageCount?) {
        unreadMessageCount ?: return
        val title = categoryTitle(unreadMessageCount.type)
        tabLayout.getTabAt(categories.indexOf(unreadMessageCount.type))?.text =
            if (unreadMessageCount.unreadCount > 0) "$title (${formatNumber(unreadMessageCount.unreadCount, false)})" else title
    }

    private fun categoryTitle(category: MessageCategory): String = resources!!.getString(
        when (category) {
            MessageCategory.PUBLIC_TYPE -> R.string.messagetabs_public
            MessageCategory.PRIVATE_TYPE -> R.string.messagetabs_private
        }
    )

    override fun onDestroyView(view: View) {
        viewPager.adapter = null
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
}
