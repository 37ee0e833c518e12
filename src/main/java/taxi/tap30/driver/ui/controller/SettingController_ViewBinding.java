/*
 * Binds ten views of the settings layout to SettingController fields and clears them again. The
 * constructor looks up each view by resource id in the given root and casts it to the field's
 * type. unbind nulls the fields so the controller stops holding the view tree, and it may run only
 * once per binding.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.SettingRadioItem;
import taxi.tap30.driver.ui.widget.UserAccountSettingItem;

public final class SettingController_ViewBinding implements Unbinder {
    private SettingController target;

    public SettingController_ViewBinding(SettingController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type. The quoted text names the field in that error message.
        target.congestionItem = Utils.findRequiredViewAsType(source, R.id.useraccountsettingitem_setting_congestion, "field 'congestionItem'", UserAccountSettingItem.class);
        target.showDestSettingRadioItem = Utils.findRequiredViewAsType(source, R.id.settingradioitem_setting_showdest, "field 'showDestSettingRadioItem'", SettingRadioItem.class);
        target.showOriginSettingRadioItem = Utils.findRequiredViewAsType(source, R.id.settingradioitem_setting_showorigin, "field 'showOriginSettingRadioItem'", SettingRadioItem.class);
        target.vibrationItem = Utils.findRequiredViewAsType(source, R.id.useraccountsettingitem_setting_vibration, "field 'vibrationItem'", UserAccountSettingItem.class);
        target.positiveCreditItem = Utils.findRequiredViewAsType(source, R.id.useraccountsettingitem_setting_positivecredit, "field 'positiveCreditItem'", UserAccountSettingItem.class);
        target.voiceCommandItem = Utils.findRequiredViewAsType(source, R.id.useraccountsettingitem_setting_voicecommand, "field 'voiceCommandItem'", UserAccountSettingItem.class);
        target.voiceCommandSexLayout = Utils.findRequiredViewAsType(source, R.id.layout_setting_voicecommandsex, "field 'voiceCommandSexLayout'", LinearLayout.class);
        target.maleSettingRadioItem = Utils.findRequiredViewAsType(source, R.id.settingradioitem_setting_male, "field 'maleSettingRadioItem'", SettingRadioItem.class);
        target.femaleSettingRadioItem = Utils.findRequiredViewAsType(source, R.id.settingradioitem_setting_female, "field 'femaleSettingRadioItem'", SettingRadioItem.class);
        // userOptionalLine is typed as a UserAccountSettingItem, so the layout element with this
        // id must be one, or a subclass of one.
        target.userOptionalLine = Utils.findRequiredViewAsType(source, R.id.user_optional_line, "field 'userOptionalLine'", UserAccountSettingItem.class);
    }

    @Override
    public void unbind() {
        SettingController target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding itself no longer references the
        // controller.
        this.target = null;

        target.congestionItem = null;
        target.showDestSettingRadioItem = null;
        target.showOriginSettingRadioItem = null;
        target.vibrationItem = null;
        target.positiveCreditItem = null;
        target.voiceCommandItem = null;
        target.voiceCommandSexLayout = null;
        target.maleSettingRadioItem = null;
        target.femaleSettingRadioItem = null;
        target.userOptionalLine = null;
    }
}
