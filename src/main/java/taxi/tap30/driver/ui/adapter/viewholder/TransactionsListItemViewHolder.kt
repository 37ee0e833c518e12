/*
 * Shows one credit history entry. It sets the currency, the amount formatted with grouping
 * separators in the fa locale, and the description, and colors both the amount and the currency
 * from the entry's color string.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.widget.TextView

import butterknife.BindView

import ir.snappis.tcanal.R

import java.util.Locale

import taxi.tap30.driver.domain.entity.CreditHistory

class TransactionsListItemViewHolder(
        view: View
) : BaseViewHolder(view) {

    @BindView(R.id.textview_transactionlistitem_currency)
    lateinit var currency: TextView
    @BindView(R.id.textview_transactionlistitem_price)
    lateinit var price: TextView
    @BindView(R.id.textview_transactionlistitem_desc)
    lateinit var description: TextView

    fun bind(viewModel: CreditHistory) {
        currency.text = viewModel.currency
        // The %d conversion needs an integral amount, otherwise String.format throws. For example,
        // 1234567 comes out digit-grouped in thousands.
        price.text = String.format(Locale("fa"), "%,d", viewModel.amount)
        description.text = viewModel.text
        // Color.parseColor throws IllegalArgumentException on an unparsable string.
        price.setTextColor(Color.parseColor(viewModel.amountTextColor))
        currency.setTextColor(Color.parseColor(viewModel.amountTextColor))
    }

}
