/*
 * Binds a LoadableCheckBox's checkBox and progressBar fields to the CheckBox and ProgressBar found
 * inside the view, and nulls both on unbind; a second unbind throws.
 */
package taxi.tap30.driver.ui.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.ui.R;

public final class LoadableCheckBox_ViewBinding implements Unbinder {
    private LoadableCheckBox target;

    public LoadableCheckBox_ViewBinding(LoadableCheckBox target) {
        this(target, target);
    }

    public LoadableCheckBox_ViewBinding(LoadableCheckBox target, View source) {
        this.target = target;

        // The two ids come from different R classes: the checkbox id from the imported one and the
        // progress bar id from the fully qualified one.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.progressBar = Utils.findRequiredViewAsType(source, ir.snappis.tcanal.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LoadableCheckBox target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.progressBar = null;
    }
}
