/*
 * Serves a DialogView through two independent paths, each subscription registered with
 * addDisposable. From first attach on, events from the user-error bus are observed on the
 * post-execution scheduler. Separately, each call to updateSystemAlertWindow runs the device info
 * use case with the given flag and only logs the outcome, without needing an attached view.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import core.executor.PostExecutionThread
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import taxi.tap30.driver.domain.subject.StatusSubject
import taxi.tap30.driver.domain.usecase.UpdateDeviceInfoUseCase
import taxi.tap30.driver.view.DialogView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Opens the login screen for each user-error event, and reports the device info update for the
 * system alert window permission.
 */
class SystemAlertWindowPresenter(
    private val updateSystemAlertWindowPermission: UpdateDeviceInfoUseCase,
    private val postExecutionThread: PostExecutionThread,
    private val userErrorBus: StatusSubject
) : AttachedViewPresenter<DialogView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()

        subscribeUserErrors()
    }

    private fun subscribeUserErrors() {
        addDisposable(
            userErrorBus.toObservable()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({
                    // Only opening the login screen waits for an attached view. The Timber.d call
                    // below runs for every event at once.
                    runWhenAttached {
                        view?.openLogin()
                    }
                    Timber.d("User-error has happened...")
                }, UserErrorStreamErrorLogger)
        )
    }

    /**
     * Logs at error level. After onError the bus subscription is over, and further user errors no
     * longer open the login screen.
     */
    private object UserErrorStreamErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logUserErrorFailure(t)
        }

        private fun logUserErrorFailure(t: Throwable) {
            Timber.e("Unusual error occurred, could not get user-error event... $t")
        }
    }

    /**
     * Each call starts a new subscription, so two calls run the use case twice. No observeOn is
     * applied, so the callbacks run on whatever thread the use case signals on, and the view is
     * never told the result.
     */
    fun updateSystemAlertWindow(enabled: Boolean) {
        addDisposable(
            updateSystemAlertWindowPermission.execute(
                enabled
            )
                .subscribe(SystemAlertWindowUpdateAction(enabled), PermissionErrorLogger)

        )
    }

    private object PermissionErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logPermissionFailure(t)
        }

        private fun logPermissionFailure(t: Throwable) {
            Timber.e("Unusual error occurred, could not update system alert window permission ${t.message}")
        }
    }

    /**
     * Serves as the completion callback and logs the flag captured at call time; for example, true
     * gives "System alert window successfully updated to true".
     */
    private class SystemAlertWindowUpdateAction(
        private val enabled: Boolean
    ) : Action {
        override fun run() {
            Timber.d("System alert window successfully updated to $enabled ")
        }
    }

}
