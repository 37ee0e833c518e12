package taxi.tap30.driver.view

/**
 * The names differ from BaseView.hideProgressBar, so a class implementing both must provide each
 * method separately.
 */
interface LoadingView {
    fun showProgress()
    fun hideProgress()
}
