package taxi.tap30.driver.presenter

import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * No-Op presenter
 */
class DetailedMessagePresenter : AttachedViewPresenter<Any>()
