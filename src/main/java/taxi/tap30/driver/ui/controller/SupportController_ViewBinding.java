/*
 * Binds the emergency-call and last-rides-tickets TextViews of SupportController's layout by id,
 * and clears them on unbind. A missing or wrongly typed view fails the lookup with an exception
 * naming the field.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class SupportController_ViewBinding implements Unbinder {
    private SupportController target;

    public SupportController_ViewBinding(SupportController target, View source) {
        this.target = target;

        target.emergencyTextView = Utils.findRequiredViewAsType(source, R.id.textview_support_emergencycall, "field 'emergencyTextView'", TextView.class);
        target.lastRidesTicketsTextView = Utils.findRequiredViewAsType(source, R.id.textview_support_lastridestickets, "field 'lastRidesTicketsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SupportController target = this.target;
        // Throws on a second unbind, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emergencyTextView = null;
        target.lastRidesTicketsTextView = null;
    }
}
