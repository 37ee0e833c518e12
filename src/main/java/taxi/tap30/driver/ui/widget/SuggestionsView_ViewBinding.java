/*
 * Binds a SuggestionsView's two section titles and their two RecyclerViews to views found by id in
 * a source view. unbind clears the four references once and throws if the bindings were already
 * cleared.
 */
package taxi.tap30.driver.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class SuggestionsView_ViewBinding implements Unbinder {
  private SuggestionsView target;

  public SuggestionsView_ViewBinding(SuggestionsView target) {
    this(target, target);
  }

  /**
   * Each required lookup also checks the view's type, and a missing or mistyped view raises an
   * exception naming the field. The one-argument constructor searches the target itself.
   */
  public SuggestionsView_ViewBinding(SuggestionsView target, View source) {
    this.target = target;

    target.criticsTitle = Utils.findRequiredViewAsType(source, R.id.textview_critics_title, "field 'criticsTitle'", TextView.class);
    target.suggestionsTitle = Utils.findRequiredViewAsType(source, R.id.textview_suggestions_title, "field 'suggestionsTitle'", TextView.class);
    target.suggestionsList = Utils.findRequiredViewAsType(source, R.id.recyclerview_suggestions, "field 'suggestionsList'", RecyclerView.class);
    target.criticsList = Utils.findRequiredViewAsType(source, R.id.recyclerview_critics, "field 'criticsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuggestionsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.criticsTitle = null;
    target.suggestionsTitle = null;
    target.suggestionsList = null;
    target.criticsList = null;
  }
}
