package taxi.tap30.driver.ui.controller.messages;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class MessageListController_ViewBinding implements Unbinder {
  private MessageListController target;

  public MessageListController_ViewBinding(MessageListController target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_messagelist, "field 'recyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.textview_messagelist_empty, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyTextView = null;
  }
}
