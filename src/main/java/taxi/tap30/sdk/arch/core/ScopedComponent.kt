/*
 * Resolves a component for one scope lazily, building it from its parent scope's component and
 * caching it in the shared ComponentScopes tree. Construction finds the tree through the
 * Application, makes sure the parent node exists, then gets or creates this scope's node. Reading
 * component returns the cached value or creates and stores it, and releaseComponent drops the
 * node.
 */
package taxi.tap30.sdk.arch.core

import android.content.Context
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 *
 * Holds & resolves reference to components and handle their scopes
 */
abstract class ScopedComponent<Component: Any, ParentComponent: Any>(context: Context) {

	protected val context get() = contextRef.get()!!
	private val contextRef = WeakReference(context)
	private val scopes: ComponentScopes
	private val node: ServiceTree.Node
	val component get() = resolveComponent()

	/**
	 *
	 * @return Service parentKey for the parent scope
	 */
	protected abstract fun getParentKey(): ScopeKey
	/**
	 *
	 * @return Service key for scope of your injected class
	 */
	protected abstract fun getChildKey(): ScopeKey
	protected abstract fun getParentHolder(): ScopedComponent<ParentComponent, *>?
	protected abstract fun createComponent(parentComponent: ParentComponent): Component

	/**
	 * The abstract key and holder methods run here, before subclass fields are initialized, so
	 * they must not depend on those fields.
	 */
	init {
		scopes = (context.applicationContext as ApplicationComponentHolder).getComponentProvider().scopes
		ensureParentAttached()
		node = scopes.getOrCreateNode(getParentKey(), getChildKey())
		Timber.d("Component node :$node")
	}

	fun releaseComponent() {
		Timber.d("releasing component for %s ", getChildKey())
		scopes.removeNode(node)
	}

	private fun ensureParentAttached() {
		if (scopes.hasNode(getParentKey())) {
			return
		}
		getParentHolder()
	}

	private fun resolveComponent(): Component {
		return if (scopes.hasComponent(node)) {
			Timber.d("Component available for node: %s", node)
			scopes.getNodeComponent<Component>(node)
		} else {
			Timber.d("No available component for node: %s", node)
			val component = createComponent(resolveParentComponent())
			Timber.d("Component created for node: %s [component: %s]", node, component)
			scopes.putComponent(node, component)
			component
		}
	}

	/**
	 * Example: if parent A has nothing cached, A's holder builds A from the application component,
	 * stores it and returns it. The !! throws when there is no holder.
	 */
	private fun resolveParentComponent(): ParentComponent {
		return if (scopes.hasParentComponent(node)) {
			val component = scopes.getParentComponent<ParentComponent>(node)
			Timber.d("Parent node exists for node: %s [component: %s]", node, component)
			component
		} else {
			Timber.d("Parent node not exists for node: %s", node)
			getParentHolder()?.resolveComponent()!!
		}
	}
}
