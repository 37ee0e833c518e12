/*
 * Binds the credit top-up screen to a CreditController: the current-credit and currency texts, the
 * amount input, the increase-amount widget, the root layout and the payment button. A tap on the
 * payment button is routed to onPaymentClick through a debouncing listener. unbind clears the
 * controller's six fields, then detaches that listener through the view this binding keeps.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.CreditEditText;
import taxi.tap30.driver.ui.widget.CreditIncreaseAmount;
import taxi.tap30.ui.RadiusSmartButton;

public final class CreditController_ViewBinding implements Unbinder {
  private CreditController target;

  /**
   * Same view as target.creditButton, kept here so its listener can still be removed after the
   * controller's field is nulled.
   */
  private View creditButtonView;

  public CreditController_ViewBinding(CreditController target, View source) {
    this.target = target;

    target.currentCreditTextView =
        Utils.findRequiredViewAsType(
            source, R.id.textview_credit_currentcredit, "field 'currentCreditTextView'", TextView.class);
    target.currencyTextView =
        Utils.findRequiredViewAsType(
            source, R.id.textview_credit_currency, "field 'currencyTextView'", TextView.class);
    target.creditEditText =
        Utils.findRequiredViewAsType(
            source, R.id.creditedittext_credit, "field 'creditEditText'", CreditEditText.class);
    target.rootLayout =
        Utils.findRequiredViewAsType(source, R.id.linearlayout_credit_root, "field 'rootLayout'", LinearLayout.class);
    target.creditIncreaseAmount =
        Utils.findRequiredViewAsType(
            source, R.id.creditincreaseamount_credit, "field 'creditIncreaseAmount'", CreditIncreaseAmount.class);
    // The lookup's description names both the field and the method, so an error for a missing id
    // reports what depends on that view.
    View view = Utils.findRequiredView(source, R.id.button_credit, "field 'creditButton' and method 'onPaymentClick'");
    target.creditButton =
        Utils.castView(view, R.id.button_credit, "field 'creditButton'", RadiusSmartButton.class);
    creditButtonView = view;
    // Rapid repeat taps are dropped, so onPaymentClick is not called twice for one quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onPaymentClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditController target = this.target;
    // A second unbind throws before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

    target.currentCreditTextView = null;
    target.currencyTextView = null;
    target.creditEditText = null;
    target.rootLayout = null;
    target.creditIncreaseAmount = null;
    target.creditButton = null;

    // Taps after unbind no longer reach onPaymentClick, whose controller fields are null by then.
    creditButtonView.setOnClickListener(null);
    creditButtonView = null;
  }
}
