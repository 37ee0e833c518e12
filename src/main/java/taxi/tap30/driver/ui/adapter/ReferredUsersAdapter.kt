/*
 * Shows referred users in a RecyclerView, one row per user with name, ride counts, remaining days,
 * a segmented progress background and a call button, all styled by referral status, plus an
 * optional loading row at the end. setItems replaces the backing list and setLoadingMore switches
 * the extra row on or off. getItemCount and getItemViewType both read the same loadingMore flag,
 * which keeps the loading row at the last position. createItemViewHolder picks the holder type
 * from the view type, and bindItem passes each user and the adapter's precomputed colors to
 * ReferredUsersViewHolder.bind, which also connects the call button to the listener.
 */
package taxi.tap30.driver.ui.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.ReferralStatus
import taxi.tap30.driver.domain.entity.ReferredUser
import taxi.tap30.driver.ui.adapter.viewholder.BaseViewHolder
import taxi.tap30.driver.ui.transition.SegmentedBarDrawable
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.util.toPersianDigits
import taxi.tap30.ui.R as UiR

/**
 * The context resolves the colour fields once at construction and is handed to every user row
 * holder for its string and colour lookups.
 */
class ReferredUsersAdapter(
            private val context: Context,
            private var listener: ReferralCallListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, one extra row is counted after the items. It should only change through
     * setLoadingMore so that the insert and remove notifications match the count.
     */
    private var loadingMore = false
    /**
     * Every other row reports Integer.MAX_VALUE as its view type, so the two row kinds can never
     * share a view type.
     */
    private val loadingViewType = 1
    private val darkerGreyColor: Int = ContextCompat.getColor(context, R.color.darker_grey)
    private val lighterGreyColor: Int = ContextCompat.getColor(context, R.color.lighter_grey)
    private val greenColor: Int = ContextCompat.getColor(context, UiR.color.green)
    private val accentColor: Int = ContextCompat.getColor(context, R.color.colorAccent)
    private val inactiveColor: Int = darkerGreyColor
    /**
     * The adapter owns this list: setItems copies the elements in, so later changes to the
     * caller's list have no effect until setItems is called again.
     */
    private val items = ArrayList<ReferredUser>()

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder this adapter receives was created by
        // createItemViewHolder, which returns only subclasses of the sealed ViewHolder.
        bindItem(holder as ViewHolder, position)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder =
            createItemViewHolder(parent, viewType)

    /**
     * Rows that are already bound keep the listener their click lambda captured, and they pick up
     * the new one only when they are bound again.
     */
    fun setCallListener(listener: ReferralCallListener?) {
        this.listener = listener
    }

    /**
     * Replaces the whole list and redraws every row; no per-item diffing is done.
     */
    fun setItems(newList: List<ReferredUser>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * The position indexes items only for user rows. The loading row, at position items.size,
     * binds nothing, so that index is never read.
     */
    fun bindItem(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.ReferredUsersViewHolder ->
                holder.bind(
                        items[position],
                        darkerGreyColor,
                        lighterGreyColor,
                        greenColor,
                        accentColor,
                        inactiveColor,
                        listener = listener
                )
            is ViewHolder.LoadingMoreViewHolder -> Unit
        }
    }

    /**
     * Example: 5 items with loadingMore true gives 6; with loadingMore false it gives 5.
     */
    override fun getItemCount(): Int = (if (loadingMore) 1 else 0) + items.size

    fun createItemViewHolder(parent: ViewGroup,
                             viewType: Int)
            : ViewHolder =
            when (viewType) {
                // A view type of 1 inflates the loading layout. Integer.MAX_VALUE, the only other
                // value getItemViewType returns, falls to the user row branch.
                loadingViewType -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_referral_loading_more,
                                     parent,
                                     false)
                    ViewHolder.LoadingMoreViewHolder(view)
                }
                else -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_referred_users,
                                     parent,
                                     false)
                    // The adapter's context is passed rather than the parent's, and bind uses it
                    // for every string and colour it resolves.
                    ViewHolder.ReferredUsersViewHolder(view, context)
                }
            }

    override
    /**
     * Example: with 5 items and loadingMore true, itemCount is 6, so position 5 is the loading row
     * and positions 0 to 4 are users.
     */
    fun getItemViewType(position: Int): Int {
        return if (loadingMore) {
            when {
                position == itemCount - 1 -> loadingViewType
                else -> Integer.MAX_VALUE
            }
        } else
            Integer.MAX_VALUE
    }

    /**
     * Notifications fire only when the flag actually changes, so a repeated call cannot insert or
     * remove the loading row twice. Position items.size is where that row sits.
     */
    @Synchronized
    fun setLoadingMore(loadingMore: Boolean) {
        if (this.loadingMore != loadingMore) {
            this.loadingMore = loadingMore
            if (loadingMore) {
                notifyItemInserted(items.size)
            } else {
                notifyItemRemoved(items.size)
            }
        }
    }

    /**
     * Because the class is sealed, the when in bindItem covers every subclass without an else
     * branch.
     */
    sealed class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        data class ReferredUsersViewHolder(private val view: View,
                                           private val context: Context)
            : ViewHolder(view) {
            @BindView(R.id.textview_referees_name)
            lateinit var nameTextView: TextView

            @BindView(R.id.textview_referees_ridecount)
            lateinit var rideCountTextView: TextView

            @BindView(R.id.textview_referees_ridecount_remaining)
            lateinit var textviewRefereesRidecountRemaining: TextView

            @BindView(R.id.separator)
            lateinit var separator: TextView

            @BindView(R.id.textview_referees_remainingdays)
            lateinit var remainingDaysTextView: TextView

            @BindView(R.id.btn_referral_call)
            lateinit var btnReferralCall: TextView

            @BindView(R.id.imageview_referees_call)
            lateinit var imageviewRefereesCall: ImageView

            @BindView(R.id.btn_call_referral)
            lateinit var btnCallReferral: View

            @BindView(R.id.referral_bullet_view)
            lateinit var referralBulletView: LinearLayout

            /**
             * A null user leaves the row as it is. Each status branch sets the background, colours
             * and visibility of the controls it uses, so a recycled row does not carry over
             * another user's styling.
             */
            fun bind(
                    referredUser: ReferredUser?,
                    darkerGreyColor: Int,
                    lighterGreyColor: Int,
                    greenColor: Int,
                    accentColor: Int,
                    inactiveColor: Int,
                    listener: ReferralCallListener?
            ) {

                referredUser?.let { user ->
                    val name = "${user.firstName} ${user.lastName}"
                    val done = user.done
                    val total = user.total
                    val remainingDays = user.remainingDays

                    // A null done shows the no-rides string. A zero done is still formatted and
                    // reads as the zero string.
                    rideCountTextView.text = done?.let {
                        context.resources.getString(R.string.referees_ride_history,
                                                    formatCount(
                                                            context,
                                                            it
                                                    ))
                    }
                            ?: context.getString(R.string.referral_no_rides)

                    // Child views are cleared first; the status branches below then set only the
                    // background.
                    referralBulletView.removeAllViews()
                    val status = user.status

                    when (status) {
                        ReferralStatus.TODO -> {
                            // Example: done 3 and total 10 give 0.3. A total of 0, or a null done
                            // or total, gives 0.
                            val filledRatio: Float =
                                    if (done != null && total != null) {
                                        if (total != 0) {
                                            done.toFloat() / total.toFloat()
                                        } else {
                                            0f
                                        }
                                    } else {
                                        0f
                                    }
                            val filledCount = done ?: 0
                            // The ratio is passed as progress, with a progressCount of 10 and 2dp
                            // spacing.
                            ViewCompat.setBackground(
                                    referralBulletView,
                                    SegmentedBarDrawable.factory.createProgressDrawable(
                                            progressCount = 10,
                                            inactiveColor = inactiveColor,
                                            progressColor = accentColor,
                                            progress = filledRatio,
                                            space = dpToPx(2)
                                    )
                            )
                            rideCountTextView.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.colorAccent
                                    )
                            )

                            // The row is hidden when total is null or not positive. Its text is
                            // still set, with "-" used when total is null.
                            textviewRefereesRidecountRemaining.visibility =
                                    if ((total ?: 0) > 0) VISIBLE else GONE
                            textviewRefereesRidecountRemaining.text = context.getString(
                                    R.string.referees_ride_history_remaining,
                                    total?.let { formatCount(context, it) }
                                            ?: "-")

                            separator.visibility =
                                    if (remainingDays == null) GONE else VISIBLE

                            remainingDaysTextView.visibility =
                                    if (remainingDays == null) GONE else VISIBLE

                            // The separator and the days text are tinted with the accent colour
                            // only when there is a day count; otherwise both were just hidden.
                            if (remainingDays != null) {
                                separator.setTextColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.colorAccent
                                        )
                                )
                                remainingDaysTextView.setTextColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.colorAccent
                                        )
                                )

                                remainingDaysTextView.text =
                                        context.getString(R.string.referees_ride_history_remaining_days,
                                                          formatCount(context, remainingDays))
                            }

                            nameTextView.setTextColor(ContextCompat.getColor(context,
                                                                             R.color.black))
                            btnReferralCall.setTextColor(
                                    ContextCompat.getColor(context,
                                                           R.color.colorAccent))

                            // Removes any grey tint left by the EXPIRED branch on a recycled row.
                            imageviewRefereesCall.clearColorFilter()

                            btnReferralCall.visibility = VISIBLE
                            imageviewRefereesCall.visibility = VISIBLE
                            btnCallReferral.visibility = VISIBLE
                        }
                        ReferralStatus.EXPIRED -> {

                            val completedCount = done ?: 0

                            // Example: done 12 with a null total gives min(12, 10) / 10 = 1.0.
                            // Done 3 with total 10 gives 0.3. A total of 0 gives 0.
                            ViewCompat.setBackground(
                                    referralBulletView,
                                    SegmentedBarDrawable.factory.createProgressDrawable(
                                            progressCount = 10,
                                            inactiveColor = lighterGreyColor,
                                            progressColor = darkerGreyColor,
                                            progress = if (total == 0) 0f
                                            else completedCount.coerceAtMost(10)
                                                    .toFloat() / (total?.toFloat()
                                                    ?: 10.0f),
                                            space = dpToPx(2)
                                    )
                            )

                            rideCountTextView.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.darker_grey
                                    )
                            )

                            // Both views are shown whatever the data. A missing total is displayed
                            // as 10.
                            textviewRefereesRidecountRemaining.visibility = VISIBLE
                            remainingDaysTextView.visibility = VISIBLE
                            textviewRefereesRidecountRemaining.text = context.getString(
                                    R.string.referees_ride_history_remaining,
                                    formatCount(context, total ?: 10))

                            separator.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.darker_grey
                                    )
                            )
                            remainingDaysTextView.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.darker_grey
                                    )
                            )

                            // A null or zero day count leaves the text empty. A zero is then
                            // replaced by the expired string after the when block.
                            if (remainingDays != null && remainingDays != 0) {
                                remainingDaysTextView.text =
                                        context.getString(R.string.referees_ride_history_remaining_days,
                                                          formatCount(context, remainingDays))
                            } else {
                                remainingDaysTextView.text = ""
                            }

                            nameTextView.setTextColor(ContextCompat.getColor(context,
                                                                             R.color.darker_grey))
                            btnReferralCall.setTextColor(
                                    ContextCompat.getColor(context,
                                                           R.color.darker_grey))

                            imageviewRefereesCall.setColorFilter(
                                    ContextCompat.getColor(context,
                                                           R.color.darker_grey))

                            btnReferralCall.visibility = VISIBLE
                            imageviewRefereesCall.visibility = VISIBLE
                            btnCallReferral.visibility = VISIBLE
                        }
                        ReferralStatus.FINISHED -> {
                            // Progress 1 with the same green for both colours fills the whole bar
                            // green.
                            ViewCompat.setBackground(
                                    referralBulletView,
                                    SegmentedBarDrawable.factory.createProgressDrawable(
                                            progressCount = 10,
                                            inactiveColor = greenColor,
                                            progressColor = greenColor,
                                            progress = 1f,
                                            space = dpToPx(2)
                                    )
                            )

                            rideCountTextView.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            UiR.color.green
                                    )
                            )

                            // Hides the remaining-count text and, further down, all call controls,
                            // so a finished referral cannot be called from its row.
                            textviewRefereesRidecountRemaining.visibility = GONE
                            remainingDaysTextView.visibility = VISIBLE

                            separator.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            UiR.color.green
                                    )
                            )
                            remainingDaysTextView.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            UiR.color.green
                                    )
                            )

                            remainingDaysTextView.text =
                                    context.getString(R.string.referral_completed)

                            nameTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
                            btnReferralCall.setTextColor(
                                    ContextCompat.getColor(context, R.color.black))

                            imageviewRefereesCall.clearColorFilter()

                            btnReferralCall.visibility = GONE
                            imageviewRefereesCall.visibility = GONE
                            btnCallReferral.visibility = GONE
                        }
                    }

                    // Runs after every branch and overrides any days text the branch set,
                    // including the completed string used for FINISHED.
                    if (remainingDays == 0) {
                        remainingDaysTextView.text = context.getText(R.string.referral_expired)
                    }
                    // The separator's final visibility is decided here and overrides the branches.
                    // Example: EXPIRED with null days leaves an empty text, so the separator is
                    // hidden.
                    if (remainingDaysTextView.visibility == VISIBLE &&
                                remainingDaysTextView.text.isNotEmpty()) {
                        separator.visibility = VISIBLE
                    } else {
                        separator.visibility = GONE
                    }

                    nameTextView.text = name

                    // The lambda captures this user and the listener passed in, so a click dials
                    // the user that was bound most recently.
                    btnCallReferral.setOnClickListener {
                        listener?.onCallClicked(user.phoneNumber)
                    }
                }
            }

            /**
             * Zero uses its own string resource. Any other value has its decimal digits passed
             * through toPersianDigits.
             */
            fun formatCount(context: Context, count: Int): String {
                return if (count == 0) context.getString(R.string.zero)
                else count.toString().toPersianDigits()
            }
        }

        /**
         * The loading row has no fields to bind and shows a static layout.
         */
        data class LoadingMoreViewHolder(private val loadingView: View)
            : ViewHolder(loadingView) {
            /**
             * Overrides the data-class toString and prints only the wrapped view.
             */
            override fun toString(): String = "LoadingMore(view=$loadingView)"
        }
    }

    /**
     * The phone number is passed through unchanged, so an implementation may receive null.
     */
    interface ReferralCallListener {
        fun onCallClicked(phoneNumber: String?)
    }
}
