/*
 * Binds the profile-info screen's item views for first name, last name, ssn, mail and number, plus
 * the root layout and a loading bar, into a ProfileInfoController from a root view. No listeners
 * are set, so unbind only nulls these fields, and it throws if this binding was already released.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.driver.ui.widget.ProfileInfoItem;

public final class ProfileInfoController_ViewBinding implements Unbinder {
  private ProfileInfoController target;

  public ProfileInfoController_ViewBinding(ProfileInfoController target, View source) {
    this.target = target;

    // Five lookups share the ProfileInfoItem type and differ only by id, so the type check cannot
    // catch two ids being swapped in the layout; that would bind the wrong item to a field.
    target.firstNameProfileInfoItem = Utils.findRequiredViewAsType(source, R.id.profileinfoitem_profileinfo_firstname, "field 'firstNameProfileInfoItem'", ProfileInfoItem.class);
    target.lastNameProfileInfoItem = Utils.findRequiredViewAsType(source, R.id.profileinfoitem_profileinfo_lastname, "field 'lastNameProfileInfoItem'", ProfileInfoItem.class);
    target.ssnProfileInfoItem = Utils.findRequiredViewAsType(source, R.id.profileinfoitem_profileinfo_ssn, "field 'ssnProfileInfoItem'", ProfileInfoItem.class);
    target.mailProfileInfoItem = Utils.findRequiredViewAsType(source, R.id.profileinfoitem_profileinfo_mail, "field 'mailProfileInfoItem'", ProfileInfoItem.class);
    target.numberProfileInfoItem = Utils.findRequiredViewAsType(source, R.id.profileinfoitem_profileinfo_number, "field 'numberProfileInfoItem'", ProfileInfoItem.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout_profileinfo_root, "field 'rootLayout'", RelativeLayout.class);
    // The progress bar is looked up last, so any earlier failure leaves progressbar unassigned.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar_profileinfo_loading, "field 'progressbar'", MaterialProgressBar.class);
  }

  @Override
  public void unbind() {
    ProfileInfoController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameProfileInfoItem = null;
    target.lastNameProfileInfoItem = null;
    target.ssnProfileInfoItem = null;
    target.mailProfileInfoItem = null;
    target.numberProfileInfoItem = null;
    target.rootLayout = null;
    target.progressbar = null;
  }
}
