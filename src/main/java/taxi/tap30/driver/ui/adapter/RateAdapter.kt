/*
 * Shows rides awaiting a rating and keeps per-item loading and rated flags on the view models
 * themselves. The caller calls setItems, then rate when a score is chosen, then markRated on
 * success or resetRating on failure. markRated reports through allRidesRated once every item is
 * rated. Which layout is used depends only on how many items the list holds.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.adapter.viewholder.LineItemViewHolder
import taxi.tap30.driver.ui.adapter.viewholder.NormalItemViewHolder
import taxi.tap30.driver.ui.adapter.viewholder.RateViewHolder
import taxi.tap30.driver.viewmodel.RateQuality
import taxi.tap30.driver.viewmodel.RateViewModel

class RateAdapter(private val onRateClicked: (rate: Int, position: Int, rideId: Int) -> Unit,
                  private val allRidesRated: () -> Unit) : RecyclerView.Adapter<RateViewHolder>() {

    private val items = mutableListOf<RateViewModel>()

    /**
     * The type depends on list size, not on position. With 3 items every row is TYPE_DEFAULT and
     * uses item_rate_line. With exactly 1 item it is TYPE_LAST_ITEM, which reaches the else branch
     * and uses item_rate_normal.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.size == 1) {
            return TYPE_LAST_ITEM
        } else {
            return TYPE_DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateViewHolder {
        return when (viewType) {
            TYPE_DEFAULT -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_rate_line, parent, false)
                LineItemViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_rate_normal, parent, false)
                NormalItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RateViewHolder, position: Int) {
        holder.bind(items[position], onRateClicked)
    }

    /**
     * Copies the entries into the adapter's own list and redraws everything.
     */
    fun setItems(items: List<RateViewModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Clears only the loading flag and keeps the chosen quality.
     */
    fun resetRating(position: Int) {
        this.items[position].isLoading = false
        notifyItemChanged(position)
    }

    /**
     * The all-rated check runs on every call, so allRidesRated fires again each time another item
     * is marked after all are rated.
     */
    fun markRated(position: Int) {
        items[position].isLoading = false
        items[position].isRated = true
        notifyItemChanged(position)
        items.all {
            it.isRated
        }.also {
            if (it) allRidesRated()
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * Only a score of exactly 10 counts as GOOD; any other value, such as 9 or 1, is BAD. The row
     * stays loading until markRated or resetRating.
     */
    fun rate(position: Int, score: Int) {
        items[position].isLoading = true
        if (score == 10) {
            this.items[position].rate = RateQuality.GOOD
        } else {
            this.items[position].rate = RateQuality.BAD
        }
        notifyItemChanged(position)
    }

    companion object {
        private const val TYPE_LAST_ITEM = 2
        private const val TYPE_DEFAULT = 1
    }

}
