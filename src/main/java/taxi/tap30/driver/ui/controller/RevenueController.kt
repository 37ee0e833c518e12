/*
 * Shows the driver's revenue screen: earning totals, finished-ride counts and the credit balance
 * arrive through the MainNavigationView callbacks and are written into views bound with
 * ButterKnife. A RevenueLoader follows the controller's lifecycle: it starts in onCreateView with
 * the injected presenter provider, is attached and detached with the view, and stops in onDestroy.
 * When earnings arrive, the controller builds a three-page pager of monthly, weekly and daily
 * child controllers, links the tabs to it and opens the daily page. Tapping the credit or
 * transactions row pushes the matching controller with horizontal transitions both ways.
 */
package taxi.tap30.driver.ui.controller

import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import ir.snappis.tcanal.R
import java.util.Locale
import javax.inject.Provider
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.driver.domain.entity.Credit
import taxi.tap30.driver.domain.entity.Earning
import taxi.tap30.driver.domain.entity.Performance
import taxi.tap30.driver.injection.controller.RevenueInjector
import taxi.tap30.driver.component.impl.DocumentPresenter
import taxi.tap30.driver.presenter.RevenuePresenter2
import taxi.tap30.driver.ui.widget.Tap30TabLayout
import taxi.tap30.driver.view.MainNavigationView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.expandable.ExpandableLayout

class RevenueController :
        BaseController<RevenueInjector>(), MainNavigationView {

    @BindView(R.id.tablayout_revenue)
    lateinit var tablayout: Tap30TabLayout

    @BindView(R.id.viewpager_revenue)
    lateinit var viewPager: ViewPager

    @BindView(R.id.expandablelayout_revenue_yourearning)
    lateinit var earningExpandableLayout: ExpandableLayout

    @BindView(R.id.expandablelayout_revenue_yourperformance)
    lateinit var performanceExpandableLayout: ExpandableLayout

    @BindView(R.id.progressbar_revenue_loading)
    lateinit var progressBar: MaterialProgressBar

    @BindView(R.id.textview_revenue_credit)
    lateinit var creditTextView: TextView

    @BindView(R.id.textview_revenue_tomancredit)
    lateinit var tomanCreditTextView: TextView

    @BindView(R.id.layout_revenue_credit)
    lateinit var creditLayout: ViewGroup

    @BindView(R.id.layout_revenue_transactions)
    lateinit var transactionLayout: LinearLayout

    /**
     * Lifecycle-bound loader: started in onCreateView, attached in onAttach, detached in onDetach
     * and stopped in onDestroy, in that order.
     */
    internal val injector = RevenueLoader()

    lateinit var presenter: RevenuePresenter2
    /**
     * Null until injection; handed unchanged to the loader when the view is created.
     */
    @JvmField internal var presenterProvider: Provider<RevenuePresenter2>? = null

    override val layoutId: Int get() {
        return R.layout.controller_revenue
    }

    private lateinit var pagerAdapter: RouterPagerAdapter


    override fun createPresenter(): ScopedComponent<RevenueInjector, *> {
        return DocumentPresenter(activity)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        // Both listeners capture this controller, so onBeforeDestroyView clears them before the
        // views are released.
        creditLayout.setOnClickListener {
            pushWithHandlers(CreditController(), HorizontalChangeHandler(), HorizontalChangeHandler())
        }

        transactionLayout.setOnClickListener {
            pushWithHandlers(TransactionsController(), HorizontalChangeHandler(), HorizontalChangeHandler())
        }

    }

    override fun onBeforeDestroyView() {
        creditLayout.setOnClickListener(null)
        transactionLayout.setOnClickListener(null)
        super.onBeforeDestroyView()
    }

    override fun injectComponent(component: RevenueInjector) {

        component.inject(this)
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE

    }

    /**
     * Each earnings update builds a new adapter and replaces the pager's previous one.
     */
    override fun showEarnings(earning: Earning) {

        pagerAdapter = object : RouterPagerAdapter(this) {
            override fun configureRouter(router: Router, viewPosition: Int) {
                when {
                    // A router that already has a root keeps it, so rebinding a page does not
                    // stack a fresh controller on top. Otherwise positions 0, 1 and 2 get monthly,
                    // weekly and daily.
                    router.hasRootController() -> {
                    }
                    viewPosition == 0 -> MonthlyRevenueController().let {
                        router.setRoot(RouterTransaction.with(it))
                    }
                    viewPosition == 1 -> WeeklyRevenueController().let {
                        router.setRoot(RouterTransaction.with(it))
                    }
                    viewPosition == 2 -> DailyRevenueController().let {
                        router.setRoot(RouterTransaction.with(it))
                    }
                }
            }

            override fun getPageTitle(viewPosition: Int): CharSequence {
                // Titles are indexed by page position, so the revenue_tabtitle array needs at
                // least three entries in the same order as the pages.
                return resources!!.getStringArray(R.array.revenue_tabtitle)[viewPosition]
            }

            override fun getCount(): Int {
                return 3
            }
        }

        viewPager.adapter = pagerAdapter
        tablayout.setupWithViewPager(viewPager)
        // Index 2 is the daily page, so the screen opens on today's figures.
        viewPager.setCurrentItem(2)



        // With three pages, a limit of 3 keeps every page alive once it has been created.
        viewPager.offscreenPageLimit = 3

        // Each amount is grouped by thousands under the Persian locale and then inserted into the
        // tomans string. If contentLayout or the view is missing, the safe calls skip the write
        // without any error.
        earningExpandableLayout.contentLayout?.findViewById<TextView>(R.id.textview_revenue_todayvalue)?.text =
                resources!!.getString(R.string.tomans, String.format(Locale("fa"), "%,d", earning.today))

        earningExpandableLayout.contentLayout?.findViewById<TextView>(R.id.textview_revenue_thismonthvalue)?.text =
                resources!!.getString(R.string.tomans, String.format(Locale("fa"), "%,d", earning.thisMonth))

        earningExpandableLayout.contentLayout?.findViewById<TextView>(R.id.textview_revenue_thisweekvalue)?.text =
                resources!!.getString(R.string.tomans, String.format(Locale("fa"), "%,d", earning.thisWeek))
    }

    override fun showPerformance(performance: Performance) {


        // Ride counts use the same Persian grouping but are shown without the currency string.
        performanceExpandableLayout.contentLayout?.findViewById<TextView>(R.id.textview_revenue_todayridesvalue)?.text =
                String.format(Locale("fa"), "%,d", performance.todayFinishRides)

        performanceExpandableLayout.contentLayout?.findViewById<TextView>(R.id.textview_revenue_weekridesvalue)?.text =
                String.format(Locale("fa"), "%,d", performance.thisWeekFinishRides)


    }

    override fun showCredit(credit: Credit) {
        // The balance comes as a ready-made string and is shown exactly as received.
        creditTextView.text = credit.balance

        // A balance counts as negative when any "-" appears in the text, and then both the amount
        // and its toman label turn red.
        if (credit.balance.contains("-")) {
            creditTextView.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
            tomanCreditTextView.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val onCreateView = super.onCreateView(inflater, container)
        // The loader starts only after super has inflated and bound the view, so the callbacks it
        // drives can reach the bound views.
        injector.startLoading(this, presenterProvider)
        return onCreateView
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        injector.attachController(this)
    }


    override fun onDetach(view: View) {
        // The loader is detached before super runs, so it lets go of the controller while the view
        // is still attached.
        injector.detachController()
        super.onDetach(view)
    }

    public override fun onDestroy() {
        // Loading stops before the base teardown runs.
        injector.stopLoading(this)
        super.onDestroy()
    }

}
