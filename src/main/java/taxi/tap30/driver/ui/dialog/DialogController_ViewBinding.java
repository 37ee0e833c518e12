/*
 * Binds a DialogController to its dialog layout. An image, a title text, a description text, three
 * buttons and the enclosing layout are looked up by id under the given root. Each button also gets
 * a debounced listener that forwards the click to onPositiveClicked, onNegativeClicked or
 * onNeutralClicked. unbind must follow the constructor exactly once; it nulls every bound field,
 * then detaches and drops the three button listeners.
 */
package taxi.tap30.driver.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class DialogController_ViewBinding implements Unbinder {
    private DialogController target;

    /**
     * The three button views are held here separately so unbind can remove their click listeners
     * after the target's button fields have been nulled.
     */
    private View viewNeutral;

    private View viewPositive;

    private View viewNegative;

    public DialogController_ViewBinding(final DialogController target, View source) {
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_dialogcontroller, "field 'imageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_dialogcontroller_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_dialogcontroller_description, "field 'descriptionTextView'", TextView.class);
        // Each button is found once as a plain View and then cast to Button for the field. The
        // same reference receives the listener, so the field and the listener always refer to one
        // widget.
        view = Utils.findRequiredView(source, R.id.button_dialogcontroller_positive, "field 'positiveButton' and method 'onPositiveClicked'");
        target.positiveButton = Utils.castView(view, R.id.button_dialogcontroller_positive, "field 'positiveButton'", Button.class);
        viewPositive = view;
        // The debouncing listener ignores repeat clicks that arrive while a click is still being
        // dispatched, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPositiveClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_dialogcontroller_negative, "field 'negativeButton' and method 'onNegativeClicked'");
        target.negativeButton = Utils.castView(view, R.id.button_dialogcontroller_negative, "field 'negativeButton'", Button.class);
        viewNegative = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNegativeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_dialogcontroller_neutral, "field 'neutralButton' and method 'onNeutralClicked'");
        target.neutralButton = Utils.castView(view, R.id.button_dialogcontroller_neutral, "field 'neutralButton'", Button.class);
        viewNeutral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeutralClicked();
            }
        });
        target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.layout_dialogcontroller, "field 'dialogLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        DialogController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
        target.positiveButton = null;
        target.negativeButton = null;
        target.neutralButton = null;
        target.dialogLayout = null;

        // Removing the listeners drops the anonymous classes' captured reference to the
        // controller.
        viewPositive.setOnClickListener(null);
        viewPositive = null;
        viewNegative.setOnClickListener(null);
        viewNegative = null;
        viewNeutral.setOnClickListener(null);
        viewNeutral = null;
    }
}
