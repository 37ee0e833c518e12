/*
 * Looks up the five views of the additional-info screen in the inflated layout and stores each one
 * in a field of the AdditionalInfoController. unbind clears those fields again. The constructor
 * needs the source view to already hold that layout, and each binding can be unbound only once.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.driver.ui.widget.DriverPlateView;
import taxi.tap30.driver.ui.widget.ProfileInfoItem;

public final class AdditionalInfoController_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind uses its null state to detect a second call.
   */
  private AdditionalInfoController target;

  public AdditionalInfoController_ViewBinding(AdditionalInfoController target, View source) {
    this.target = target;

    // If the id is missing, or the view has a different type, the lookup throws an exception that
    // names the field. A broken layout therefore fails here, at bind time.
    target.colorProfileInfoItem =
        Utils.findRequiredViewAsType(
            source, R.id.profileinfoitem_additionalinfo_color, "field 'colorProfileInfoItem'", ProfileInfoItem.class);
    target.modelProfileInfoItem =
        Utils.findRequiredViewAsType(
            source, R.id.profileinfoitem_additionalinfo_model, "field 'modelProfileInfoItem'", ProfileInfoItem.class);
    target.progressbar =
        Utils.findRequiredViewAsType(
            source, R.id.progressbar_additionalinfo_loading, "field 'progressbar'", MaterialProgressBar.class);
    target.rootLayout =
        Utils.findRequiredViewAsType(source, R.id.relativelayout_additionalinfo_root, "field 'rootLayout'", RelativeLayout.class);
    target.driverPlateView =
        Utils.findRequiredViewAsType(source, R.id.driverplateview_additionalinfo, "field 'driverPlateView'", DriverPlateView.class);
  }

  @Override
  public void unbind() {
    AdditionalInfoController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Cleared before the fields, so every later unbind trips the guard above.
      this.target = null;

    target.colorProfileInfoItem = null;
    target.modelProfileInfoItem = null;
    target.progressbar = null;
    target.rootLayout = null;
    target.driverPlateView = null;
  }
}
