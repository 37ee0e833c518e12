/*
 * Runs the driver's pre-ride screen. A five-tab bottom bar drives a paging container of child
 * controllers, and a separate child router on the container stacks detail screens such as
 * messages, credit and NPS over the pages. A tab choice goes from the bar's listener through
 * selectPage, which empties that child router before it moves the pager, so a stacked screen is
 * cleared when a new tab is chosen. getTabIndex, the pager adapter and the listener must agree on
 * which position holds which page. A one-time tutorial points at the referral and profile tabs. A
 * presenter loader is started, bound, unbound and stopped in step with the view and controller
 * lifecycle.
 */
package taxi.tap30.driver.ui.controller

import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import butterknife.BindColor
import butterknife.BindView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import kotlin.jvm.JvmField
import taxi.tap30.driver.component.api.PreRideComponent
import taxi.tap30.driver.component.impl.LoggedInFlow
import taxi.tap30.driver.domain.entity.CondensedMessage
import taxi.tap30.driver.domain.entity.DriverMessage
import taxi.tap30.driver.presenter.HomePresenter
import taxi.tap30.driver.ui.controller.messages.MessageDetailsController
import taxi.tap30.driver.ui.controller.messages.MessageSelectionListener
import taxi.tap30.driver.ui.controller.messages.MessageTabsController
import taxi.tap30.driver.ui.widget.CachingViewPager
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.util.toPersianDigits
import taxi.tap30.driver.utils.view.getColorCompat
import taxi.tap30.driver.utils.view.loadTypeface
import taxi.tap30.driver.utils.view.styleTapTarget
import taxi.tap30.driver.view.NavigationView
import taxi.tap30.driver.view.TabBadgeView
import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.ui.dialog.Dialog

/**
 * As TabBadgeView it gets badge counts for the messages tab, and as MessageSelectionListener it
 * opens a tapped message over the pages on the container's child router.
 */
class PreRideController : BaseController<PreRideComponent>(), TabBadgeView, MessageSelectionListener {


    /**
     * ButterKnife fills this at view binding, so it stays 0 until then. showMessageDialog passes
     * it as the dialog's color.
     */
    @BindColor(R.color.light_red)
    @JvmField
    var lightRed: Int = 0

    @BindView(R.id.bottom_navigationview)
    lateinit var bottomNavigationView: AHBottomNavigation

    @BindView(R.id.homepage_viewpager)
    lateinit var homeScreenViewPager: CachingViewPager

    @BindView(R.id.pre_ride_container)
    lateinit var container: ViewGroup

    @BindView(R.id.container_status_toggle)
    lateinit var statusToggleContainer: ViewGroup

    /**
     * Holds the most recently shown message dialog, which onBeforeDestroyView dismisses.
     */
    private var dialog: Dialog? = null

    override val layoutId: Int
        get() = R.layout.controller_pre_ride

    @Inject
    lateinit var presenter: HomePresenter

    internal val presenterInjector = PreRideControllerLoader()
    /**
     * Starts as null and is handed unchanged to startLoading in onCreateView.
     */
    @JvmField internal var presenterProvider: Provider<HomePresenter>? = null

    override fun createPresenter() = LoggedInFlow(applicationContext)

    override fun injectComponent(component: PreRideComponent) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        with(bottomNavigationView) {
            // When applicationContext is null, both colors fall back to 0, which as an ARGB int is
            // fully transparent.
            setInactiveColor(applicationContext?.getColorCompat(R.color.grey) ?: 0)
            accentColor = applicationContext?.getColorCompat(R.color.colorAccent) ?: 0
            setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)

            // The typeface is applied to both badges and titles, and only when loadTypeface
            // returns one.
            applicationContext?.loadTypeface()?.let {
                setNotificationTypeface(it)
                setTitleTypeface(it)
            }
            setTitleTextSize(10F, 10F)
        }

        // The adapter turns the bottom_nav_items menu into bar items in menu order, and that order
        // sets the positions the tab listener receives.
        AHBottomNavigationAdapter(activity, R.menu.bottom_nav_items).apply {
            setupWithBottomNavigation(bottomNavigationView, null)
        }

        // Passing false selects item 0 without running the selection callback, so the home page is
        // shown by the explicit showHomePage call after the adapter is set.
        bottomNavigationView.setCurrentItem(0, false)

        FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END
        }

        setupTabListener()

        // The status toggle goes into its own container, apart from pre_ride_container, so
        // selectPage's clearing of that child router does not touch it.
        pushToRouter(StatusToggleController(), statusToggleContainer)

        // region setup view pager
        homeScreenViewPager.adapter = object : CachingViewPager.Adapter {

            // The pager hosts its page controllers under this controller.
            override fun getHost(): Controller
                = this@PreRideController
            override fun getPageCount(): Int
                = 5

            // Positions 1 to 4 match getTabIndex: 1 revenue, 2 messages, 3 referral, 4 profile.
            // Position 0, and any other value, gives HomeController.
            override fun getController(position: Int): Controller {
                return when (position) {
                    1 -> RevenueController()
                    2 -> MessageTabsController()
                    3 -> ReferralController()
                    4 -> ProfileController()
                    else -> HomeController()
                }
            }
        }
        // endregion

        showHomePage()

        setupTutorial()
    }

    /**
     * Setup tutorial and showing this if isShownPreRideTutorial is false
     */
    private fun setupTutorial() {
        // Reads and writes go through the delegate from createBooleanPref. The read defaults to
        // false when nothing is stored.
        var isShownPreRideTutorial: Boolean by PrefFactory.createBooleanPref("user_id", "pre_ride_tutorial", false)

        if (isShownPreRideTutorial.not()) {

            // The flag is written before the sequence is posted, so the tutorial is not offered
            // again even if the posted runnable never runs.
            isShownPreRideTutorial = true

            // Posting defers the sequence to the view's message queue, after this setup pass, so
            // the bar can create its item views before positions 3 and 4 are looked up.
            bottomNavigationView.post(object : Runnable {

                override fun run() {
                    val sequence = TapTargetSequence(activity)

                    // Targets are shown in array order: referral at position 3 first, then profile
                    // at position 4.
                    sequence.targets(
                            *arrayOf(
                                    TapTarget.forView(
                                            bottomNavigationView.getViewAtPosition(3),
                                            getString(R.string.tutorial_title_referral),
                                            getString(R.string.tutorial_description_referral)
                                    )
                                            .styleTapTarget(activity),
                                    TapTarget.forView(
                                            bottomNavigationView.getViewAtPosition(4),
                                            getString(R.string.tutorial_title_profile),
                                            getString(R.string.tutorial_description_profile)
                                    ).styleTapTarget(activity)
                            )
                    ).start()
                }
            })
        }
    }

    override fun setTabBadge(count: Int, important: Boolean) {
        applicationContext?.let { context ->
            val index = 2
            // For example, count 7 with important true shows "7" in Persian digits on a
            // badge_important background. A count of zero or below sets null text, which clears
            // the badge.
            if (count > 0) {
                bottomNavigationView.setNotification(
                        AHNotification.Builder()
                                .setBackgroundColor(context.getColorCompat(if (important) R.color.badge_important else R.color.badge_natural))
                                .setText(count.toString().toPersianDigits())
                                .build(), index)
            } else {
                bottomNavigationView.setNotification(
                        AHNotification.Builder()
                                .setText(null)
                                .build(), index
                )
            }
        }
    }

    private fun setupTabListener() {
        bottomNavigationView.setOnTabSelectedListener { position, wasSelected ->
            if (wasSelected) {
                return@setOnTabSelectedListener false
            }

            // On API 16 and below the position is mirrored as 4 - position. For example, a tap
            // reported as position 0 opens profile, and one reported as 4 opens home. Positions
            // outside 0 to 4 fall to else and return false.
            when ((if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) 4 - position else position)) {
                0 -> showHomePage()
                1 -> showRevenue()
                2 -> showMessages()
                3 -> showReferral()
                4 -> showProfile()
                else -> return@setOnTabSelectedListener false
            }

            // The keyboard is hidden only after one of the five pages has been selected.
            hideKeyboard()

            return@setOnTabSelectedListener true
        }
    }

    /**
     * Any id not listed maps to 0, the home page.
     */
    private fun getTabIndex(id: Int): Int {
        return when (id) {
            R.id.item_home_page -> 0
            R.id.item_revenue_page -> 1
            R.id.item_messages -> 2
            R.id.item_referral_page -> 3
            R.id.item_profile_page -> 4
            else -> 0
        }
    }

    private fun selectPage(index: Int) {
        // Before ButterKnife binds the container, for example on an early call, the method does
        // nothing and the pager keeps its page.
        if (this::container.isInitialized) {
            val childRouter = getChildRouter(container)
            // Letting the router pop its last view lets the loop below remove the root controller
            // that popToRoot leaves in place.
            childRouter.setPopsLastView(true)
            childRouter.popToRoot()
            // The pager page changes only after the child router's backstack comes back empty.
            while (true) {
                if (childRouter.backstack.isEmpty()) break
                childRouter.popCurrentController()
            }
            homeScreenViewPager.currentItem = index
        }
    }

    override fun navigateTo(tab: NavigationView.NavTab) {
        val index = when (tab) {
            NavigationView.NavTab.HOME -> getTabIndex(R.id.item_home_page)
            NavigationView.NavTab.REVENUE -> getTabIndex(R.id.item_revenue_page)
            NavigationView.NavTab.MESSAGE -> getTabIndex(R.id.item_messages)
            NavigationView.NavTab.REFERRAL -> getTabIndex(R.id.item_referral_page)
            NavigationView.NavTab.PROFILE -> getTabIndex(R.id.item_profile_page)
        }
        // The one-argument setCurrentItem runs the tab listener, so the page switch and stack
        // clearing happen there. If that tab is already selected, the listener does nothing.
        bottomNavigationView.setCurrentItem(index)
    }

    override fun showHomePage() {
        selectPage(getTabIndex(R.id.item_home_page))
    }

    private fun showRevenue() {
        selectPage(getTabIndex(R.id.item_revenue_page))
    }

    private fun showReferral() {
        selectPage(getTabIndex(R.id.item_referral_page))
        Log.d("PreRideController","referralPage")
    }

    private fun showMessages() {
        selectPage(getTabIndex(R.id.item_messages))
    }

    private fun showProfile() {
        selectPage(getTabIndex(R.id.item_profile_page))
        Log.d("PreRideController","profilePage")
    }

    /**
     * With isRoot true, NpsController replaces the whole child stack as its root. With false, it
     * is pushed with horizontal transitions.
     */
    fun showNps(isRoot: Boolean) {
        pushController(NpsController(),isRoot)
    }

    override fun onMessageSelected(condensedMessage: CondensedMessage) {
        // FadeChangeHandler(0, false) gives a zero-length fade and keeps the page view underneath
        // in the hierarchy while the details are shown.
        pushController(
                MessageDetailsController.newInstance(condensedMessage),
                false,
                FadeChangeHandler(0, false),
                FadeChangeHandler(0, false)
        )
    }

    /**
     * With isRoot true the controller goes through setRoot and both handlers are ignored; they are
     * used only when isRoot is false.
     */
    private fun pushController(
            controller: Controller,
            isRoot: Boolean = true,
            pushHandler: ControllerChangeHandler = HorizontalChangeHandler(false),
            popHandler: ControllerChangeHandler = HorizontalChangeHandler(false)
    ) {
        // This is the same child router that selectPage empties, so anything pushed here is popped
        // on the next tab change.
        val router = getChildRouter(container)
        if (isRoot) {
            router.setRoot(RouterTransaction.with(controller))
        } else {
            router.pushController(
                    RouterTransaction.with(controller)
                            .pushChangeHandler(pushHandler)
                            .popChangeHandler(popHandler)
            )
        }
    }

    override fun onBeforeDestroyView() {
        super.onBeforeDestroyView()
        dialog?.dismiss()
        // The listeners are set to null so the bar holds no callback into this controller after its
        // view is gone.
        bottomNavigationView.setOnNavigationPositionListener(null)
        bottomNavigationView.setOnTabSelectedListener(null)
    }

    override fun openCreditPage() {

        // The bar's listener runs first and clears the child stack for the revenue tab. The credit
        // page is then pushed on top, and that order keeps the push from being popped. If revenue
        // is already selected, the stack is not cleared and credit is pushed over whatever is
        // there.
        bottomNavigationView.setCurrentItem(getTabIndex(R.id.item_revenue_page))

        showCreditPage()
    }

    private fun showCreditPage() {
        pushController(
                CreditController(),
                false
        )
        Log.d("PreRideController","creditPage")
    }

    override fun onDestroyView(view: View) {
        // The guard covers the case where the view was never bound. Dropping the adapter releases
        // the pager's link back to this controller through getHost.
        if (this::homeScreenViewPager.isInitialized) {
            homeScreenViewPager.adapter = null
        }
        super.onDestroyView(view)
    }

    override fun showMessageDialog(message: DriverMessage) {
        // The kept reference lets onBeforeDestroyView dismiss this dialog when the view goes away.
        // The activity and the ok string are dereferenced with !!, so the controller must be
        // attached when this runs.
        dialog = Dialog.show(
                activity!!,
                message.title,
                message.text,
                null,
                getString(R.string.ok)!!,
                null,
                lightRed
        )
    }

    companion object FACTORY {

        fun create() = PreRideController()
    }

    //region PresenterLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // Loading starts only once the view exists, and it is stopped again when the controller
        // is destroyed.
        presenterInjector.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Binding on attach and unbinding on detach before super mirror each other, so the loader
        // is bound only while the view is attached.
        presenterInjector.bindController(this)
    }

    override fun onDetach(view: View) {
        presenterInjector.unbindController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        // stopLoading runs before super.onDestroy, so loading has ended before the base
        // class handles the destroy.
        presenterInjector.stopLoading(this)
        super.onDestroy()
    }
}
