package taxi.tap30.driver.presenter

import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Adds nothing to AttachedViewPresenter and accepts any view type.
 */
class NoopPresenterB : AttachedViewPresenter<Any>()
