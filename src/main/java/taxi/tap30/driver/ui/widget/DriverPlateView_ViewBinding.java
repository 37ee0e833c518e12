/*
 * Binds a DriverPlateView's plateCode and cityCode fields to the two TextViews with the car plate
 * and city code ids found in the view, and nulls both on unbind; unbinding twice throws.
 */
package taxi.tap30.driver.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class DriverPlateView_ViewBinding implements Unbinder {
    private DriverPlateView target;

    /**
     * The one-argument form searches the view's own children by passing the view as both target
     * and root.
     */
    public DriverPlateView_ViewBinding(DriverPlateView target) {
        this(target, target);
    }

    public DriverPlateView_ViewBinding(DriverPlateView target, View source) {
        this.target = target;

        target.plateCode = Utils.findRequiredViewAsType(source, R.id.textview_car_plate_code, "field 'plateCode'", TextView.class);
        target.cityCode = Utils.findRequiredViewAsType(source, R.id.textview_car_city_code, "field 'cityCode'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverPlateView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plateCode = null;
        target.cityCode = null;
    }
}
