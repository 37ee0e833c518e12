/*
 * Binds TicketController's MaterialProgressBar and its container ViewGroup by id, and clears them
 * on unbind. Declaring the container as ViewGroup lets any layout subclass carry that id.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class TicketController_ViewBinding implements Unbinder {
    private TicketController target;

    public TicketController_ViewBinding(TicketController target, View source) {
        this.target = target;

        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar_ticket_loading, "field 'progressbar'", MaterialProgressBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.viewgroup_ticket_container, "field 'container'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        TicketController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's own target reference first is what makes a repeat unbind
        // detectable.
        this.target = null;

        target.progressbar = null;
        target.container = null;
    }
}
