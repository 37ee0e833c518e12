/*
 * Binds the title, body, date and image views of a detailed message screen to a
 * DetailedMessageController, and clears those four fields on unbind. There are no click handlers,
 * so unbind only has to null fields.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class DetailedMessageController_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind depends on it.
   */
  private DetailedMessageController target;

  public DetailedMessageController_ViewBinding(DetailedMessageController target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is of the wrong type.
    target.messageBodyTextView =
        Utils.findRequiredViewAsType(
            source, R.id.textview_detailedmessage_body, "field 'messageBodyTextView'", TextView.class);
    target.messageTitleTextView =
        Utils.findRequiredViewAsType(
            source, R.id.textview_detailedmessage_title, "field 'messageTitleTextView'", TextView.class);
    target.messageDateTextView =
        Utils.findRequiredViewAsType(
            source, R.id.textview_detailedmessage_date, "field 'messageDateTextView'", TextView.class);
    target.messageImageView =
        Utils.findRequiredViewAsType(
            source, R.id.imageview_detailedmessage, "field 'messageImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailedMessageController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Cleared before the fields, so a repeated call fails at the guard instead of running again.
      this.target = null;

    target.messageBodyTextView = null;
    target.messageTitleTextView = null;
    target.messageDateTextView = null;
    target.messageImageView = null;
  }
}
