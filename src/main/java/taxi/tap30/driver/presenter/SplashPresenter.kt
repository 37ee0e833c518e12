package taxi.tap30.driver.presenter

import taxi.tap30.driver.domain.g.account.IsAuthenticatedUseCase
import taxi.tap30.driver.domain.util.Tickable
import taxi.tap30.driver.view.LoadingView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class SplashPresenter(
    private val isUserAuthenticated: IsAuthenticatedUseCase,
    private val versionManager: Tickable
) :
    AttachedViewPresenter<LoadingView>() {

    fun routeUser() {
        // Read before tick, so the screen decision uses the state from before this call.
        val wasFinished = versionManager.isFinished()
        versionManager.tick(100000092)
        // The logged-in screen shows only when authenticated and not yet finished, otherwise the
        // login screen; a null view makes both branches no-ops.
        if (isUserAuthenticated.isAuthenticatedSafely(null) && !wasFinished)
            view?.showLoggedIn()
        else
            view?.showLogin()
    }

}
