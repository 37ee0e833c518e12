/*
 * Binds a FullScreenDialogController to its layout. The logo, title and description are looked up
 * by id and type-checked. A positive AppCompatButton and a neutral TextView each get a debounced
 * listener that calls onPositiveButtonClicked or onNeutralClicked. unbind is valid once; it nulls
 * the five fields and detaches both listeners.
 */
package taxi.tap30.driver.ui.dialog.fullscreen;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class FullScreenDialogController_ViewBinding implements Unbinder {
    private FullScreenDialogController target;

    private View viewNeutral;

    private View viewPositive;

    public FullScreenDialogController_ViewBinding(final FullScreenDialogController target, View source) {
        this.target = target;

        View view;
        target.fullscreenLogo = Utils.findRequiredViewAsType(source, R.id.fullscreenLogo, "field 'fullscreenLogo'", ImageView.class);
        target.fullscreenTitle = Utils.findRequiredViewAsType(source, R.id.fullscreenTitle, "field 'fullscreenTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fullscreenPositiveButton, "field 'fullscreenPositiveButton' and method 'onPositiveButtonClicked'");
        target.fullscreenPositiveButton = Utils.castView(view, R.id.fullscreenPositiveButton, "field 'fullscreenPositiveButton'", AppCompatButton.class);
        viewPositive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPositiveButtonClicked();
            }
        });
        // The neutral action is a TextView rather than a button; any view works here because only
        // setOnClickListener is used on it.
        view = Utils.findRequiredView(source, R.id.fullscreenNeutralButton, "field 'fullscreenNeutralButton' and method 'onNeutralClicked'");
        target.fullscreenNeutralButton = Utils.castView(view, R.id.fullscreenNeutralButton, "field 'fullscreenNeutralButton'", TextView.class);
        viewNeutral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeutralClicked();
            }
        });
        // This view is bound after the listeners are set, so if its id is missing the constructor
        // throws with both button listeners already attached.
        target.fullscreenDescription = Utils.findRequiredViewAsType(source, R.id.fullscreenDescription, "field 'fullscreenDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        FullScreenDialogController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind hits the null check above and throws IllegalStateException.
        this.target = null;

        target.fullscreenLogo = null;
        target.fullscreenTitle = null;
        target.fullscreenPositiveButton = null;
        target.fullscreenNeutralButton = null;
        target.fullscreenDescription = null;

        // Detaching drops each listener's captured reference to the controller, which it holds
        // through the final constructor parameter.
        viewPositive.setOnClickListener(null);
        viewPositive = null;
        viewNeutral.setOnClickListener(null);
        viewNeutral = null;
    }
}
