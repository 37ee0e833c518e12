/*
 * Looks up the title TextView and the nested RecyclerView of a drive report section row by
 * resource id and stores them in a DriveReportSectionViewHolder; unbind() later nulls both fields
 * and may run only once.
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class DriveReportSectionViewHolder_ViewBinding implements Unbinder {
    private DriveReportSectionViewHolder target;

    public DriveReportSectionViewHolder_ViewBinding(DriveReportSectionViewHolder target, View source) {
        this.target = target;

        // If either id is missing from the row layout or holds another view class, the lookup
        // throws IllegalStateException naming the quoted field.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_drivereportsection_title, "field 'titleTextView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_drivereportsection, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DriveReportSectionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
        target.recyclerView = null;
    }
}
