/*
 * Fills one report row from an Item: the title is always set, the description only when it is
 * non-null, and an optional color string tints the image. The views are injected by the
 * ButterKnife call in the base constructor, so they are ready before bind runs.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import ir.snappis.tcanal.R

import taxi.tap30.driver.domain.entity.Item

class ReportItemDoneViewHolder(view: View) : BaseViewHolder(view) {

    @BindView(R.id.textview_reportitemdone_title)
    lateinit var titleTextView: TextView
    @BindView(R.id.textview_reportitemdone_description)
    lateinit var descriptionTextView: TextView
    @BindView(R.id.imageview_reportitemdone)
    lateinit var imageView: ImageView

    fun bind(item: Item, themeColor: String?) {

        titleTextView.text = item.title

        // Both branches set the visibility because a recycled holder may still be hidden from an
        // earlier item without a description.
        if (item.description == null) descriptionTextView.visibility = View.GONE
        else {
            descriptionTextView.visibility = View.VISIBLE
            descriptionTextView.text = item.description
        }

        // Color.parseColor throws on a string it cannot parse. A null themeColor leaves whatever
        // filter the recycled image already had.
        themeColor?.let { imageView.setColorFilter(Color.parseColor(it)) }

    }

}
