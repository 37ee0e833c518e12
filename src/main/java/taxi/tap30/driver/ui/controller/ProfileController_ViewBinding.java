/*
 * Binds the driver profile screen into a ProfileController: a congestion-zone pass row with its
 * divider and checkbox, root and score layouts, the avatar, several expandable sections and a
 * logout row. The congestion row is both a field and a click target for onCongestionLayoutClick,
 * while the logout row is only a click target for onLogoutClicked. Both clicked views are kept in
 * this class so unbind can detach their listeners. unbind nulls every field, clears both listeners
 * and throws if called again.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.ExpandableLayout;
import taxi.tap30.driver.ui.widget.LoadableCheckBox;

public final class ProfileController_ViewBinding implements Unbinder {
  private ProfileController target;

  /**
   * Holds the same view object assigned to target.congestionZonePassContainer, kept here so its
   * listener can still be removed after that field is nulled.
   */
  private View congestionContainerView;

  /**
   * The logout row has no field on target, so this is the only reference unbind can use to remove
   * its listener.
   */
  private View logoutView;

  public ProfileController_ViewBinding(final ProfileController target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it backs both the field and the click handler; castView
    // then checks that it is a LinearLayout and throws otherwise.
    view = Utils.findRequiredView(source, R.id.linearlayout_profile_carservicecontainer, "field 'congestionZonePassContainer' and method 'onCongestionLayoutClick'");
    target.congestionZonePassContainer = Utils.castView(view, R.id.linearlayout_profile_carservicecontainer, "field 'congestionZonePassContainer'", LinearLayout.class);
    congestionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCongestionLayoutClick();
      }
    });
    // The divider is bound as a plain View with no type check, so any view class at this id is
    // accepted.
    target.congestionZonePassDivider = Utils.findRequiredView(source, R.id.view_congestionzone_divider, "field 'congestionZonePassDivider'");
    target.congestionCheckbox = Utils.findRequiredViewAsType(source, R.id.loadablecheckbox_profile_congestionpass, "field 'congestionCheckbox'", LoadableCheckBox.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_profile_root, "field 'rootLayout'", LinearLayout.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", ViewGroup.class);
    target.driverAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_profile_driverpicture, "field 'driverAvatar'", ImageView.class);
    // Each expandable section needs an ExpandableLayout at its id; a failure here leaves the
    // preceding fields assigned and the logout listener never attached.
    target.bankAccountExpandable = Utils.findRequiredViewAsType(source, R.id.expandablelayout_profile_bankaccount, "field 'bankAccountExpandable'", ExpandableLayout.class);
    target.profileInfoExpandable = Utils.findRequiredViewAsType(source, R.id.expandablelayout_profile_profileinfo, "field 'profileInfoExpandable'", ExpandableLayout.class);
    target.additionalInfoExpandable = Utils.findRequiredViewAsType(source, R.id.expandablelayout_profile_additionalinfo, "field 'additionalInfoExpandable'", ExpandableLayout.class);
    target.callSupportExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandablelayout_profile_support, "field 'callSupportExpandableLayout'", ExpandableLayout.class);
    target.openTelegramExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandablelayout_profile_telegram, "field 'openTelegramExpandableLayout'", ExpandableLayout.class);
    target.rideHistoryExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandablelayout_profile_ridehistory, "field 'rideHistoryExpandableLayout'", ExpandableLayout.class);
    target.settingExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandablelayout_profile_setting, "field 'settingExpandableLayout'", ExpandableLayout.class);
    // The logout row is looked up last, so if any earlier lookup throws, no logout handler is set.
    view = Utils.findRequiredView(source, R.id.linearlayout_profile_exit, "method 'onLogoutClicked'");
    logoutView = view;
    // This listener shares the debouncing enabled flag with the congestion row's, so a logout tap
    // made before the re-enable step from a congestion-row tap has run is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.congestionZonePassContainer = null;
    target.congestionZonePassDivider = null;
    target.congestionCheckbox = null;
    target.rootLayout = null;
    target.scoreLayout = null;
    target.driverAvatar = null;
    target.bankAccountExpandable = null;
    target.profileInfoExpandable = null;
    target.additionalInfoExpandable = null;
    target.callSupportExpandableLayout = null;
    target.openTelegramExpandableLayout = null;
    target.rideHistoryExpandableLayout = null;
    target.settingExpandableLayout = null;

    // Clearing both listeners releases the controller that each anonymous listener captured.
    congestionContainerView.setOnClickListener(null);
    congestionContainerView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
