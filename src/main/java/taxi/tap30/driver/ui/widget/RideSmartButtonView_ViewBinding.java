/*
 * Binds a RideSmartButtonView's text, LinearLayout container, loading ProgressBar and RippleView
 * fields to views with matching ids inside it, with type checks and no click handling; unbind
 * nulls the four fields.
 */
package taxi.tap30.driver.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;

import ir.snappis.tcanal.R;

public final class RideSmartButtonView_ViewBinding implements Unbinder {
    private RideSmartButtonView target;

    /**
     * Looks the four views up among the button's own children.
     */
    public RideSmartButtonView_ViewBinding(RideSmartButtonView target) {
        this(target, target);
    }

    public RideSmartButtonView_ViewBinding(RideSmartButtonView target, View source) {
        this.target = target;

        target.btnText = Utils.findRequiredViewAsType(source, R.id.textview_ride_smart_button, "field 'btnText'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.linearlayout_container, "field 'container'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_ridesmartbutton_loading, "field 'progressBar'", ProgressBar.class);
        target.rippleView = Utils.findRequiredViewAsType(source, R.id.rippleview_ridesmartbutton, "field 'rippleView'", RippleView.class);
    }

    @Override
    public void unbind() {
        RideSmartButtonView target = this.target;
        // Reaching this with target already null means unbind ran before, so it throws
        // IllegalStateException instead of touching fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnText = null;
        target.container = null;
        target.progressBar = null;
        target.rippleView = null;
    }
}
