/*
 * Binds the sign-up layout's SignUpView and its progress and root FrameLayouts to SignUpController
 * fields, each required and type-checked by id. unbind clears the three fields and throws if
 * called twice.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.SignUpView;

public final class SignUpController_ViewBinding implements Unbinder {
    private SignUpController target;

    public SignUpController_ViewBinding(SignUpController target, View source) {
        this.target = target;

        target.signUpView = Utils.findRequiredViewAsType(source, R.id.signupview_signup, "field 'signUpView'", SignUpView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_signup_progress, "field 'progressLayout'", FrameLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_signup_root, "field 'rootLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SignUpController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks this binding as spent, which is what the check above detects
        // on a repeat call.
        this.target = null;

        target.signUpView = null;
        target.progressLayout = null;
        target.rootLayout = null;
    }
}
