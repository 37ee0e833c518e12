package taxi.tap30.sdk.arch.core

/**
 * A tree of scopes: every node has a key, a parent and values stored by name. Keys are unique in
 * the whole tree.
 */
class ServiceTree {

	private val root = Node(null, this)
	private val nodes = HashMap<Any, Node>()

	fun addRoot(name: String, value: Any) {
		root.put(name, value)
	}

	fun createNode(key: Any): Node = createChildNode(root, key)

	fun createChildNode(parent: Node, key: Any): Node {
		val node = Node(parent, key)
		parent.children.add(node)
		nodes[key] = node
		return node
	}

	fun hasNode(key: Any): Boolean = nodes.containsKey(key)

	fun getNode(key: Any): Node = nodes[key] ?: throw IllegalArgumentException("No scope node for $key")

	/**
	 * The node's children go with it.
	 */
	fun removeNode(node: Node) {
		node.children.toList().forEach { removeNode(it) }
		node.getParent()?.children?.remove(node)
		nodes.remove(node.key)
	}

	class Node(private val parent: Node?, val key: Any) {
		internal val children = ArrayList<Node>()
		private val values = HashMap<String, Any>()

		fun getParent(): Node? = parent

		@Suppress("UNCHECKED_CAST")
		fun <T> get(name: String): T = values[name] as T

		fun put(name: String, value: Any) {
			values[name] = value
		}

		fun has(name: String): Boolean = values.containsKey(name)

		override fun toString(): String = "Node($key)"
	}
}
