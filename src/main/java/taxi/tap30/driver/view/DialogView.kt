/*
 * Declares one call, openLogin, which each implementing class must provide.
 */
package taxi.tap30.driver.view

interface DialogView {
    fun openLogin()
}
