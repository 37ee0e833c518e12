/*
 * Models one node of a recursive ticket tree: each branch holds child branches, node type,
 * priority and id, plus optional action, hint, label, input type and description.
 */
package taxi.tap30.driver.domain.entity

data class TicketTreeBranch(
        val title: String,
        val action: TreeAction?,
        val hint: String?,
        val label: String?,
        val filedType: FieldInputType?,
        val children: List<TicketTreeBranch>,
        val description: String?,
        val priority: Int,
        val id: Int,
        val type: TreeNodeType
)
