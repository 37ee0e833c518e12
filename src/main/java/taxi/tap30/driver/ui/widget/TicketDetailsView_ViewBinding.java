/*
 * Binds a TicketDetailsView's description text, description layout, label, value input and ticket
 * layout to views in a source view. unbind then drops all five references and throws if it is
 * called again.
 */
package taxi.tap30.driver.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class TicketDetailsView_ViewBinding implements Unbinder {
  private TicketDetailsView target;

  public TicketDetailsView_ViewBinding(TicketDetailsView target) {
    this(target, target);
  }

  public TicketDetailsView_ViewBinding(TicketDetailsView target, View source) {
    this.target = target;

    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_ticketdetailsview_description, "field 'descriptionTextView'", TextView.class);
    // The two layouts are bound as plain ViewGroup, so any container type in the layout passes the
    // cast check.
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.layout_ticketvdetailsview_descriptionmode, "field 'descriptionLayout'", ViewGroup.class);
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.textview_ticketdetailsview_label, "field 'labelTextView'", TextView.class);
    target.valueEditText = Utils.findRequiredViewAsType(source, R.id.edittext_ticketdetailsview_value, "field 'valueEditText'", EditText.class);
    target.ticketLayout = Utils.findRequiredViewAsType(source, R.id.layout_ticketvdetailsview_ticketmode, "field 'ticketLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TicketDetailsView target = this.target;
    // The target field acts as the bound flag: it is nulled first, so a repeated unbind fails here
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.descriptionLayout = null;
    target.labelTextView = null;
    target.valueEditText = null;
    target.ticketLayout = null;
  }
}
