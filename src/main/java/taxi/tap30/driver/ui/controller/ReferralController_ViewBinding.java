/*
 * Connects the referral screen's views to a ReferralController and attaches debounced click
 * handlers to the phone field and the send button. The constructor binds eighteen fields; two of
 * those views also get listeners that call onPhoneEditTextClicked and onSendButtonClicked on the
 * controller. The views holding listeners are also kept in this binding's own fields, so unbind
 * can detach the listeners after the controller's fields have been nulled. unbind must follow a
 * completed constructor and may run only once.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class ReferralController_ViewBinding implements Unbinder {
  private ReferralController target;

  /**
   * Keeps the phone field view that carries a click listener, so unbind can remove that listener
   * without going through the controller.
   */
  private View phoneEditTextView;

  /**
   * Keeps the send button view for the same purpose as phoneEditTextView.
   */
  private View sendButtonView;

  public ReferralController_ViewBinding(final ReferralController target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout_referral_root, "field 'root'", ViewGroup.class);
    target.referredUsersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_referral_referees, "field 'referredUsersRecyclerView'", RecyclerView.class);
    target.referralNestedScroll = Utils.findRequiredViewAsType(source, R.id.referral_nested_scroll, "field 'referralNestedScroll'", NestedScrollView.class);
    target.referralRewardTextView = Utils.findRequiredViewAsType(source, R.id.textview_referral_reward, "field 'referralRewardTextView'", TextView.class);
    target.referralPromotionalTitle = Utils.findRequiredViewAsType(source, R.id.referral_promotional_title, "field 'referralPromotionalTitle'", TextView.class);
    target.referralPromotionalDescription = Utils.findRequiredViewAsType(source, R.id.referral_promotional_description, "field 'referralPromotionalDescription'", TextView.class);
    target.rewardLabel = Utils.findRequiredViewAsType(source, R.id.textview_referral_rewardlabel, "field 'rewardLabel'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar_referral, "field 'progressbar'", ProgressBar.class);
    // This one and several views below are bound as plain View, with no class check, so any view
    // type under these ids is accepted.
    target.retryReferral = Utils.findRequiredView(source, R.id.retry_referral, "field 'retryReferral'");
    // One lookup serves both the field and the click method, which is why the description mentions
    // both; if the id is missing, the error names both uses.
    view = Utils.findRequiredView(source, R.id.edittext_referral_phone, "field 'phoneEditText' and method 'onPhoneEditTextClicked'");
    // castView throws if the found view is not an EditText, which keeps the field's declared type
    // true.
    target.phoneEditText = Utils.castView(view, R.id.edittext_referral_phone, "field 'phoneEditText'", EditText.class);
    phoneEditTextView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been handled, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPhoneEditTextClicked();
      }
    });
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_referral_name, "field 'nameEditText'", EditText.class);
    target.referralNoReferees = Utils.findRequiredView(source, R.id.referral_no_referees, "field 'referralNoReferees'");
    target.referralEntriesCard = Utils.findRequiredView(source, R.id.referral_entries_card, "field 'referralEntriesCard'");
    target.referralBackground = Utils.findRequiredView(source, R.id.referral_background, "field 'referralBackground'");
    target.referralRewardCard = Utils.findRequiredView(source, R.id.referral_reward_card, "field 'referralRewardCard'");
    target.referralYourReferredDrivers = Utils.findRequiredView(source, R.id.referral_your_referred_drivers, "field 'referralYourReferredDrivers'");
    target.progressbarReferralSubmission = Utils.findRequiredView(source, R.id.progressbar_referral_submission, "field 'progressbarReferralSubmission'");
    // The send button follows the same pattern as the phone field: find once, cast for the field,
    // store for unbind, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.button_referral_send, "field 'buttonReferralSend' and method 'onSendButtonClicked'");
    target.buttonReferralSend = Utils.castView(view, R.id.button_referral_send, "field 'buttonReferralSend'", Button.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.root = null;
    target.referredUsersRecyclerView = null;
    target.referralNestedScroll = null;
    target.referralRewardTextView = null;
    target.referralPromotionalTitle = null;
    target.referralPromotionalDescription = null;
    target.rewardLabel = null;
    target.progressbar = null;
    target.retryReferral = null;
    target.phoneEditText = null;
    target.nameEditText = null;
    target.referralNoReferees = null;
    target.referralEntriesCard = null;
    target.referralBackground = null;
    target.referralRewardCard = null;
    target.referralYourReferredDrivers = null;
    target.progressbarReferralSubmission = null;
    target.buttonReferralSend = null;

    // The listeners are detached through the stored views, because target.phoneEditText and
    // target.buttonReferralSend are already null at this point. Without this step, the anonymous
    // listeners would keep a reference to the controller.
    phoneEditTextView.setOnClickListener(null);
    phoneEditTextView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
