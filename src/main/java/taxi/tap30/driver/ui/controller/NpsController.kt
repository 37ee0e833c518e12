/*
 * Shows a driver's rating screen: when the presenter calls showRate, the controller fills the
 * rules, score, comments and suggestions widgets and builds a tab row whose selection decides
 * which of those panels is visible. The rules tab is always first, followed by a comments tab and
 * a suggestions tab when the rate carries them, and npsDetail remembers which detail panel was
 * filled last. The presenter also toggles the score progress bar through showScoreLoading and
 * hideScoreLoading. The lifecycle helper starts loading when the view is inflated, binds on
 * attach, unbinds on detach and stops on destroy.
 */
package taxi.tap30.driver.ui.controller

import android.support.design.widget.TabLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Provider
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.driver.component.api.NpsComponent
import taxi.tap30.driver.component.impl.PreRideFlow
import taxi.tap30.driver.domain.entity.CriticsAndSuggestions
import taxi.tap30.driver.domain.entity.DriverRate
import taxi.tap30.driver.presenter.NpsPresenter
import taxi.tap30.driver.ui.widget.CommentsView
import taxi.tap30.driver.ui.widget.RulesAndConditionsView
import taxi.tap30.driver.ui.widget.ScoreView
import taxi.tap30.driver.ui.widget.SuggestionsView
import taxi.tap30.driver.ui.widget.Tap30TabLayout
import taxi.tap30.driver.view.RatingView
import taxi.tap30.driver.viewmodel.CriticsAndSuggestionsViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent

internal class NpsController : BaseController<NpsComponent>(), RatingView {

    lateinit var presenter: NpsPresenter

    @BindView(R.id.commentsview_nps)
    lateinit var commentsView: CommentsView

    @BindView(R.id.progressbar_nps_loading)
    lateinit var loading: MaterialProgressBar

    @BindView(R.id.rulesview_nps)
    lateinit var rulesView: RulesAndConditionsView

    @BindView(R.id.scoreview_nps)
    lateinit var scoreView: ScoreView

    @BindView(R.id.suggestionsview_nps)
    lateinit var suggestionsView: SuggestionsView

    @BindView(R.id.tablayout_nps)
    lateinit var tablayout: Tap30TabLayout

    /**
     * Assigned only inside showRate; when the rate has both comments and suggestions, the
     * suggestions branch runs second, so this ends as SUGGESTIONS.
     */
    private lateinit var npsDetail: NpsDetail

    /**
     * Keeps the terms link from the latest showRate call.
     */
    private var termsUrl: String? = null

    override val layoutId = R.layout.controller_nps

    override fun createPresenter(): ScopedComponent<NpsComponent, *> {
        return createComponent()
    }

    override fun showRate(driverRate: DriverRate) {
        rulesView.setRules(driverRate.termsAndConditions)
        val rules =
            tablayout.newTab().setText(R.string.text_npspage_rules)
        // Inserted at index 0 without selecting it, so rules stay the first tab whatever tabs are
        // appended after it.
        tablayout.addTab(rules, 0, false)

        termsUrl = driverRate.termsAndConditionsUrl
        scoreView.setScore(driverRate)
        // The comments tab lands at position 1 and becomes selected, and the comments panel
        // replaces the others.
        if (driverRate.hasComments) {
            npsDetail = NpsDetail.COMMENTS
            val commentsTab =
                tablayout.newTab().setText(R.string.text_npspage_comments)
            tablayout.addTab(commentsTab, true)

            val comments = driverRate.comments
            // Visibility changes only when the comment list is non-null; a rate flagged
            // hasComments with a null list still gets the tab.
            comments?.let {
                commentsView.setVisibility(View.VISIBLE)
                suggestionsView.setVisibility(View.GONE)
                rulesView.setVisibility(View.GONE)
                commentsView.setComments(comments)
            }

        }
        val criticsAndSuggestions = driverRate.criticsAndSuggestions
        // The suggestions tab is appended after comments, so it is at position 2 when comments
        // exist and at position 1 otherwise; it ends up selected and visible.
        if (criticsAndSuggestions != null) {
            npsDetail = NpsDetail.SUGGESTIONS
            val suggestionsTab =
                tablayout.newTab().setText(R.string.text_npspage_suggestions)
            tablayout.addTab(suggestionsTab, true)
            suggestionsView.setVisibility(View.VISIBLE)
            rulesView.setVisibility(View.GONE)
            suggestionsView.setSuggestionsAndCritics(
                toViewModel(criticsAndSuggestions)
            )
        }
        // The listener is registered after the tabs are added, so the selections made by addTab
        // above do not reach it, which is why visibility is also set directly in the branches
        // above.
        tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    // The isInitialized checks keep the listener from touching lateinit views that
                    // are not bound yet.
                    0 -> if (this@NpsController::suggestionsView.isInitialized) {
                        suggestionsView.setVisibility(View.GONE)
                        commentsView.setVisibility(View.GONE)
                        rulesView.setVisibility(View.VISIBLE)
                    }
                    1, 2 -> {
                        rulesView.setVisibility(View.GONE)
                        // Maps a position to a panel, for example rules(0), comments(1),
                        // suggestions(2) gives 1 to COMMENTS and 2 to npsDetail, which is
                        // SUGGESTIONS; with only suggestions, position 1 has hasComments false and
                        // falls to npsDetail.
                        when (if (tab.position == 1 && driverRate.hasComments) NpsController.NpsDetail.COMMENTS else npsDetail) {
                            NpsController.NpsDetail.SUGGESTIONS -> if (
                                this@NpsController::suggestionsView.isInitialized
                            ) {
                                commentsView.setVisibility(View.GONE)
                                suggestionsView.setVisibility(View.VISIBLE)
                            }
                            NpsController.NpsDetail.COMMENTS -> if (
                                this@NpsController::commentsView.isInitialized
                            ) {
                                suggestionsView.setVisibility(View.GONE)
                                commentsView.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

    }

    /**
     * Copies the suggestions title and list, then the critics title and list, in that order.
     */
    private fun toViewModel(criticsAndSuggestions: CriticsAndSuggestions): CriticsAndSuggestionsViewModel = CriticsAndSuggestionsViewModel(
        criticsAndSuggestions.suggestionsTitle,
        criticsAndSuggestions.suggestions,
        criticsAndSuggestions.criticsTitle,
        criticsAndSuggestions.critics
    )

    override fun showScoreLoading() {
        loading.setVisibility(View.VISIBLE)
    }

    override fun injectComponent(component: NpsComponent) {
        component.inject(this)
    }

    override fun showRatingLoading() {
    }

    override fun hideScoreLoading() {
        loading.visibility = View.GONE
    }

    @JvmField internal var presenterProvider: Provider<NpsPresenter>? = null
    internal var lifecycleHelper = NpsControllerLoader()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        val inflate = super.onCreateView(inflater, container)
        // Loading starts once the view is inflated and is stopped in onDestroy.
        lifecycleHelper.startLoading(this, presenterProvider)
        return inflate
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycleHelper.bindController(this)
    }

    override fun onDetach(view: View) {
        // Unbinds before the base detach runs, mirroring onAttach, which binds after the base
        // attach.
        lifecycleHelper.unbindController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        // Loading stops before the base controller is destroyed.
        lifecycleHelper.stopLoading(this)
        super.onDestroy()
    }

    enum class NpsDetail {
        SUGGESTIONS,
        COMMENTS
    }

    protected fun createComponent(): PreRideFlow {
        // The non-null assertion throws if the controller is not attached to a context.
        return PreRideFlow(applicationContext!!)
    }
}
