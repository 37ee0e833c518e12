package taxi.tap30.driver.di

/**
 * A [StartableTask] that can be performed.
 */
interface StartableTask : Startable
