/*
 * Shows one transaction group: a date title, an optional title, and a nested list of credit
 * history entries. The nested list is driven by a TransactionsAdapter2 that each holder owns. The
 * adapter is attached once at construction, and bind only swaps its items.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import butterknife.BindView

import ir.snappis.tcanal.R

import taxi.tap30.driver.ui.adapter.TransactionsAdapter2
import taxi.tap30.driver.util.setupRecyclerView
import taxi.tap30.driver.viewmodel.TransactionItemViewModel

class TransactionsViewHolder2(
        view: View
) : BaseViewHolder(view) {

    /**
     * This initializer runs before the init block below, so the adapter already exists when
     * setupRecyclerView attaches it.
     */
    private val adapter = TransactionsAdapter2()
    @BindView(R.id.textview_transaction_title)
    lateinit var txtTitle: TextView
    @BindView(R.id.textview_transaction_date)
    lateinit var txtDate: TextView
    @BindView(R.id.recyclerview_transactions_item)
    lateinit var recyclerView: RecyclerView

    /**
     * The base constructor has already run ButterKnife, so recyclerView is bound at this point.
     */
    init {
        setupRecyclerView()
    }

    fun bind(viewModel: TransactionItemViewModel) {
        txtDate.text = viewModel.dateTitle
        // This replaces the nested adapter's items instead of creating a new adapter, which keeps
        // the one attached in init.
        adapter.setItems(viewModel.creditHistoryList)
        if (viewModel.title != null) {
            txtTitle.text = viewModel.title
            txtTitle.visibility = View.VISIBLE
        } else {
            // A null title collapses the view, and the other branch restores VISIBLE for recycled
            // rows.
            txtTitle.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = adapter
        recyclerView.setupRecyclerView(adapter = adapter)
    }

}
