package taxi.tap30.driver.ui.controller

import io.reactivex.functions.Consumer

import taxi.tap30.driver.ui.dialog.DialogController

/**
 * Click consumer for the success dialog; every event is discarded.
 */
object SuccessEventIgnorer : Consumer<DialogController.ClickAction> {
    fun onEvent(event: DialogController.ClickAction) {
    }

    override fun accept(t: DialogController.ClickAction) {
        onEvent(t)
    }
}
