/*
 * Button that starts disabled and, once it is given a set of EditTexts, watches their text and
 * switches between an enabled and a disabled look. Every change in any watched field rechecks all
 * of them, and dispose removes the watchers.
 */
package taxi.tap30.driver.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import ir.snappis.tcanal.R;

public class SmartButton extends AppCompatButton implements TextWatcher {

    /**
     * Null until enableDetectorListener is called; while it is null, checkEditTextInputs leaves
     * the current state unchanged.
     */
    private  EditText[] editTexts = null;

    public SmartButton(Context context) {
        super(context);
        init();
    }

    public SmartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        disableMode();
    }


    public void enableMode() {
        setTextColor(getResources().getColor(R.color.ui_smart_button_enable_text_color));
        setBackgroundResource(R.drawable.ui_smart_button_enable_bg);
        setClickable(true);
        setEnabled(true);
    }

    public void disableMode() {
        setTextColor(getResources().getColor(R.color.ui_smart_button_disbale_text_color));
        setBackgroundResource(R.drawable.ui_smart_button_disable_bg);
        setClickable(false);
        setEnabled(false);
    }

    public void enableDetectorListener(EditText... editTexts) {
        this.editTexts = editTexts;
        if (editTexts!=null){
            // Checks once before attaching the watchers, so the button already matches fields that
            // hold text.
            checkEditTextInputs();
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(this);
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        checkEditTextInputs();
    }

    /**
     * Disables on the first empty field and enables only when every field has text. For example,
     * fields "ab" and "" disable the button, and "ab" and "c" enable it. An empty array has no
     * empty field, so it enables.
     */
    private void checkEditTextInputs() {
        if (editTexts!=null){
            for (EditText editText : editTexts) {
                if (editText.getText().toString().length() == 0){
                    disableMode();
                    return;
                }
            }
            enableMode();
        }
    }

    /**
     * Unhooks this button from each watched field so those fields no longer drive its state.
     */
    public void dispose(){
        for (EditText editText : editTexts) {
            editText.removeTextChangedListener(this);
        }

        editTexts = null;
    }
}
