package taxi.tap30.driver.ui.controller

import io.reactivex.functions.Consumer

/**
 * Consumes success dialog stream errors so a failure never crashes the app.
 */
object SuccessErrorIgnorer : Consumer<Throwable> {
    fun onError(throwable: Throwable) {
    }

    override fun accept(t: Throwable) {
        onError(t)
    }
}
