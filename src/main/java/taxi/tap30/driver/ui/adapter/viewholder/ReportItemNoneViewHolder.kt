/*
 * Writes an Item's title and optional description as plain text. A null description collapses its
 * view with GONE, and VISIBLE is restored otherwise, so recycled rows are shown correctly.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import butterknife.BindView

import ir.snappis.tcanal.R

import taxi.tap30.driver.domain.entity.Item

class ReportItemNoneViewHolder(view: View) : BaseViewHolder(view) {

    @BindView(R.id.textview_reportitemnone_title)
    lateinit var titleTextView: TextView
    @BindView(R.id.textview_reportitemnone_description)
    lateinit var descriptionTextView: TextView

    fun bind(item: Item) {

        titleTextView.text = item.title
        if (item.description != null) {
            descriptionTextView.visibility = View.VISIBLE
            descriptionTextView.text = item.description
        } else descriptionTextView.visibility = View.GONE

    }

}
