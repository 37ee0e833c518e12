package taxi.tap30.driver.ui.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.DriveReceipt
import taxi.tap30.driver.ui.adapter.ReceiptAdapter
import taxi.tap30.driver.util.formatNumber
import taxi.tap30.driver.util.setupRecyclerView

/**
 * The driver's income in tomans above the list of the drive's receipts.
 */
class ReceiptListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val incomeTextView: TextView
    private val adapter = ReceiptAdapter()

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_receiptlist, this)
        incomeTextView = findViewById(R.id.textview_receiptlist_income)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview_receiptlist)
        // The list sits in the screen's scroll view, so it does not scroll on its own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setupRecyclerView(adapter = adapter)
    }

    fun showIncome(income: Int) {
        incomeTextView.text = context.getString(R.string.tomans, formatNumber(income, true))
    }

    fun showReceipts(receipts: List<DriveReceipt>) {
        adapter.setItems(receipts)
    }
}
