/*
 * Fills six view fields of an InRideTimerDecorator by looking each id up under the given root and
 * checking its type, with no click handlers involved. unbind nulls the same fields once and throws
 * if called again.
 */
package taxi.tap30.driver.ui.decorator.inride;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.InRideBottomSheetView;
import taxi.tap30.driver.ui.widget.RoutingView;

public final class InRideTimerDecorator_ViewBinding implements Unbinder {
    private InRideTimerDecorator target;

    public InRideTimerDecorator_ViewBinding(InRideTimerDecorator target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the requested
        // class, so this constructor never leaves a null or mistyped field on the decorator.
        target.timerRootLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_inride_timer, "field 'timerRootLayout'", LinearLayout.class);
        target.timerText = Utils.findRequiredViewAsType(source, R.id.textview_inride_timertext, "field 'timerText'", TextView.class);
        target.timerMessageView = Utils.findRequiredViewAsType(source, R.id.textview_inride_timermessage, "field 'timerMessageView'", TextView.class);
        target.bottomSheetView = Utils.findRequiredViewAsType(source, R.id.phonecallsview_inride, "field 'bottomSheetView'", InRideBottomSheetView.class);
        target.routingView = Utils.findRequiredViewAsType(source, R.id.routingview_inride, "field 'routingView'", RoutingView.class);
        // This view is stored as a plain View, so no type check is made.
        target.timerSeparatorView = Utils.findRequiredView(source, R.id.view_inride_timerseparator, "field 'timerSeparatorView'");
    }

    @Override
    public void unbind() {
        InRideTimerDecorator target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timerRootLayout = null;
        target.timerText = null;
        target.timerMessageView = null;
        target.bottomSheetView = null;
        target.routingView = null;
        target.timerSeparatorView = null;
    }
}
