/*
 * Binds the ImageView and the title and description TextViews of a ReportItemHighlightViewHolder
 * from its item view, keeping a reference to the holder so unbind() can null those fields again.
 */
package taxi.tap30.driver.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class ReportItemHighlightViewHolder_ViewBinding implements Unbinder {
    private ReportItemHighlightViewHolder target;

    public ReportItemHighlightViewHolder_ViewBinding(ReportItemHighlightViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both presence and class, failing with an IllegalStateException that
        // quotes the field description.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_reportitemhighlight, "field 'imageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_reportitemhighlight_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_reportitemhighlight_description, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportItemHighlightViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the view fields lets the binding drop its hold on the holder,
        // and any second unbind() fails the check above.
        this.target = null;

        target.imageView = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
    }
}
