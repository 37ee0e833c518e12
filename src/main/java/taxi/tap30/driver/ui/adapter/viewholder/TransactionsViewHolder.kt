/*
 * Declares a ButterKnife-bound nested RecyclerView and an ExpandableLayout for a transactions row.
 * It has no bind method.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView

import butterknife.BindView

import ir.snappis.tcanal.R

import taxi.tap30.ui.expandable.ExpandableLayout

class TransactionsViewHolder protected constructor() : BaseViewHolder(null) {

    @BindView(R.id.recyclerview_transactions_item)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.expandable_transaction)
    lateinit var expandable: ExpandableLayout

}
