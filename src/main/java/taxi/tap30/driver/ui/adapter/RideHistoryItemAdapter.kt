/*
 * Lists past rides, each as a card with date, income and a vertical route of origin and
 * destinations, and reports taps to an OnItemClickListener. setItems copies the entries and
 * redraws. The create, bind and recycle callbacks forward to the public inflateHolder,
 * bindViewHolder and recycleHolder. Holder extends plain RecyclerView.ViewHolder, so its views are
 * looked up only when bind calls ButterKnife.bind, and each recycle releases that binding. The
 * route rows are rebuilt from scratch on every bind.
 */
package taxi.tap30.driver.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.Place
import taxi.tap30.driver.viewmodel.DriverRideHistoryEntry

public class RideHistoryItemAdapter(
    private val context: Context,
    onViewClickListener: RideHistoryItemAdapter.OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy, refilled by setItems.
     */
    private val items = mutableListOf<DriverRideHistoryEntry>()

    private var listener = onViewClickListener

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {

        bindViewHolder(viewHolder as RideHistoryItemAdapter.Holder, pos)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateHolder(group, viewType)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The cast holds because inflateHolder is the only source of holders.
        recycleHolder(holder as RideHistoryItemAdapter.Holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    public fun bindViewHolder(viewHolder: Holder, pos: Int) {
        viewHolder.bind(items[pos], listener)
    }

    public fun recycleHolder(holder: Holder) {

        // Each recycle must follow a bind, because unbinding the same Unbinder a second time
        // throws IllegalStateException.
        super.onViewRecycled(holder)
        holder?.unbind()
    }

    public fun inflateHolder(group: ViewGroup, viewType: Int): Holder {

        // This inflates with the constructor's context rather than the parent's.
        val itemview =
            LayoutInflater.from(context).inflate(R.layout.item_ridehistory, group, false)
        return Holder(itemview)
    }

    public fun setItems(history: List<DriverRideHistoryEntry>) {
        items.clear()
        items.addAll(history)
        notifyDataSetChanged()

    }

    class Holder(root: View) : RecyclerView.ViewHolder(root) {

        @BindView(R.id.textview_ridehistoryitem_datetime)
        lateinit var dateTimeText: TextView

        @BindView(R.id.textview_ridehistory_income)
        lateinit var incomeTextView: TextView

        @BindView(R.id.ride_history_details_container)
        lateinit var rideHistoryDetailsContainer: LinearLayout

        private var rootView = root
        private var unbinder: Unbinder? = null

        public fun bind(
            item: DriverRideHistoryEntry,
            listener: OnItemClickListener
        ) {

            // The position is read when the tap happens, so it follows later moves of the row; the
            // entry is the one captured at bind time.
            rootView.setOnClickListener {
                listener.onItemClick(adapterPosition, item)
            }
            // This must run before the fields below are used, since until then the lateinit views
            // are unset and reading them throws UninitializedPropertyAccessException.
            unbinder = ButterKnife.bind(this, rootView)

            incomeTextView.text = item.income
            dateTimeText.text = item.datetime
            // Clears route rows left from the entry this reused holder showed earlier.
            rideHistoryDetailsContainer.removeAllViews()
            var place: Place
            // Row 1 is the origin, the following rows are the destinations, joined by vertical lines.
            for (i in 1..(item.destinations.size + 1)) {

                // Row 1 maps to the origin and row i to destinations[i - 2]; with 2 destinations,
                // i runs 1..3, giving origin, destinations[0], destinations[1].
                place = if (i == 1) item.origin else item.destinations[i - 2]
                val inflater =
                    LayoutInflater.from(itemView.context);
                val view = inflater.inflate(
                    R.layout.item_ride_history_ride,
                    rideHistoryDetailsContainer,
                    false
                )
                // The origin test comes first, so with no destinations the only row gets the
                // origin icon even though it is also the last.
                if (i == 1) {
                    view.findViewById<ImageView>(R.id.history_ride_item_image)
                        .setImageResource(R.drawable.rideproposal_profile)
                } else if (i == item.destinations.size + 1) {
                    view.findViewById<ImageView>(R.id.history_ride_item_image)
                        .setImageResource(R.drawable.finish_flag)
                } else {
                    view.findViewById<ImageView>(R.id.history_ride_item_image)
                        .setImageResource(R.drawable.destination_flag)
                }
                view.findViewById<TextView>(R.id.history_ride_item_text).setText(place.shortAddress)
                rideHistoryDetailsContainer.addView(view)

                // A line follows every row but the last: 2 destinations give 3 place rows and 2
                // lines, 5 children in all; no destinations give only the origin row.
                if (i != item.destinations.size + 1) {

                    val lineInflater =
                        LayoutInflater.from(itemView.context)
                    var lineView =
                        lineInflater.inflate(
                            R.layout.item_ride_history_vertical_line,
                            rideHistoryDetailsContainer,
                            false
                        )
                    rideHistoryDetailsContainer.addView(lineView)
                }
            }
        }


        public fun unbind() {

            // Does nothing if bind has never run on this holder.
            unbinder?.unbind()
        }
    }

    /**
     * Receives taps on a whole card, with the adapter position at tap time and the bound entry.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, entry: DriverRideHistoryEntry)
    }
}
