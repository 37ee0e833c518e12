/*
 * Wires the ImageView and the two TextViews found in the item view into a
 * ReportItemCancelViewHolder's fields when constructed, and nulls those three fields in unbind().
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class ReportItemCancelViewHolder_ViewBinding implements Unbinder {
    private ReportItemCancelViewHolder target;

    public ReportItemCancelViewHolder_ViewBinding(ReportItemCancelViewHolder target, View source) {
        this.target = target;

        // The quoted string only labels the field in the IllegalStateException thrown when the id
        // is absent or the view has another type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_reportitemcancel, "field 'imageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_reportitemcancel_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_reportitemcancel_description, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportItemCancelViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first makes the null check above fail on any later unbind().
        this.target = null;

        target.imageView = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
    }
}
