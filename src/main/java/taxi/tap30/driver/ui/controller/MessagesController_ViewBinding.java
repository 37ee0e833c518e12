/*
 * Binds the message list's RecyclerView from a root view into MessagesController.recyclerView;
 * unbind nulls it and throws on a second call because target is cleared the first time.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class MessagesController_ViewBinding implements Unbinder {
  private MessagesController target;

  public MessagesController_ViewBinding(MessagesController target, View source) {
    this.target = target;

    // Construction fails if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_messages, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessagesController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
