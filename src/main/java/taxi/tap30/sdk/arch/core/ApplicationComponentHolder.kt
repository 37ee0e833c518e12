/*
 * The Application must implement this, because ScopedComponent casts the application context to
 * it.
 */
package taxi.tap30.sdk.arch.core

import taxi.tap30.sdk.arch.component.ComponentProvider

interface ApplicationComponentHolder {

	fun getComponentProvider(): ComponentProvider
}
