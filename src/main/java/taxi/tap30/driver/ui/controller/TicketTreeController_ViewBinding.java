/*
 * Binds four views of the ticket tree screen to TicketTreeController: a RecyclerView, a
 * RadiusSmartButton, a progress ViewGroup and a container ViewGroup. unbind clears them. Each
 * lookup throws with the field name if the id is absent or the view has another type, so the
 * layout must define all four.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.ui.RadiusSmartButton;

public final class TicketTreeController_ViewBinding implements Unbinder {
    private TicketTreeController target;

    public TicketTreeController_ViewBinding(TicketTreeController target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_tickettree, "field 'recyclerView'", RecyclerView.class);
        target.smartButton = Utils.findRequiredViewAsType(source, R.id.smartbutton_tickettree, "field 'smartButton'", RadiusSmartButton.class);
        target.progressbarLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_tickettree_progress, "field 'progressbarLayout'", ViewGroup.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.viewgroup_tickettree_container, "field 'container'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        TicketTreeController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line, a second unbind call fails the null check above.
        this.target = null;

        target.recyclerView = null;
        target.smartButton = null;
        target.progressbarLayout = null;
        target.container = null;
    }
}
