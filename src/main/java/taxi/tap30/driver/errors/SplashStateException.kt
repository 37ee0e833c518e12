/*
 * Exception carrying an UpdateState that is invalid while a retry button exists.
 */
package taxi.tap30.driver.errors

import taxi.tap30.driver.presenter.UpdateState

class SplashStateException(splashState: UpdateState) : Exception("Illegal splash-state when retry button exist. Splash-state: $splashState")
