/*
 * Connects the untimed cancellation-reason holder to its layout. The constructor finds the reason
 * text and the radio button by id and puts them in the holder's fields, and unbind clears them.
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class CancellationReasonViewHolder$EnabledCancellationReasonViewHolder_ViewBinding implements Unbinder {

    private CancellationReasonViewHolder.EnabledCancellationReasonViewHolder holder;

    public CancellationReasonViewHolder$EnabledCancellationReasonViewHolder_ViewBinding(
            CancellationReasonViewHolder.EnabledCancellationReasonViewHolder target,
            View view) {
        holder = target;
        // A missing id or a view of another type makes this lookup fail right away.
        target.reasonTextView = Utils.findRequiredViewAsType(
                view,
                R.id.textview_cancelridenotimer_reason,
                "field 'reasonTextView'",
                TextView.class);
        target.radioButton = Utils.findRequiredViewAsType(
                view,
                R.id.radiobutton_cancelridenotimer,
                "field 'radioButton'",
                RadioButton.class);
    }

    @Override
    public void unbind() {
        CancellationReasonViewHolder.EnabledCancellationReasonViewHolder target = holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first is what lets a repeated unbind be detected above.
        holder = null;

        target.reasonTextView = null;
        target.radioButton = null;
    }
}
