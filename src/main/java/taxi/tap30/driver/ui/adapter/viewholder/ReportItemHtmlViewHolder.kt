/*
 * Renders a report Item whose title and description go through the toSpanned extension before they
 * reach the TextViews. The description view is collapsed with GONE when the item has none.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import ir.snappis.tcanal.R

import taxi.tap30.driver.domain.entity.Item
import taxi.tap30.driver.util.toSpanned

class ReportItemHtmlViewHolder(view: View) : BaseViewHolder(view) {

    @BindView(R.id.textview_reportitemhtml_title)
    lateinit var titleTextView: TextView
    @BindView(R.id.textview_reportitemhtml_description)
    lateinit var descriptionTextView: TextView

    fun bind(item: Item) {

        titleTextView.text = item.title.toSpanned()

        // VISIBLE is set again here because a recycled holder may have been hidden by an earlier
        // item.
        if (item.description != null) {
            descriptionTextView.visibility = View.VISIBLE
            descriptionTextView.text = item.description?.toSpanned()
        }
        else descriptionTextView.visibility = View.GONE

    }

}
