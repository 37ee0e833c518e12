/*
 * Error consumer whose accept hands each throwable to an empty onError, discarding it.
 */
package taxi.tap30.driver.ui.controller

import io.reactivex.functions.Consumer

object DialogErrorIgnorer : Consumer<Throwable> {
    fun onError(throwable: Throwable) {
    }

    override fun accept(t: Throwable) {
        onError(t)
    }
}
