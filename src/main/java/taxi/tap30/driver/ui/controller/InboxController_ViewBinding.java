/*
 * Binds the inbox widget's last-message text and container into an InboxController and reads a
 * color into lightBlue. Taps on the container go to onInboxContainerClick and taps on the details
 * image go to navigateToInboxDetails. unbind clears the two view fields and both listeners, while
 * the color value stays set.
 */
package taxi.tap30.driver.ui.controller;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class InboxController_ViewBinding implements Unbinder {
  private InboxController target;

  private View rootLayoutView;

  /**
   * The details image is bound only to a method and not to any field of target, so this is the
   * sole reference through which unbind can remove its listener.
   */
  private View inboxDetailsView;

  public InboxController_ViewBinding(final InboxController target, View source) {
    this.target = target;

    View view;
    target.lastMessageTextView = Utils.findRequiredViewAsType(source, R.id.textview_last_message, "field 'lastMessageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_inbox_container, "field 'rootLayout' and method 'onInboxContainerClick'");
    target.rootLayout = Utils.castView(view, R.id.linearlayout_inbox_container, "field 'rootLayout'", LinearLayout.class);
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInboxContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_inbox_details, "method 'navigateToInboxDetails'");
    inboxDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToInboxDetails();
      }
    });
    // The color is resolved through the root view's context, so it follows that context's
    // resources; as a plain int it needs no clearing in unbind.
    Context context = source.getContext();
    target.lightBlue = ContextCompat.getColor(context, R.color.light_blue_opacity);
  }

  @Override
  public void unbind() {
    InboxController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastMessageTextView = null;
    target.rootLayout = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    inboxDetailsView.setOnClickListener(null);
    inboxDetailsView = null;
  }
}
