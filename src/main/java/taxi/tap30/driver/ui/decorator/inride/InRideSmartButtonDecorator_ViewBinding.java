/*
 * Connects an InRideSmartButtonDecorator to two RideSmartButtonView children of a given root view.
 * The constructor looks each one up by id, casts it into the decorator's field and attaches a
 * debounced click listener that calls the decorator's matching handler. unbind reverses this once
 * by nulling the fields and detaching the listeners; a second call throws.
 */
package taxi.tap30.driver.ui.decorator.inride;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.RideSmartButtonView;

public final class InRideSmartButtonDecorator_ViewBinding implements Unbinder {
    private InRideSmartButtonDecorator target;

    /**
     * The views that carry listeners are kept here, apart from the target's fields, so unbind can
     * still detach their listeners after the target's references are cleared.
     */
    private View viewPassengerDidNotShowUp;

    private View viewStatusUpdater;

    public InRideSmartButtonDecorator_ViewBinding(final InRideSmartButtonDecorator target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the description string names
        // the field and handler in that error message.
        view = Utils.findRequiredView(source, R.id.ridesmartbutton_inride_statusupdater, "field 'statusUpdaterButton' and method 'onStatusUpdaterClick'");
        target.statusUpdaterButton = Utils.castView(view, R.id.ridesmartbutton_inride_statusupdater, "field 'statusUpdaterButton'", RideSmartButtonView.class);
        viewStatusUpdater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStatusUpdaterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ridesmartbutton_inride_passengerdidnotshowup, "field 'passengerDidNotShowUpRideSmartButton' and method 'onPassengerDidNotShowUpClick'");
        target.passengerDidNotShowUpRideSmartButton = Utils.castView(view, R.id.ridesmartbutton_inride_passengerdidnotshowup, "field 'passengerDidNotShowUpRideSmartButton'", RideSmartButtonView.class);
        viewPassengerDidNotShowUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPassengerDidNotShowUpClick();
            }
        });
    }

    @Override
    public void unbind() {
        InRideSmartButtonDecorator target = this.target;
        // Nulling this.target first makes any later unbind call fail here instead of repeating the
        // teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusUpdaterButton = null;
        target.passengerDidNotShowUpRideSmartButton = null;

        // Detaching releases the anonymous listeners, which hold the decorator through the final
        // constructor parameter.
        viewStatusUpdater.setOnClickListener(null);
        viewStatusUpdater = null;
        viewPassengerDidNotShowUp.setOnClickListener(null);
        viewPassengerDidNotShowUp = null;
    }
}
