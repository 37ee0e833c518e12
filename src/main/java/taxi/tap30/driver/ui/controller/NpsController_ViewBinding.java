/*
 * Binds an Nps screen's tab layout, its content views and a loading progress bar into an
 * NpsController from a root view, with no listeners attached. Each lookup needs its id to exist
 * with exactly the class given, or construction throws. unbind nulls every bound field and throws
 * if called again.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.driver.ui.widget.CommentsView;
import taxi.tap30.driver.ui.widget.RulesAndConditionsView;
import taxi.tap30.driver.ui.widget.ScoreView;
import taxi.tap30.driver.ui.widget.SuggestionsView;
import taxi.tap30.driver.ui.widget.Tap30TabLayout;

public final class NpsController_ViewBinding implements Unbinder {
  private NpsController target;

  public NpsController_ViewBinding(NpsController target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_nps, "field 'tablayout'", Tap30TabLayout.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.scoreview_nps, "field 'scoreView'", ScoreView.class);
    target.commentsView = Utils.findRequiredViewAsType(source, R.id.commentsview_nps, "field 'commentsView'", CommentsView.class);
    target.rulesView = Utils.findRequiredViewAsType(source, R.id.rulesview_nps, "field 'rulesView'", RulesAndConditionsView.class);
    target.suggestionsView = Utils.findRequiredViewAsType(source, R.id.suggestionsview_nps, "field 'suggestionsView'", SuggestionsView.class);
    // The progress bar comes from the materialprogressbar library and is looked up last, so any
    // earlier failed lookup leaves loading unassigned.
    target.loading = Utils.findRequiredViewAsType(source, R.id.progressbar_nps_loading, "field 'loading'", MaterialProgressBar.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy before clearing this.target is what makes a second call fail at the null
    // check below.
    NpsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.scoreView = null;
    target.commentsView = null;
    target.rulesView = null;
    target.suggestionsView = null;
    target.loading = null;
  }
}
