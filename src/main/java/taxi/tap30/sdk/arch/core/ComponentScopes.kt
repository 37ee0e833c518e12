/*
 * Wraps a ServiceTree so each scope key maps to a node that holds at most one component, stored
 * under the key scopeName. Building it registers the APPLICATION node with the application's
 * provider as that node's component. ScopedComponent then creates child nodes under existing
 * parents, caches components in them and removes them on release.
 */
package taxi.tap30.sdk.arch.core

import taxi.tap30.sdk.arch.component.ComponentProvider
import taxi.tap30.sdk.arch.core.ScopeType.APPLICATION

/**
 * A class which handles all the scopes for Components
 *
 */
class ComponentScopes(applicationComponent: ComponentProvider) {

	private val serviceTree: ServiceTree = ServiceTree()


	init {
		serviceTree.addRoot(scopeName, applicationComponent)
		serviceTree.createNode(APPLICATION)
		val node = serviceTree.getNode(
				APPLICATION)
		putComponent(node, applicationComponent)
	}

	fun getOrCreateNode(
			parentNodeKey: Any,
			childNodeKey: Any
	): ServiceTree.Node {
		// The parent is looked up even when the child already exists, so the parent key must be
		// registered before this call.
		val parentNode = serviceTree.getNode(parentNodeKey)
		return if (serviceTree.hasNode(childNodeKey)) {
			serviceTree.getNode(childNodeKey)
		} else {
			serviceTree.createChildNode(parentNode, childNodeKey)
		}
	}

	fun hasNode(scope: Any): Boolean {
		return serviceTree.hasNode(scope)
	}

	@Suppress("UNCHECKED_CAST")
	fun <T> getParentComponent(node: ServiceTree.Node): T {
		val parentNode = node.getParent()!!
		return parentNode.get(scopeName)
	}

	@Suppress("UNCHECKED_CAST")
	fun <T> getNodeComponent(node: ServiceTree.Node): T {
		return node.get(scopeName)

	}

	fun hasComponent(node: ServiceTree.Node): Boolean {
		return node.has(scopeName)
	}

	fun hasParentComponent(node: ServiceTree.Node): Boolean {
		val parentNode = node.getParent()!!
		return parentNode.has(scopeName)
	}

	/**
	 * A null component is ignored, which leaves any earlier component in place.
	 */
	fun putComponent(node: ServiceTree.Node, component: Any?) {
		if (component != null) {
			node.put(scopeName, component)
		}
	}

	fun removeNode(node: ServiceTree.Node) {
		serviceTree.removeNode(node)
	}

	companion object {
		var scopeName = "cmp"
			private set
	}
}
