/*
 * Fills a ReportItemDoneViewHolder's imageView, titleTextView and descriptionTextView from the
 * item view by resource id; unbind() reverses this by setting them back to null.
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class ReportItemDoneViewHolder_ViewBinding implements Unbinder {
    private ReportItemDoneViewHolder target;

    public ReportItemDoneViewHolder_ViewBinding(ReportItemDoneViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes this throw IllegalStateException, so the
        // layout must hold all three views.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_reportitemdone, "field 'imageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_reportitemdone_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_reportitemdone_description, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportItemDoneViewHolder target = this.target;
        // A null target means the bindings were already cleared; a repeated unbind() throws rather
        // than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
    }
}
