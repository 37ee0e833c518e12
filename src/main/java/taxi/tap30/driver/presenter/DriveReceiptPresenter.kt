/*
 * A presenter for a view of type Any that adds no behaviour to AttachedViewPresenter.
 */
package taxi.tap30.driver.presenter

import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class DriveReceiptPresenter : AttachedViewPresenter<Any>()
