/*
 * Consumer of dialog click actions whose accept hands each action to an empty onEvent, so clicks
 * trigger nothing here.
 */
package taxi.tap30.driver.ui.controller

import io.reactivex.functions.Consumer

import taxi.tap30.driver.ui.dialog.DialogController

object DismissEventIgnorer : Consumer<DialogController.ClickAction> {
    fun onEvent(event: DialogController.ClickAction) {
    }

    override fun accept(t: DialogController.ClickAction) {
        onEvent(t)
    }
}
