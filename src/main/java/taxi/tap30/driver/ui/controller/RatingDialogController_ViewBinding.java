/*
 * Connects the title, question, progress, root and two circular-button views of the rating dialog
 * layout to a RatingDialogController. unbind nulls those same six fields. The constructor needs an
 * inflated source view, and unbind may be called once per binding.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.CircularButton;

public final class RatingDialogController_ViewBinding implements Unbinder {
  private RatingDialogController target;

  public RatingDialogController_ViewBinding(RatingDialogController target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_ratingdialog_title, "field 'titleTextView'", TextView.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.textview_ratingdialog_question, "field 'questionTextView'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_ratingdialog_progress, "field 'progressLayout'", FrameLayout.class);
    // The id is spelled as it appears in the layout resources, so renaming it here alone would
    // break the lookup.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_ratingdioalog_root, "field 'rootLayout'", ViewGroup.class);
    // Both buttons are bound only as fields; no click listeners are attached here, so any button
    // handling has to be set up by the controller itself.
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.circlebutton_ratingdialog_negative, "field 'negativeButton'", CircularButton.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.circlebutton_ratingdialog_positive, "field 'positiveButton'", CircularButton.class);
  }

  @Override
  public void unbind() {
    RatingDialogController target = this.target;
    // A binding that has already been released throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.questionTextView = null;
    target.progressLayout = null;
    target.rootLayout = null;
    target.negativeButton = null;
    target.positiveButton = null;
  }
}
