/*
 * Binds the title TextView, the TicketDetailsView, the RadiusSmartButton and the progress
 * ViewGroup of the ticket details layout to TicketTreeDetailsController by resource id. Each
 * lookup both finds and casts, throwing with the quoted field name on failure. unbind reverses
 * this and may run only once.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.TicketDetailsView;
import taxi.tap30.ui.RadiusSmartButton;

public final class TicketTreeDetailsController_ViewBinding implements Unbinder {
    private TicketTreeDetailsController target;

    public TicketTreeDetailsController_ViewBinding(TicketTreeDetailsController target, View source) {
        this.target = target;

        // The field name titleTextView is spelled as the controller declares it. Renaming one
        // side alone breaks compilation.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_tickettreedetails_title, "field 'titleTextView'", TextView.class);
        target.ticketDetailsView = Utils.findRequiredViewAsType(source, R.id.ticketdetailsview_tickettreedetails_desc, "field 'ticketDetailsView'", TicketDetailsView.class);
        // The resource id is spelled as R declares it and differs from the field name, so search
        // for each one separately.
        target.radiusSmartButton = Utils.findRequiredViewAsType(source, R.id.radiousbutton_tickettreedetails, "field 'radiusSmartButton'", RadiusSmartButton.class);
        target.progressbarLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_tickettreedetails_progress, "field 'progressbarLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        TicketTreeDetailsController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so the check on the first line rejects any repeat
        // call.
        this.target = null;

        target.titleTextView = null;
        target.ticketDetailsView = null;
        target.radiusSmartButton = null;
        target.progressbarLayout = null;
    }
}
