/*
 * Assigns the description and title TextViews of a ReportItemHtmlViewHolder from the item view,
 * and nulls both in unbind().
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class ReportItemHtmlViewHolder_ViewBinding implements Unbinder {
    private ReportItemHtmlViewHolder target;

    public ReportItemHtmlViewHolder_ViewBinding(ReportItemHtmlViewHolder target, View source) {
        this.target = target;

        // Description is looked up first, so when both ids are missing the IllegalStateException
        // names descriptionTextView.
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_reportitemhtml_description, "field 'descriptionTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_reportitemhtml_title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportItemHtmlViewHolder target = this.target;
        // Guards against a second unbind(), since target is null once the bindings are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.descriptionTextView = null;
        target.titleTextView = null;
    }
}
