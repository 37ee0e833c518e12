/*
 * Binds the title TextView and the RadioButton of a ticket tree item into a
 * TicketRadioViewHolder's fields; unbind() sets both back to null and rejects a second call.
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class TicketRadioViewHolder_ViewBinding implements Unbinder {
    private TicketRadioViewHolder target;

    public TicketRadioViewHolder_ViewBinding(TicketRadioViewHolder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_tickettreeitem_title, "field 'titleTextView'", TextView.class);
        // Any view under this id that is not a RadioButton makes the lookup throw
        // IllegalStateException naming radioButton.
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.radiobutton_tickettreeitem, "field 'radioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        TicketRadioViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
        target.radioButton = null;
    }
}
