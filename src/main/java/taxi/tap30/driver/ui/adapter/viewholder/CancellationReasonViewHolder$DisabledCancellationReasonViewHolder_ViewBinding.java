/*
 * Connects the timed cancellation-reason holder to its layout. The constructor looks up the reason
 * text, the countdown text and the radio button by id and stores them in the holder's fields, and
 * unbind releases them again.
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class CancellationReasonViewHolder$DisabledCancellationReasonViewHolder_ViewBinding implements Unbinder {

    private CancellationReasonViewHolder.DisabledCancellationReasonViewHolder holder;

    public CancellationReasonViewHolder$DisabledCancellationReasonViewHolder_ViewBinding(
            CancellationReasonViewHolder.DisabledCancellationReasonViewHolder target,
            View view) {
        holder = target;
        // Each lookup fails at once if the id is missing from the view or the view has another
        // type, so the layout must keep all three ids.
        target.reasonTextView = Utils.findRequiredViewAsType(
                view,
                R.id.textview_cancelridetimer_reason,
                "field 'reasonTextView'",
                TextView.class);
        target.timerTextView = Utils.findRequiredViewAsType(
                view,
                R.id.textview_cancelridetimer_timer,
                "field 'timerTextView'",
                TextView.class);
        target.radioButton = Utils.findRequiredViewAsType(
                view,
                R.id.radiobutton_cancelridetimer,
                "field 'radioButton'",
                RadioButton.class);
    }

    @Override
    public void unbind() {
        CancellationReasonViewHolder.DisabledCancellationReasonViewHolder target = holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields makes a second unbind throw instead of running
        // twice.
        holder = null;

        target.reasonTextView = null;
        target.timerTextView = null;
        target.radioButton = null;
    }
}
