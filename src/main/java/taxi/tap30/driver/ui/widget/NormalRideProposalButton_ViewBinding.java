/*
 * Binds five fields of a NormalRideProposalButton to views found inside it: a label, a
 * RideProposalProgressBar, a RippleView, a MaterialProgressBar and the container ViewGroup. Each
 * lookup checks the view's type and no click handlers are set. unbind nulls all five once and
 * throws on a repeat call.
 */
package taxi.tap30.driver.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;

import ir.snappis.tcanal.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class NormalRideProposalButton_ViewBinding implements Unbinder {
    private NormalRideProposalButton target;

    /**
     * Searches the button's own children by passing the button as both target and root.
     */
    public NormalRideProposalButton_ViewBinding(NormalRideProposalButton target) {
        this(target, target);
    }

    public NormalRideProposalButton_ViewBinding(NormalRideProposalButton target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the constructor throw, with the field
        // named in the message.
        target.textView = Utils.findRequiredViewAsType(source, R.id.textview_normalrideproposalbutton, "field 'textView'", TextView.class);
        target.rideProposalProgressBar = Utils.findRequiredViewAsType(source, R.id.rideproposalprogressbar_normalrideproposalbutton, "field 'rideProposalProgressBar'", RideProposalProgressBar.class);
        target.rippleView = Utils.findRequiredViewAsType(source, R.id.rippleview_normalrideproposalbutoon, "field 'rippleView'", RippleView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_normalrideproposalbutton, "field 'progressBar'", MaterialProgressBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.relativelayout_normalrideproposalbutton, "field 'container'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        NormalRideProposalButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.rideProposalProgressBar = null;
        target.rippleView = null;
        target.progressBar = null;
        target.container = null;
    }
}
