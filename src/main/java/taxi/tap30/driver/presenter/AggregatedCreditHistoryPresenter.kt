/*
 * Loads credit history page by page and shows the growing list in the attached view, starting on
 * first attach. Each fetch asks the use case for the current page, maps the result with the
 * mapper, and on a non-empty page advances the page counter, appends the items and shows the whole
 * accumulated list. An empty page marks the end of the history. Errors are logged and hide the
 * results.
 */
package taxi.tap30.driver.presenter

import taxi.tap30.driver.domain.credit.GetCreditList
import taxi.tap30.driver.mapper.CreditHistoryMapper
import taxi.tap30.driver.view.TicketSearchView
import taxi.tap30.driver.viewmodel.TransactionItemViewModel
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter
import timber.log.Timber

class AggregatedCreditHistoryPresenter(
  private val creditHistoryPaginationLimit10: GetCreditList,
  private val aggregatedCreditHistoryDataMapper: CreditHistoryMapper
) : AttachedViewPresenter<TicketSearchView>() {

  /**
   * Holds every item loaded so far, so showSuggestions always receives all pages, not just the
   * newest one.
   */
  private var histories = ArrayList<TransactionItemViewModel>()
  /**
   * Starts at 1 and rises only after a non-empty page, so after a failure the next call asks for
   * the same page again; once pages 1 and 2 have loaded it is 3.
   */
  private var page: Int = 1

  override fun onFirstAttach() {
    super.onFirstAttach()
    fetchCreditHistories()
  }

  fun fetchCreditHistories() {
    addDisposable(
        creditHistoryPaginationLimit10
            .execute(page)
            .map(aggregatedCreditHistoryDataMapper)
            .doOnSubscribe {
              runWhenAttached { view?.clearSuggestions() }
            }
            .doFinally {
              // doFinally runs after either outcome, so this runs after both the success and the
              // error handling.
              runWhenAttached { view?.showSearchResults() }
            }
            .subscribe(
                { list ->
                  if (list.isNotEmpty()) {
                    // The counter moves before the items are added, so the next call asks for the
                    // following page.
                    page++
                    histories.addAll(list)
                    runWhenAttached {
                      view?.showSuggestions(histories)
                      view?.finishLoading()
                    }
                  } else {
                    // No more history items
                    view?.markEndReached()
                  }
                },
                {
                  // The page in the message is the one that failed, since a failure never advances
                  // the counter.
                  logError("An error occurred trying to fetch aggregated credit histories page $page", it)
                }
            )
    )
  }

  private fun logError(
    message: String,
    error: Throwable
  ) {
    Timber.e("$message , ${error.message}")
    runWhenAttached { view?.hideSearchResults() }
  }
}
