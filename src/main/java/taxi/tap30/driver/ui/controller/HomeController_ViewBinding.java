/*
 * Binds the home screen's toggle container, messages list and three buttons to a HomeController.
 * Taps on the my-location, go-offline and go-online buttons are sent to onMyLocationClicked,
 * onOfflineClicked and onOnlineClicked. Each clickable view is also stored in this binding, so
 * unbind can detach all three listeners after clearing the controller's five fields. The
 * controller may touch these fields only between construction and unbind.
 */
package taxi.tap30.driver.ui.controller;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class HomeController_ViewBinding implements Unbinder {
  private HomeController target;

  /**
   * This field and the two below mirror myLocationFab, btnGoOffline and btnGoOnline. They are
   * needed because unbind nulls the controller's fields before it removes the listeners.
   */
  private View myLocationView;

  private View offlineView;

  private View onlineView;

  public HomeController_ViewBinding(HomeController target, View source) {
    this.target = target;

    target.homeToggleContainerConstraintLayout =
        Utils.findRequiredViewAsType(
            source, R.id.home_toggle_container, "field 'homeToggleContainerConstraintLayout'", ConstraintLayout.class);
    // Looked up once, then type-checked by castView; a missing id or a non-FloatingActionButton
    // throws and names the field.
    View view = Utils.findRequiredView(source, R.id.fab_home_mylocation, "field 'myLocationFab' and method 'onMyLocationClicked'");
    target.myLocationFab =
        Utils.castView(view, R.id.fab_home_mylocation, "field 'myLocationFab'", FloatingActionButton.class);
    myLocationView = view;
    // Each listener is debouncing, so quick repeat taps on a button call its handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onMyLocationClicked();
      }
    });
    // The local is reused for each button; the previous view is already saved in its own field.
    view = Utils.findRequiredView(source, R.id.btn_go_offline, "field 'btnGoOffline' and method 'onOfflineClicked'");
    target.btnGoOffline =
        Utils.castView(view, R.id.btn_go_offline, "field 'btnGoOffline'", Button.class);
    offlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onOfflineClicked();
      }
    });
    // The offline and online buttons have separate handlers, and nothing here links the state of
    // one to the other.
    view = Utils.findRequiredView(source, R.id.btn_go_online, "field 'btnGoOnline' and method 'onOnlineClicked'");
    target.btnGoOnline =
        Utils.castView(view, R.id.btn_go_online, "field 'btnGoOnline'", Button.class);
    onlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onOnlineClicked();
      }
    });
    target.recyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.home_recyclerview_messages, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeController target = this.target;
    // A second unbind throws here, before any field or listener is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

    target.homeToggleContainerConstraintLayout = null;
    target.myLocationFab = null;
    target.btnGoOffline = null;
    target.btnGoOnline = null;
    target.recyclerView = null;

    // Removing all three listeners stops taps after unbind from reaching a controller whose view
    // fields are now null.
    myLocationView.setOnClickListener(null);
    myLocationView = null;
    offlineView.setOnClickListener(null);
    offlineView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
  }
}
