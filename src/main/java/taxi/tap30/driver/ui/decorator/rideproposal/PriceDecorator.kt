/*
 * Fills in the price text and the origin and destination list each time the proposal is bound. The
 * price is formatted with grouping separators under the fa locale, inserted into the tomans string
 * resource and styled by character position. The address list gets a new adapter on every bind.
 */
package taxi.tap30.driver.ui.decorator.rideproposal

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import ir.snappis.tcanal.R
import java.util.Locale
import taxi.tap30.driver.ui.adapter.RideProposalAdapter
import taxi.tap30.driver.util.setupRecyclerView

class PriceDecorator : RideProposalDecorator() {

    override fun bind() {

        // Update text
        updatePriceText()

        // render origin/destinations list
        updateOriginDestinationList()
    }

    private fun updatePriceText() {
        val priceTextView = controller?.view?.findViewById<TextView>(R.id.textview_rideproposal_price)

        // create spannable string for the price
        controller?.context?.let { ctx ->
            val priceString = String.format(Locale("fa"), "%,d", rideProposal?.price?.toInt())
            val format = ctx.getString(R.string.tomans, priceString)
            val priceText = SpannableString(format)
            // Everything except the last six characters is drawn three times larger, and those
            // last six are coloured dark grey, so the split depends on the resource text ending in
            // a six-character suffix.
            priceText.setSpan(RelativeSizeSpan(3f), 0, format.length - 6, 0)
            priceText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.dark_grey)), format.length
                        - 6, format.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceTextView?.text = priceText
        }
    }

    private fun updateOriginDestinationList() {
        // setup basic adapter for list view to show information
        rideProposal?.let { ride ->
            val originDestInfoRecyclerView =
                controller?.view?.findViewById<RecyclerView>(R.id.recyclerview_rideproposal_origindestinfo)
            val adapter = RideProposalAdapter()
            originDestInfoRecyclerView?.setupRecyclerView(true, adapter)
            // A new adapter is attached on each bind, replacing whatever the list showed before.
            adapter.setAddresses(ride.addresses)
        }
    }
}
