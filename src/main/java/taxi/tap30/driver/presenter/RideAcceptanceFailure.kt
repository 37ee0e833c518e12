/*
 * An empty presenter over AttachedViewPresenter<Any>, adding no state or behaviour.
 */
package taxi.tap30.driver.presenter

import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class RideAcceptanceFailure : AttachedViewPresenter<Any>() {

}
