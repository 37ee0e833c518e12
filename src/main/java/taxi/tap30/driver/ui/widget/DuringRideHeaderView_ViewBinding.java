/*
 * Binds a DuringRideHeaderView. The support and timer TextViews are looked up and stored. The
 * cancel-ride container is both stored and given a debounced listener calling onRideCancelClick.
 * The support container only gets a debounced listener calling onRideReportClick. unbind is valid
 * once; it nulls the three fields and detaches both listeners.
 */
package taxi.tap30.driver.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class DuringRideHeaderView_ViewBinding implements Unbinder {
    private DuringRideHeaderView target;

    /**
     * Listener views are kept for unbind; the support one has no matching field on the target.
     */
    private View viewSupport;

    private View viewCancelRide;

    public DuringRideHeaderView_ViewBinding(DuringRideHeaderView target) {
        this(target, target);
    }

    public DuringRideHeaderView_ViewBinding(final DuringRideHeaderView target, View source) {
        this.target = target;

        View view;
        target.supportTextView = Utils.findRequiredViewAsType(source, R.id.textview_duringrideheaderview_support, "field 'supportTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linearlayout_cancelride_container, "field 'cancelRideContainer' and method 'onRideCancelClick'");
        target.cancelRideContainer = Utils.castView(view, R.id.linearlayout_cancelride_container, "field 'cancelRideContainer'", ViewGroup.class);
        viewCancelRide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRideCancelClick();
            }
        });
        target.timerTextView = Utils.findRequiredViewAsType(source, R.id.textview_duringrideheaderview_timer, "field 'timerTextView'", TextView.class);
        // Only a method is bound here, so the view is neither cast nor stored on the target, and
        // the error text names just the method.
        view = Utils.findRequiredView(source, R.id.linearlayout_duringrideheaderview_support, "method 'onRideReportClick'");
        viewSupport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRideReportClick();
            }
        });
    }

    @Override
    public void unbind() {
        DuringRideHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.supportTextView = null;
        target.cancelRideContainer = null;
        target.timerTextView = null;

        // Removing the listeners releases their captured reference to the header view.
        viewCancelRide.setOnClickListener(null);
        viewCancelRide = null;
        viewSupport.setOnClickListener(null);
        viewSupport = null;
    }
}
