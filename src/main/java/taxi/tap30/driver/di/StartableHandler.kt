package taxi.tap30.driver.di

/**
 * A [StartableHandler] that can be performed.
 */
interface StartableHandler : Startable
