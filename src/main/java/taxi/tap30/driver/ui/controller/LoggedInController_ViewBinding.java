/*
 * Finds the logged-in screen's container in a root view and assigns it to
 * LoggedInController.container; unbind nulls it and throws if called a second time.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class LoggedInController_ViewBinding implements Unbinder {
  private LoggedInController target;

  public LoggedInController_ViewBinding(LoggedInController target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found there is not a ViewGroup.
    target.container = Utils.findRequiredViewAsType(source, R.id.framelayout_logged_in_container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LoggedInController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
