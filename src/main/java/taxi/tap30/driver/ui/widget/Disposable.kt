package taxi.tap30.driver.ui.widget

/**
 * A view that lets go of its listeners and animations when its screen is done with it.
 */
interface Disposable {
    fun dispose()
}
