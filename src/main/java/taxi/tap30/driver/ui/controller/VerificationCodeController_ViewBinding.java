/*
 * Binds six views of the verification code screen to VerificationCodeController: the countdown,
 * incorrect-number and explanation TextViews, the send-code SmartButton, and the progress and root
 * FrameLayouts. The constructor resolves them all at once, so a layout lacking any one of them
 * fails construction. unbind clears the same six fields and works only once.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.SmartButton;

public final class VerificationCodeController_ViewBinding implements Unbinder {
    private VerificationCodeController target;

    public VerificationCodeController_ViewBinding(VerificationCodeController target, View source) {
        this.target = target;

        target.countDownTimerTextView = Utils.findRequiredViewAsType(source, R.id.textview_signinverificationcode_countdouwntimer, "field 'countDownTimerTextView'", TextView.class);
        target.sendCodeSmartButton = Utils.findRequiredViewAsType(source, R.id.smartbutton_signinverificationcode, "field 'sendCodeSmartButton'", SmartButton.class);
        target.inCorrectNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_signinverificationcode_incorrectnumber, "field 'inCorrectNumberTextView'", TextView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_signinverificationcode_progress, "field 'progressLayout'", FrameLayout.class);
        target.verificationExplainTextView = Utils.findRequiredViewAsType(source, R.id.textview_signinverificationcode_explain, "field 'verificationExplainTextView'", TextView.class);
        // The root FrameLayout's id follows a different naming pattern from the others, yet it
        // must still exist in the same inflated tree passed as source.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_verification_root, "field 'rootLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VerificationCodeController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first lets the check above catch a repeated unbind.
        this.target = null;

        target.countDownTimerTextView = null;
        target.sendCodeSmartButton = null;
        target.inCorrectNumberTextView = null;
        target.progressLayout = null;
        target.verificationExplainTextView = null;
        target.rootLayout = null;
    }
}
