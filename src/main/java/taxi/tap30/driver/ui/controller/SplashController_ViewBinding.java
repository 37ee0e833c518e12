/*
 * Binds the splash screen's GIF view, error text and retry text to SplashController, and routes
 * clicks on the retry view to onRetryClicked. The binding keeps its own reference to the retry
 * view, so unbind can remove the listener after the controller's fields are cleared.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import pl.droidsonroids.gif.GifImageView;

public final class SplashController_ViewBinding implements Unbinder {
    private SplashController target;

    private View retryView;

    public SplashController_ViewBinding(final SplashController target, View source) {
        this.target = target;

        target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifimageview_splash, "field 'gifImageView'", GifImageView.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.textview_splash_error, "field 'errorTextView'", TextView.class);
        View view;
        // The view is looked up untyped first because it serves two roles: the typed retryTextView
        // field and the click target.
        view = Utils.findRequiredView(source, R.id.textview_splash_retry, "field 'retryTextView' and method 'onRetryClicked'");
        target.retryTextView = Utils.castView(view, R.id.textview_splash_retry, "field 'retryTextView'", TextView.class);
        retryView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap triggers only one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRetryClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SplashController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gifImageView = null;
        target.errorTextView = null;
        target.retryTextView = null;

        // Removing the listener drops the anonymous class's captured reference to the controller.
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
