/*
 * Callback given to routingView.animateHide that does nothing when invoked.
 */
package taxi.tap30.driver.ui.decorator.inride

internal object HideRoutingAction : () -> Unit {
    override fun invoke() {
        /*Do nothing*/
    }
}
