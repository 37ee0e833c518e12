/*
 * Shows a driver's ride guide as a RecyclerView list of mixed cards: locations, line and normal
 * passenger rides, ongoing and done steps, and separators. setItems replaces the backing list.
 * getItemViewType maps each ListItem subtype to an int, createHolderOfType turns that int into a
 * holder and layout, and bindItem casts the item back to the type that holder expects. These three
 * mappings must agree, or binding throws ClassCastException. Click callbacks given to the adapter
 * reach the passenger and location holders, which call them with the phone number or Location of
 * the item they last bound.
 */
package taxi.tap30.driver.ui.adapter

import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.ListItem
import taxi.tap30.driver.domain.entity.Location
import taxi.tap30.driver.domain.entity.PaymentMethod
import taxi.tap30.driver.util.toPersianDigits
import taxi.tap30.driver.utils.view.hide
import taxi.tap30.driver.utils.view.makeInvisible
import taxi.tap30.driver.utils.view.setVisible
import taxi.tap30.driver.utils.view.show

/**
 * themeColor is passed to every holder. onCallClicked receives a passenger phone number and
 * onLocationClicked receives a Location, each fired from a button on a card.
 */
class DriveGuideAdapter(
    private val themeColor: String,
    private val onCallClicked: (String) -> Unit,
    private val onLocationClicked: (Location) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list and only setItems changes it, so positions seen by
     * getItemViewType and bindItem refer to its current contents.
     */
    private val items = mutableListOf<ListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createHolderOfType only builds subclasses of the sealed
        // ViewHolder.
        bindItem(holder as ViewHolder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun createHolder(parent: ViewGroup, viewType: Int) =
        createHolderOfType(viewType, parent)

    /**
     * Picks the cast from the holder's class: a holder built for view type 1 is a
     * LinePassengerCardViewHolder, so items[position] must be a LineRide. ViewHolder is sealed, so
     * this when needs no else branch, and adding a subclass forces a new branch here. Done and
     * separator items also pass their isCancelled and showLine flags as separate arguments.
     */
    fun bindItem(holder: ViewHolder, position: Int) = when (holder) {
        is ViewHolder.LocationCardViewHolder -> holder.bind(items[position] as ListItem.LocationItem)
        is ViewHolder.LinePassengerCardViewHolder -> holder.bind(items[position] as ListItem.RideItem.LineRide)
        is ViewHolder.NormalPassengerCardViewHolder -> holder.bind(items[position] as ListItem.RideItem.NormalRide)
        is ViewHolder.OnGoingCardViewHolder -> holder.bind(items[position] as ListItem.OnGoingItem)
        is ViewHolder.DoneCardViewHolder -> holder.bind(items[position] as ListItem.DoneItem, (items[position] as ListItem.DoneItem).isCancelled)
        is ViewHolder.SeparatorCard -> holder.bind(items[position] as ListItem.Separator, (items[position] as ListItem.Separator).showLine)
    }

    override fun getItemViewType(position: Int): Int {
        return itemTypeOf(items[position])
    }

    /**
     * The codes only need to match the cases in createHolderOfType. For example, a Separator gives
     * 6, which builds a SeparatorCard from the separator layout. With no else branch, every
     * ListItem subtype must be listed here.
     */
    private fun itemTypeOf(item: ListItem) = when (item) {
        is ListItem.LocationItem -> 5
        is ListItem.RideItem.LineRide -> 1
        is ListItem.RideItem.NormalRide -> 2
        is ListItem.OnGoingItem -> 4
        is ListItem.DoneItem -> 3
        is ListItem.Separator -> 6
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the item view itself. Types
     * 1 and 2 share the passenger layout and differ only in holder class. Any code outside 1 to 6
     * throws IllegalArgumentException.
     */
    private fun createHolderOfType(type: Int, parent: ViewGroup) = when (type) {
        1 -> ViewHolder.LinePassengerCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ride_guide_passenger, parent, false),
            themeColor,
            onCallClicked
        )
        2 -> ViewHolder.NormalPassengerCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ride_guide_passenger, parent, false),
            themeColor,
            onCallClicked
        )
        3 -> ViewHolder.DoneCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ride_guide_done, parent, false),
            themeColor
        )
        4 -> ViewHolder.OnGoingCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ride_guide_ongoing, parent, false),
            themeColor
        )
        5 -> ViewHolder.LocationCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ride_guide_location, parent, false),
            themeColor,
            onLocationClicked
        )
        6 -> ViewHolder.SeparatorCard(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ride_guide_separator, parent, false),
            themeColor
        )
        else -> throw IllegalArgumentException()
    }

    /**
     * Replaces all items with [newList].
     */
    fun setItems(newList: List<ListItem>) {
        items.clear()
        // addAll copies the element references, so later changes to the caller's list do not reach
        // the adapter until setItems is called again.
        items.addAll(newList)
        // Rebinds every visible row, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    /**
     * Sealed, so bindItem can cover every subtype without an else branch. Each subtype that binds
     * views refills its lateinit fields on every bind call.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        data class LocationCardViewHolder(
            private val view: View,
            private val themeColor: String,
            val onLocationClicked: (Location) -> Unit
        ) : ViewHolder(view) {

            @BindView(R.id.guide_location_title)
            lateinit var guideLocationTitle: TextView

            @BindView(R.id.guide_location_description)
            lateinit var guideLocationDescription: TextView

            @BindView(R.id.btn_go_to_location)
            lateinit var btnGoToLocation: ImageView

            @BindView(R.id.img_location)
            lateinit var imgLocation: ImageView



            fun bind(item: ListItem.LocationItem) {
                // Fills the @BindView fields from itemView through the _ViewBinding class for this
                // holder. It must run before any field below is read, or the lateinit access
                // throws.
                ButterKnife.bind(this, itemView)

                // The listener is replaced on every bind, so a recycled holder reports the
                // Location of the item it now shows, not an earlier one.
                btnGoToLocation.setOnClickListener {
                    onLocationClicked(item.location!!)
                }
                // A null description passes false to setVisible, and the text is then set to null
                // too.
                guideLocationDescription setVisible (item.description != null)
                guideLocationTitle.text = item.title
                guideLocationDescription.text = item.description
            }
        }

        data class LinePassengerCardViewHolder(
            private val view: View,
            private val themeColor: String,
            val onCallClicked: (String) -> Unit
        ) : ViewHolder(view) {

            @BindView(R.id.btn_call_passenger)
            lateinit var btnCallPassenger: ImageView

            @BindView(R.id.img_call_passenger)
            lateinit var imgCallPassenger: ImageView

            @BindView(R.id.passenger_guide_title)
            lateinit var passengerGuideTitle: TextView

            @BindView(R.id.ic_line_multiple_passengers)
            lateinit var icLineMultiplePassengers: View

            @BindView(R.id.passenger_payment_title)
            lateinit var passengerPaymentTitle: TextView

            @BindView(R.id.passenger_waiting_time)
            lateinit var passengerWaitingTime: TextView

            @BindView(R.id.passenger_payment_notes)
            lateinit var passengerPaymentNotes: TextView


            fun bind(item: ListItem.RideItem.LineRide) {
                ButterKnife.bind(this, itemView)
                // As with the location card, the phone number is captured anew on each bind.
                btnCallPassenger.setOnClickListener {
                    onCallClicked(item.phoneNumber)
                }
                btnCallPassenger.show()
                imgCallPassenger.show()
                passengerGuideTitle.text = item.passengerName
                // A passengerCount of 3 passes true and shows the multiple-passenger view; a count
                // of 1 passes false.
                icLineMultiplePassengers setVisible (item.passengerCount > 1)
                // This holder always hides the waiting time; only the normal-ride holder fills it.
                passengerWaitingTime.hide()
                // CREDIT uses a fixed string. CASH formats the amount into the cash string: an
                // amount of 12000 becomes the argument "12000", and a null amount becomes an empty
                // argument. With no else branch, a new PaymentMethod value must be handled here.
                passengerPaymentTitle.text = when (item.paymentMethod) {
                    PaymentMethod.CREDIT -> itemView.context.getString(R.string.guide_credit_payment_method)
                    PaymentMethod.CASH -> itemView.context.getString(
                        R.string.guide_cash_payment_method,
                        item.paymentAmount?.toString() ?: ""
                    )
                }
                passengerPaymentNotes setVisible (item.paymentNotes.isNotEmpty())
                // Notes of "Exact change" and "Has luggage" become two lines. An empty list hides
                // the view and sets empty text.
                passengerPaymentNotes.text = item.paymentNotes.joinToString("\n")
            }

        }

        data class NormalPassengerCardViewHolder(
            private val view: View,
            private val themeColor: String,
            val onCallClicked: (String) -> Unit
        ) : ViewHolder(view) {

            @BindView(R.id.btn_call_passenger)
            lateinit var btnCallPassenger: ImageView

            @BindView(R.id.img_call_passenger)
            lateinit var imgCallPassenger: ImageView

            @BindView(R.id.passenger_guide_title)
            lateinit var passengerGuideTitle: TextView

            @BindView(R.id.ic_line_multiple_passengers)
            lateinit var icLineMultiplePassengers: View

            @BindView(R.id.passenger_payment_title)
            lateinit var passengerPaymentTitle: TextView

            @BindView(R.id.passenger_waiting_time)
            lateinit var passengerWaitingTime: TextView

            @BindView(R.id.passenger_payment_notes)
            lateinit var passengerPaymentNotes: TextView


            fun bind(item: ListItem.RideItem.NormalRide) {
                ButterKnife.bind(this, itemView)
                btnCallPassenger.setOnClickListener {
                    onCallClicked(item.phoneNumber)
                }
                btnCallPassenger.show()
                imgCallPassenger.show()
                passengerGuideTitle.text = item.passengerName
                // Normal rides never show the multiple-passenger view, while the line-ride holder
                // shows it for counts above 1.
                icLineMultiplePassengers.hide()
                passengerWaitingTime.show()
                // The whole formatted string goes through toPersianDigits, so the converted text
                // includes the waiting time inserted into it.
                passengerWaitingTime.text =
                        itemView.context.getString(R.string.waiting_time_formatted, item.waitingTime.toString()).toPersianDigits()
                // Uses the same payment title rules as the line-ride holder.
                passengerPaymentTitle.text = when (item.paymentMethod) {
                    PaymentMethod.CREDIT -> itemView.context.getString(R.string.guide_credit_payment_method)
                    PaymentMethod.CASH -> itemView.context.getString(
                        R.string.guide_cash_payment_method,
                        item.paymentAmount?.toString() ?: ""
                    )
                }
                passengerPaymentNotes setVisible (item.paymentNotes.isNotEmpty())
                passengerPaymentNotes.text = item.paymentNotes.joinToString("\n")
            }

        }

        data class DoneCardViewHolder(
            private val view: View,
            private val themeColor: String
        ) : ViewHolder(view) {

            @BindView(R.id.ride_guide_done_title)
            lateinit var rideGuideDoneTitle: TextView

            @BindView(R.id.ride_guide_done_mark)
            lateinit var rideGuideDoneMark: ImageView


            /**
             * isCanceled is the item's own isCancelled flag, passed in by bindItem.
             */
            fun bind(item: ListItem.DoneItem, isCanceled: Boolean) {
                ButterKnife.bind(this, itemView)
                rideGuideDoneTitle.text = item.title
                // OR-ing the flag keeps any existing paint flags and gives the same result each
                // time, so rebinding a recycled done card is harmless. The strike-through is never
                // removed.
                rideGuideDoneTitle.paintFlags = rideGuideDoneTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Cancelled steps get the close icon and completed ones get the tick.
                rideGuideDoneMark.setImageResource(
                    if (isCanceled)
                        R.drawable.ic_close
                    else
                        R.drawable.ic_tick
                )
            }

        }

        data class OnGoingCardViewHolder(
            private val view: View,
            private val themeColor: String
        ) : ViewHolder(view) {

            @BindView(R.id.ride_guide_ongoing_title)
            lateinit var rideGuideOnGoingTitle: TextView


            fun bind(item: ListItem.OnGoingItem) {
                // Rebinding before each use keeps rideGuideOnGoingTitle set even on a recycled
                // holder.
                ButterKnife.bind(this, itemView)
                rideGuideOnGoingTitle.text = item.title
            }

        }

        data class SeparatorCard(
            private val view: View,
            private val themeColor: String
        ) : ViewHolder(view) {

            /**
             * There is no ButterKnife call because this holder declares no bound fields. The whole
             * row follows showLine: true shows it, and false calls makeInvisible on the entire
             * item view.
             */
            fun bind(item: ListItem.Separator, showLine: Boolean) {
                if (showLine) {
                    itemView.show()
                } else {
                    itemView.makeInvisible()
                }
            }

        }

    }
}
