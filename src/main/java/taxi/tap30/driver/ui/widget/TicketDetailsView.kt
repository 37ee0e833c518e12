/*
 * Shows ticket details in one of two layouts from a single inflated resource: a read-only
 * description block, or an editable value field with an optional label and hint. ButterKnife binds
 * the child views in init, right after inflation, so they can be used as soon as the constructor
 * returns, and onDetachedFromWindow releases that binding. showData picks the layout from the Mode
 * and fills only the fields that mode uses.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import ir.snappis.tcanal.R
import taxi.tap30.driver.util.dpToPx

class TicketDetailsView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    @BindView(R.id.layout_ticketvdetailsview_descriptionmode)
    lateinit var descriptionLayout: ViewGroup

    @BindView(R.id.layout_ticketvdetailsview_ticketmode)
    lateinit var ticketLayout: ViewGroup

    @BindView(R.id.textview_ticketdetailsview_description)
    lateinit var descriptionTextView: TextView

    @BindView(R.id.textview_ticketdetailsview_label)
    lateinit var labelTextView: TextView

    @BindView(R.id.edittext_ticketdetailsview_value)
    lateinit var valueEditText: EditText

    private var unbinder: Unbinder

    init {
        // Inflation has to run before ButterKnife.bind, because bind looks up the annotated ids
        // among the children this call adds.
        inflate(context, R.layout.view_ticketdetails, this)
        unbinder = ButterKnife.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        unbinder.unbind()
    }

    /**
     * Shows ticket details in this ticked details view
     *
     * @param mode mode of ticket details
     * @param description data that should be shown
     * @param hint hint of value edit text
     *
     * @see Mode
     */
    fun showData(mode: Mode, description: String?, hint: String?, label: String?) {
        // Only the layout for the chosen mode is made visible; the other layout's visibility is
        // left as the resource or an earlier call set it.
        when (mode) {
            Mode.DESCRIPTION -> {
                descriptionLayout.visibility = VISIBLE
                // A null description leaves whatever text the view already had.
                description?.let { descriptionTextView.text = it }
            }
            Mode.TICKET -> {
                hint?.let { valueEditText.hint = it }
                ticketLayout.visibility = VISIBLE

                if (label == null) {
                    // With no label, the field gets 16dp of padding on every side, converted by
                    // dpToPx; with a label, the padding stays as it is and the label text is set.
                    valueEditText.setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
                } else {
                    labelTextView.text = label
                }
            }
        }
    }

    /**
     * A data mode of [TicketDetailsView]
     */
    enum class Mode {
        DESCRIPTION, TICKET
    }
}
