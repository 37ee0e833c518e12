/*
 * Shows one report Item with a title, an optional description and an icon tinted with the
 * section's theme color.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.Item

class ReportItemCancelViewHolder(view: View) : BaseViewHolder(view) {
    @BindView(R.id.textview_reportitemcancel_title)
    lateinit var titleTextView: TextView
    @BindView(R.id.textview_reportitemcancel_description)
    lateinit var descriptionTextView: TextView
    @BindView(R.id.imageview_reportitemcancel)
    lateinit var imageView: ImageView

    fun bind(item: Item, themeColor: String?) {
        titleTextView.text = item.title
        item.description.let {
            // A null description hides the view. A non-null one shows the view and sets the text.
            if (it == null) descriptionTextView.visibility = View.GONE else { descriptionTextView.visibility = View.VISIBLE; descriptionTextView.text = it }
        }

        // A null color leaves the image's current filter in place. A non-null one goes through
        // Color.parseColor, which accepts forms such as "#RRGGBB" and throws
        // IllegalArgumentException on a string it does not recognise.
        themeColor?.let {
            imageView.setColorFilter(Color.parseColor(themeColor))
        }
    }
}
