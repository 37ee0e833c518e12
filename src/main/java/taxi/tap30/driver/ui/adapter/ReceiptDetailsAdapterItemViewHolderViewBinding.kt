/*
 * Looks up the value, title and divider views of a receipt-details row by id and assigns them to
 * the ItemViewHolder fields. It fails at construction if any view is missing. unbind only drops
 * the held reference, and a second call throws IllegalStateException.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

// ButterKnife finds this class by the name "<target class>_ViewBinding".
class `ReceiptDetailsAdapter$ItemViewHolder_ViewBinding`(
        target: ReceiptDetailsAdapter.ItemViewHolder,
        view: View
) : Unbinder {
    private var target: ReceiptDetailsAdapter.ItemViewHolder? = target

    init {
        // This throws if the id is absent or the view is not a TextView; the quoted field name is
        // used in that error message.
        target.valueTextView = Utils.findRequiredViewAsType(view,
                R.id.textview_detailsreceiptitem_value, "field 'valueTextView'",
                TextView::class.java)
        target.titleTextView = Utils.findRequiredViewAsType(view,
                R.id.textview_detailsreceiptitem_title, "field 'titleTextView'",
                TextView::class.java)
        target.dividerView = Utils.findRequiredView(view,
                R.id.view_detailsreceiptitem_divider, "field 'dividerView'")
    }

    override fun unbind() {
        // The local exists only to detect a second call, which throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
