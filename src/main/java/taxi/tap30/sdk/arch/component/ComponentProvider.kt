/*
 * Anything that exposes a ComponentScopes instance; ScopedComponent reaches it through the
 * application's holder.
 */
package taxi.tap30.sdk.arch.component

import taxi.tap30.sdk.arch.core.ComponentScopes

interface ComponentProvider {
	val scopes: ComponentScopes
}
