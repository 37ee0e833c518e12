package taxi.tap30.driver.di

/**
 * A [AppComponent] that can be performed.
 */
interface AppComponent : Startable
