/*
 * Fills a LoginController's sign-in views from a root view without attaching any click handlers.
 * unbind nulls those fields and rejects a repeated call.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.SmartButton;

public final class LoginController_ViewBinding implements Unbinder {
  private LoginController target;

  public LoginController_ViewBinding(LoginController target, View source) {
    this.target = target;

    // The lookups run in this order, so if any id is missing the exception leaves the fields
    // before it assigned and those after it untouched.
    target.signInPhoneNumberSmartButton = Utils.findRequiredViewAsType(source, R.id.smartbutton_signinphonenumber, "field 'signInPhoneNumberSmartButton'", SmartButton.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_signinphonenumber_number, "field 'phoneNumberEditText'", EditText.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_signinphonenumber_progress, "field 'progressLayout'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_login_root, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the method mark this binding as
    // released first and still clear the controller's views afterward.
    LoginController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInPhoneNumberSmartButton = null;
    target.phoneNumberEditText = null;
    target.progressLayout = null;
    target.rootLayout = null;
  }
}
