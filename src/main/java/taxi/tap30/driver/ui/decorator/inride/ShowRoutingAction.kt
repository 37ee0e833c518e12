/*
 * Callback given to routingView.animateShow that does nothing when invoked.
 */
package taxi.tap30.driver.ui.decorator.inride

internal object ShowRoutingAction : () -> Unit {
    override fun invoke() {
        /*Do nothing*/
    }
}
