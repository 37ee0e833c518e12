/*
 * Finds the title and description TextViews of a ReportItemNoneViewHolder in the given item view
 * and assigns them to its fields; unbind() nulls them and can run once.
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class ReportItemNoneViewHolder_ViewBinding implements Unbinder {
    private ReportItemNoneViewHolder target;

    public ReportItemNoneViewHolder_ViewBinding(ReportItemNoneViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException quoting the field if the layout lacks this id or the view
        // under it is not a TextView.
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_reportitemnone_description, "field 'descriptionTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_reportitemnone_title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportItemNoneViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, calling unbind() again throws.
        this.target = null;

        target.descriptionTextView = null;
        target.titleTextView = null;
    }
}
