/*
 * Shows cancellation reasons in a RecyclerView with two row layouts: a timer row for a reason that
 * has an inactiveUntilTimeStamp, and a plain row for one that does not. setReasons replaces the
 * list and redraws every row. getItemViewType picks the layout, onCreateViewHolder inflates it,
 * and onBindViewHolder fills it with the reason text and, for timer rows, the seconds left. Timer
 * rows share one CompositeDisposable, which is cleared when the adapter is detached from its
 * RecyclerView.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.RadioButton
import io.reactivex.disposables.CompositeDisposable
import ir.snappis.tcanal.R
import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.ui.adapter.selection.SingleChoiceAdapter
import taxi.tap30.driver.ui.adapter.viewholder.CancellationReasonViewHolder
import taxi.tap30.driver.util.inflateLayout

class CancellationReasonAdapter(
  private val listener: OnReasonSelectedListener
) : SingleChoiceAdapter<RecyclerView.ViewHolder>() {

  /**
   * Stays null until setReasons runs; getItemCount then reports zero rows, so the !! reads below
   * are only reached once a list is set.
   */
  private var reasons: List<CancellationReason>? = null
  /**
   * When the single-choice base reports a selection change, only that position is rebound rather
   * than the whole list.
   */
  override val selectionListener = object : SingleChoiceAdapter.SelectionListener {
    override fun notifySelection(position: Int, selected: Boolean) {
      notifyItemChanged(position)
    }
  }
  private val disposables = CompositeDisposable()
  private val selectedButtons = ObservableValue<RadioButton>()

  fun setReasons(cancellationReasons: List<CancellationReason>?) {
    reasons = cancellationReasons
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      // Timer rows get the shared disposables and the adapter itself; plain rows get only the
      // adapter.
      ITEM_CANCELATIONWITHTIMER ->
        CancellationReasonViewHolder.DisabledCancellationReasonViewHolder(
            inflateLayout(parent, R.layout.item_cancellationreasonwithtimer), listener,
            disposables, this
        )
      ITEM_CANCELATIONWITHNOTIMER ->
        CancellationReasonViewHolder.EnabledCancellationReasonViewHolder(
            inflateLayout(parent, R.layout.item_cancellationreasonwithnotimer), listener,
            this
        )
      // This can't happen.
      else -> throw IllegalArgumentException("view type $viewType")
    }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    rawPosition: Int
  ) {
    // The timestamp !! holds because getItemViewType sends only reasons with a non-null timestamp
    // to the timer holder.
    when (holder) {
      is CancellationReasonViewHolder.DisabledCancellationReasonViewHolder ->
        holder.bind(reasons!![rawPosition].text,
            toRemainingSeconds(reasons!![rawPosition].inactiveUntilTimeStamp!!))
      is CancellationReasonViewHolder.EnabledCancellationReasonViewHolder ->
        holder.setReason(reasons!![rawPosition].text)
    }
  }

  /**
   * Subtracts the stored server_time value and the device clock from the timestamp, then truncates
   * to whole seconds; for example 1_000_000 - 0 - 940_500 = 59_500 ms gives 59, and a timestamp
   * already passed gives a negative count.
   */
  private fun toRemainingSeconds(timestamp: Long): Long {
    val serverTime by PrefFactory.createLongPref("server_time")
    return (timestamp - serverTime - System.currentTimeMillis()) / 1000
  }

  override fun getItemCount() = reasons?.size ?: 0

  override fun getItemViewType(rawPosition: Int) =
      if (reasons!![rawPosition].inactiveUntilTimeStamp == null)
        ITEM_CANCELATIONWITHNOTIMER
      else ITEM_CANCELATIONWITHTIMER

  /**
   * clear() disposes the timer rows' subscriptions but leaves the container open, so rows created
   * after a later reattach can still add to it.
   */
  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    disposables.clear()
  }

  interface OnReasonSelectedListener {
    fun onReasonSelected(position: Int)
  }

  companion object {
    /**
     * Only distinctness matters for these view type ids.
     */
    private const val ITEM_CANCELATIONWITHNOTIMER = 1
    private const val ITEM_CANCELATIONWITHTIMER = 2
  }
}
