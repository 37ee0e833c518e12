/*
 * Binds a ScoreView's score text, description text and rounded progress bar to views in a source
 * view. unbind clears all three references once and throws on any repeat call.
 */
package taxi.tap30.driver.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import ir.snappis.tcanal.R;

public final class ScoreView_ViewBinding implements Unbinder {
  private ScoreView target;

  public ScoreView_ViewBinding(ScoreView target) {
    this(target, target);
  }

  public ScoreView_ViewBinding(ScoreView target, View source) {
    this.target = target;

    // Each lookup finds the view by id and also checks its type, failing with the quoted field
    // name if either check fails.
    target.driverScore = Utils.findRequiredViewAsType(source, R.id.textview_score_driverscore, "field 'driverScore'", TextView.class);
    target.scoreDesc = Utils.findRequiredViewAsType(source, R.id.textview_score_desc, "field 'scoreDesc'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.roundcornerprogressbar_score, "field 'progressBar'", RoundCornerProgressBar.class);
  }

  @Override
  public void unbind() {
    ScoreView target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverScore = null;
    target.scoreDesc = null;
    target.progressBar = null;
  }
}
