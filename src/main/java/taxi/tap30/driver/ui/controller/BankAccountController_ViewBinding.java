/*
 * Binds the bank-account form to a BankAccountController: four BankAccountEditText inputs, a
 * confirm button, a progress bar and the root layout. unbind sets all seven fields back to null.
 * No click listener is attached here, so the confirm button's behaviour has to be wired by the
 * controller itself. The controller may only touch these fields between construction and unbind.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.driver.ui.widget.BankAccountEditText;
import taxi.tap30.ui.RadiusSmartButton;

public final class BankAccountController_ViewBinding implements Unbinder {
  /**
   * Marks whether this binding is still live; after unbind it is null and stays null.
   */
  private BankAccountController target;

  public BankAccountController_ViewBinding(BankAccountController target, View source) {
    this.target = target;

    // Each field is typed, so a layout that puts a plain EditText or another widget under one of
    // these ids throws here rather than causing a cast error later.
    target.firstNameBankAccountEditText =
        Utils.findRequiredViewAsType(
            source, R.id.bankaccountedittext_bankaccount_firstname, "field 'firstNameBankAccountEditText'", BankAccountEditText.class);
    target.lastNameBankAccountEditText =
        Utils.findRequiredViewAsType(
            source, R.id.bankaccountedittext_bankaccount_lastname, "field 'lastNameBankAccountEditText'", BankAccountEditText.class);
    target.shabaNumberBankAccountEditText =
        Utils.findRequiredViewAsType(
            source, R.id.bankaccountedittext_bankaccount_shabanumber, "field 'shabaNumberBankAccountEditText'", BankAccountEditText.class);
    target.bankNameAccountEditText =
        Utils.findRequiredViewAsType(
            source, R.id.bankaccountedittext_bankaccount_bankname, "field 'bankNameAccountEditText'", BankAccountEditText.class);
    target.confirmSmartButton =
        Utils.findRequiredViewAsType(
            source, R.id.smartbutton_bankaccount_confirm, "field 'confirmSmartButton'", RadiusSmartButton.class);
    target.progressBar =
        Utils.findRequiredViewAsType(
            source, R.id.progressbar_bankaccount_loading, "field 'progressBar'", MaterialProgressBar.class);
    // Unlike the other ids, this one carries no screen-specific segment, so it has to resolve to a
    // RelativeLayout in whichever layout is passed as source.
    target.rootLayout =
        Utils.findRequiredViewAsType(source, R.id.relativelayout_root, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BankAccountController target = this.target;
    // Calling unbind twice throws here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

    // After this the controller's fields are null, so controller code that runs after unbind must
    // not dereference them.
    target.firstNameBankAccountEditText = null;
    target.lastNameBankAccountEditText = null;
    target.shabaNumberBankAccountEditText = null;
    target.bankNameAccountEditText = null;
    target.confirmSmartButton = null;
    target.progressBar = null;
    target.rootLayout = null;
  }
}
