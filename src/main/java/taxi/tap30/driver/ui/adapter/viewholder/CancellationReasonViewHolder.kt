/*
 * Row holders for a list of cancellation reasons, sealed into two kinds: one whose reason can be
 * picked at once and one that stays locked behind a per-row countdown. A click on an unlocked row
 * first tells the OnReasonSelectedListener and then calls select on the shared SelectionHandler.
 * Binding asks that same handler whether to check the radio button. The locked kind runs an Rx
 * interval whose subscription is held in the CompositeDisposable passed in, and it keeps a handle
 * to its current subscription so a rebind can drop it.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import butterknife.BindView
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import android.content.res.ColorStateList
import io.reactivex.functions.Consumer
import ir.snappis.tcanal.R
import java.util.concurrent.TimeUnit
import taxi.tap30.driver.ui.adapter.CancellationReasonAdapter
import taxi.tap30.driver.ui.adapter.selection.SelectionHandler
import taxi.tap30.driver.util.toPersianDigits

sealed class CancellationReasonViewHolder(view: View, open val singleChoiceAdapter: SelectionHandler) :
    BaseViewHolder(view) {

    @Suppress("CanSealedSubClassBeObject", "EqualsOrHashCode")
    data class DisabledCancellationReasonViewHolder(
        val view: View,
        val listener: CancellationReasonAdapter.OnReasonSelectedListener,
        val compositeDisposable: CompositeDisposable,
        override val singleChoiceAdapter: SelectionHandler
    ) : CancellationReasonViewHolder(view, singleChoiceAdapter) {
        /**
         * Clicks while the countdown runs are ignored, and adapterPosition is read at click time,
         * so the row's current position is the one reported.
         */
        init {
            view.setOnClickListener {
                if (timerFinished) {
                    listener.onReasonSelected(adapterPosition)
                    singleChoiceAdapter.select(adapterPosition)
                }
            }
        }

        @BindView(R.id.radiobutton_cancelridetimer)
        lateinit var radioButton: RadioButton

        @BindView(R.id.textview_cancelridetimer_reason)
        lateinit var reasonTextView: TextView

        @BindView(R.id.textview_cancelridetimer_timer)
        lateinit var timerTextView: TextView

        /**
         * False while a countdown runs and true once markFinished has run; the click listener
         * checks it.
         */
        private var timerFinished: Boolean = false

        /**
         * The running interval subscription for this holder, kept so the next bind can take it out
         * of compositeDisposable.
         */
        private var countdown: Disposable? = null

        /**
         * The reason text's colors from before it was first turned black, restored whenever a new
         * countdown starts.
         */
        private var lockedTextColors: ColorStateList? = null

        override fun toString(): String = "DisabledCancellationReasonViewHolder(view=$view, listener=$listener, compositeDisposable=$compositeDisposable, singleChoiceAdapter=$singleChoiceAdapter)"

        /**
         * timer is in seconds; zero or below unlocks the row straight away.
         */
        fun bind(reason: String, timer: Long) {
            reasonTextView.text = reason
            radioButton.isChecked = singleChoiceAdapter.isSelected(adapterPosition)
            startCountdown(timer)
        }

        // Counts down once per second; the reason becomes selectable when it reaches zero
        private fun startCountdown(timer: Long) {
            // Removing from a CompositeDisposable also disposes the subscription, which stops the
            // timer of an earlier bind from updating this recycled row.
            countdown?.let { compositeDisposable.remove(it) }
            countdown = null
            if (timer > 0) {
                timerFinished = false
                // A row that was unlocked before gets its saved colors back; on a first bind
                // nothing is saved yet, so the layout's colors stay.
                lockedTextColors?.let { reasonTextView.setTextColor(it) }
                timerTextView.text = formatTime(timer)
                val d = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribe({ t ->
                        if (t >= timer) {
                            markFinished()
                        } else {
                            timerTextView.text = formatTime(timer - t)
                        }
                    }, ErrorConsumer)
                compositeDisposable.add(d)
                countdown = d
            } else {
                markFinished()
            }
        }

        private fun markFinished() {
            // Colors are saved only once, so a later call cannot store black as the original.
            if (lockedTextColors == null) lockedTextColors = reasonTextView.textColors
            reasonTextView.setTextColor(Color.BLACK)
            timerTextView.text = ""
            timerFinished = true
        }

        /**
         * Splits seconds into minutes and seconds, so 125 gives 02:05, then passes the text
         * through toPersianDigits.
         */
        private fun formatTime(timer: Long): String {
            val minute = timer / 60
            val second = timer % 60
            return String.format("%02d:%02d", minute, second).toPersianDigits()
        }

        /**
         * Interval errors are only logged, so a row whose timer fails stays locked.
         */
        private object ErrorConsumer : Consumer<Throwable> {

            override fun accept(t: Throwable) {
                logError(t)
            }

            fun logError(t: Throwable) {
                Timber.e("Unusual error occurred while using Observable's interval function... $t")
            }

        }
    }

    @Suppress("CanSealedSubClassBeObject", "EqualsOrHashCode")
    data class EnabledCancellationReasonViewHolder(
        private val view: View,
        val listener: CancellationReasonAdapter.OnReasonSelectedListener,
        override val singleChoiceAdapter: SelectionHandler
    ) : CancellationReasonViewHolder(view, singleChoiceAdapter) {

        init {
            // This kind has no lock, so every click reports the position and selects it.
            view.setOnClickListener {
                listener.onReasonSelected(adapterPosition)
                singleChoiceAdapter.select(adapterPosition)
            }
        }

        @BindView(R.id.textview_cancelridenotimer_reason)
        lateinit var reasonTextView: TextView

        @BindView(R.id.radiobutton_cancelridenotimer)
        lateinit var radioButton: RadioButton

        override fun toString(): String =
            "EnabledCancellationReasonViewHolder(view=$view, listener=$listener, singleChoiceAdapter=$singleChoiceAdapter)"

        /**
         * The radio button follows the shared selection state, so a row bound after a select shows
         * the current choice.
         */
        fun setReason(reason: String) {
            reasonTextView.text = reason
            radioButton.isChecked = singleChoiceAdapter.isSelected(adapterPosition)
        }
    }

}
