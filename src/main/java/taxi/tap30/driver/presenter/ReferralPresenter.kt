/*
 * Drives a referral screen: on first attach it loads a ReferralReward once, then pages through
 * ReferredUser results, and it submits new referrals by name and phone number. fetchReferralReward
 * always chains into fetchReferredUsers, whether the reward call succeeds or fails, so the user
 * list loads even without a reward. The paging state and the growing referredUsers list are kept
 * between calls and changed only by fetchReferredUsers. Results from referralDialogResultBus
 * become a title or an error on the card list.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.functions.Consumer
import taxi.tap30.driver.usecase.DriverStatusUseCase
import taxi.tap30.driver.data.error.toError
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.driver.GetDriverZone
import taxi.tap30.driver.domain.driver.GetRecentTrips
import taxi.tap30.driver.domain.driver.ReferDriver
import taxi.tap30.driver.domain.entity.ReferralReward
import taxi.tap30.driver.domain.entity.ReferredUser
import taxi.tap30.driver.view.CardListView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class ReferralPresenter(
    private val getReferralReward: GetDriverZone,
    private val getReferredUsers: GetRecentTrips,
    private val referDriver: ReferDriver,
    private val errorParser: ErrorMapper,
    private val referralDialogResultBus: DriverStatusUseCase
) : AttachedViewPresenter<CardListView>() {

    /**
     * Index of the next page to request; it grows only after a successful response, so a failed
     * request retries the same page.
     */
    private var page = 0
    /**
     * Set once a page comes back empty; after that fetchReferredUsers returns at once.
     */
    private var endReached = false
    private val referredUsers = mutableListOf<ReferredUser>()
    /**
     * Stops overlapping page requests; cleared in doFinally on success, error or dispose.
     */
    private var loading: Boolean = false
    /**
     * Cached so later calls skip the reward request and go straight to the user list.
     */
    private var reward: ReferralReward? = null

    override fun onFirstAttach() {
        super.onFirstAttach()
        fetchReferralReward()
        observeReferralDialogResult()
    }

    fun fetchReferralReward() {
        if (reward != null) fetchReferredUsers()
        else {
            view?.showReferralLoading()
            // doFinally runs after both success and error, so the referred users are fetched
            // either way; the loading shown above is hidden in fetchReferredUsers' handlers.
            addDisposable(
                getReferralReward.execute(null)
                    .doFinally { fetchReferredUsers() }
                    .subscribe({
                        reward = it
                        showReward(it)
                    }, ReferralRewardErrorConsumer)
            )
        }
    }

    fun fetchReferredUsers() {
        if (endReached || loading) return
        loading = true
        // The first page (page 0) relies on the referral loading; only later pages show the
        // load-more indicator.
        view?.setLoadingMore(page > 0)
        addDisposable(
            getReferredUsers.execute(page)
                .doFinally {
                    loading = false
                    view?.setLoadingMore(false)
                }
                .subscribe({
                    // Example: page 0 returns 5 users, so page becomes 1 and they are shown; page
                    // 1 returns none, so page becomes 2, endReached is set and nothing new is
                    // shown.
                    page++
                    endReached = it.isEmpty()
                    runWhenAttached { view?.hideReferralLoading() }
                    // An empty first page still goes to the view, which shows its empty state.
                    if (!endReached || page == 1) {
                        // referredUsers accumulates across pages, and the whole list goes to the
                        // view each time.
                        referredUsers.addAll(it)
                        showReferredUsers(referredUsers)
                    }
                }) {
                    runWhenAttached { view?.hideReferralLoading() }
                    Timber.d("Unable to get referred users...." + it.message)
                }
        )
    }

    private fun observeReferralDialogResult() {
        // Subscribed once, from onFirstAttach; each result's isSuccess picks a title or an error,
        // both using its message.
        addDisposable(
            referralDialogResultBus.toObservable().subscribe({ result ->
                runWhenAttached {
                    if (result.isSuccess) view?.showCardsTitle(result.message)
                    else view?.showCardsError(result.message)
                }
            }, ReferralResultErrorConsumer)
        )
    }

    private fun showReferredUsers(referredUsers: List<ReferredUser>) {
        runWhenAttached { view?.showCardItems(referredUsers) }
    }

    private fun showReward(reward: ReferralReward) {
        runWhenAttached { view?.showCardInfo(reward) }
    }

    fun referDriverByPhone(phoneNumber: String, name: String) {
        runWhenAttached(ShowLoadingAction)
        // The submitting state is cleared in doFinally, after either outcome.
        addDisposable(referDriver.execute(ReferDriver.ReferDriverParams(name, phoneNumber))
            .doFinally { runWhenAttached(HideLoadingAction) }
            .subscribe({
                runWhenAttached {
                    view?.showCardsMessage(phoneNumber)
                }
            }) { throwable ->
                runWhenAttached {
                    val error = throwable.toError()
                    val code = error?.code
                    val message = error?.message
                    // A DRIVER_ALREADY_REFERRED code takes precedence over any message; without a
                    // message, errorParser builds one from the throwable.
                    when {
                        code == "DRIVER_ALREADY_REFERRED" -> view?.showAlreadyReferredDialog()
                        message != null -> view?.showCardsError(message)
                        else -> view?.showCardsError(errorParser.mapErrorToMessage(throwable))
                    }
                }
                // Logged outside the runWhenAttached block above.
                Timber.e("Refer driver by phone number faced an error..." + throwable)
            }
        )
    }

    /**
     * Only logs the reward failure; fetchReferredUsers still runs through doFinally.
     */
    private object ReferralRewardErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logError(e)
        }

        inline fun logError(e: Throwable) {
            Timber.d("Unable to get referral reward...." + e.message)
        }
    }

    private object ReferralResultErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logError(e)
        }

        inline fun logError(e: Throwable) {
            Timber.d(e.message)
        }
    }

    /**
     * Both actions only toggle setSubmitting.
     */
    private object HideLoadingAction : Function1<CardListView, Unit> {
        override fun invoke(p1: CardListView) {
            p1.setSubmitting(false)
        }
    }

    private object ShowLoadingAction : Function1<CardListView, Unit> {
        override fun invoke(p1: CardListView) {
            p1.setSubmitting(true)
        }
    }
}
