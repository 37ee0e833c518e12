/*
 * Wires two containers inside an InRideBottomSheetView to debounced listeners that call
 * onShowDriveClick and onCallPassengerClick; no fields on the view are assigned. unbind is valid
 * once and detaches and drops both listeners.
 */
package taxi.tap30.driver.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class InRideBottomSheetView_ViewBinding implements Unbinder {
    private InRideBottomSheetView target;

    private View viewDriveReport;

    private View viewCallPassenger;

    public InRideBottomSheetView_ViewBinding(InRideBottomSheetView target) {
        this(target, target);
    }

    /**
     * The root parameter is named view, so the lookup result goes into view1. Both click targets
     * are required, and the constructor throws if either id is absent.
     */
    public InRideBottomSheetView_ViewBinding(final InRideBottomSheetView target, View view) {
        this.target = target;

        View view1;
        view1 = Utils.findRequiredView(view, R.id.linearlayout_inridebottomsheetview_drivereport, "method 'onShowDriveClick'");
        viewDriveReport = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowDriveClick();
            }
        });
        view1 = Utils.findRequiredView(view, R.id.linearlayout_inridebottomsheetview_callpassenger, "method 'onCallPassengerClick'");
        viewCallPassenger = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallPassengerClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target field itself is tested and nulled here, since there are no target fields to
        // clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewDriveReport.setOnClickListener(null);
        viewDriveReport = null;
        viewCallPassenger.setOnClickListener(null);
        viewCallPassenger = null;
    }
}
