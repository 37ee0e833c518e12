/*
 * Converts a tree of ticket branches into view models of the same shape, copying each field and
 * recursing into children so the nesting depth is kept.
 */
package taxi.tap30.driver.mapper

import io.reactivex.functions.Function
import taxi.tap30.driver.domain.entity.TicketTreeBranch
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

class TicketTreeMapper : Function<List<TicketTreeBranch>, List<TicketTreeBranchViewModel>>{

    override fun apply(t: List<TicketTreeBranch>): List<TicketTreeBranchViewModel> {
        return toTicketTreeViewModels(t)
    }

    fun toTicketTreeViewModels(tickets: List<TicketTreeBranch>): List<TicketTreeBranchViewModel> {
        // Recursion stops at branches whose children list is empty, and siblings keep their order.
        return tickets.map { ticket ->

            TicketTreeBranchViewModel(
                title = ticket.title,
                action = ticket.action,
                hint = ticket.hint,
                label = ticket.label,
                filedType = ticket.filedType,
                children = toTicketTreeViewModels(ticket.children),
                description = ticket.description,
                priority = ticket.priority,
                id = ticket.id,
                type = ticket.type
            )
        }
    }
}
