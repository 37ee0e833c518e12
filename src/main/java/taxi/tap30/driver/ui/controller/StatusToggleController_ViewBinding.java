/*
 * Binds the separator line view of StatusToggleController and resolves two color resources into
 * its int fields through the source view's context. unbind clears only the view, since the color
 * ints hold no view references.
 */
package taxi.tap30.driver.ui.controller;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class StatusToggleController_ViewBinding implements Unbinder {
    private StatusToggleController target;

    public StatusToggleController_ViewBinding(StatusToggleController target, View source) {
        this.target = target;

        // findRequiredView keeps the plain View type, so any kind of view may carry this id.
        target.separatorLine = Utils.findRequiredView(source, R.id.view_statustoggle_line, "field 'separatorLine'");

        Context context = source.getContext();
        target.colorAccent = ContextCompat.getColor(context, R.color.light_blue);
        target.notActivatedColor = ContextCompat.getColor(context, R.color.light_red);
    }

    @Override
    public void unbind() {
        StatusToggleController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.separatorLine = null;
    }
}
