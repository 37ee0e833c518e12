/*
 * Code entry row of SIZE numeric boxes. Typing in a box moves focus forward, or hides the keyboard
 * on the last box. Delete moves focus back and clears the previous box. When the last box changes
 * and all boxes together hold SIZE characters, the joined text goes to OnCompletedListener.
 * setText fills the boxes from a code, and showError and hideError tint the boxes and restore
 * them.
 */
package taxi.tap30.driver.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import ir.snappis.tcanal.R;

public class VerificationEditText extends LinearLayout {

    /**
     * Boxes are stored in the order they were added to the row, and every helper uses these
     * indexes to find a box's neighbours.
     */
    private AppCompatEditText[] editText;

    /**
     * The completion watcher sits on editText[SIZE - 1] and compares against SIZE, so both follow
     * SIZE.
     */
    private final int SIZE = 5;

    private OnCompletedListener onCompletedListener;

    public VerificationEditText(Context context) {
        super(context);
        init();
    }

    public VerificationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void setOnCompletedListener(OnCompletedListener onCompletedListener) {
        this.onCompletedListener = onCompletedListener;
    }

    private void init() {
        editText = new AppCompatEditText[SIZE];
        setOrientation(HORIZONTAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // dpToPx scales by the logical density, so at density 2.0 a 40 dp width becomes 80 px and
        // the 64 dp height becomes 128 px.
        layoutParams.width = dpToPx(40);
        layoutParams.height = dpToPx(64);
        // Each box gets its own Filter and KeyListener carrying its index. All boxes but the last
        // show Next on the keyboard, and the last shows Done.
        for (int i = 0; i < editText.length; i++) {
            editText[i] = new AppCompatEditText(new ContextThemeWrapper(getContext(), R.style.Tap30_Default_VerificationEditText));
            editText[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            editText[i].setPadding(0, 0, 0, 0);
            editText[i].setLayoutParams(layoutParams);
            editText[i].setGravity(Gravity.CENTER);
            editText[i].setOnKeyListener(new KeyListener(i,editText.length));
            editText[i].setFilters(new InputFilter[]{new Filter(i,editText.length)});
            if (i < editText.length-1){
                editText[i].setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }else {
                editText[i].setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            addView(editText[i]);
        }

        editText[SIZE - 1].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (onCompletedListener != null) {
                    if (getText().length() == SIZE) {
                        onCompletedListener.onCompleted(getText());
                    }
                }
            }
        });
    }

    private class Filter implements InputFilter {
        private int id,length;
        public Filter(int id,int length){
            this.id = id;
            this.length = length;
        }
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source is a deletion, which passes unchanged and does not move focus.
            if (source.length() ==0){
                return null;
            }
            if (id < length-1){
                editText[id].clearFocus();
                editText[id+1].requestFocus();
                editText[id+1].setSelection(editText[id+1].getText().length());
            }else {
                InputMethodManager inputMethodManager = ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                if (inputMethodManager!=null){
                    inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);

                }
            }
            // Returning "" drops the new text whenever the box already holds text, and null
            // accepts the input as typed. Focus has already moved, so if box 1 holds "7", typing
            // "8" sends focus to box 2 while box 1 keeps "7".
            if (dest.length()>0){
                return "";
            }else return null;
        }
    }



    private class KeyListener implements OnKeyListener {
        int id,length;
        public KeyListener(int id,int length){
            this.id = id;
            this.length = length;
        }
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // On the key-down of delete in any box after the first, focus moves to the previous
            // box, which is cleared. Returning false also lets the current box's own key handling
            // run.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
                if (id < length && id > 0){
                    editText[id-1].requestFocus();
                    editText[id-1].setText("");
                    editText[id-1].setSelection(editText[id-1].getText().length());
                }
            }
            return false;
        }
    }
    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The result is rounded to the nearest pixel; for example, 40 dp at density 1.5 gives 60
        // px.
        return Math.round((float) dp * density);
    }

    public EditText[] getEditTexts(){
        return editText;
    }

    public void setError(String message){
        editText[0].setError(message);
    }
    /**
     * Undoes showError by clearing each background's color filter and setting the text back to
     * black.
     */
    public void hideError(){
        for (AppCompatEditText toSet : editText) {
            toSet.getBackground().clearColorFilter();
            toSet.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Joins the boxes in index order. Empty boxes add nothing, so "1", "2" and three empty boxes
     * give "12".
     */
    public String getText() {
        StringBuilder stringBuilder = new StringBuilder();

        for (AppCompatEditText currentEditText : editText) {
            stringBuilder.append(currentEditText.getText());
        }

        return stringBuilder.toString();
    }

    public void showError() {
        for (int i = 0; i < editText.length; i++) {
            editText[i].getBackground().setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN);
            editText[i].setTextColor(getResources().getColor(R.color.red));
        }
    }


    public void setText(String verificationCode) {
        if (verificationCode == null) return;
        // A code whose length differs from the box count fills nothing, but the keyboard is hidden
        // either way. Each setText passes through that box's Filter, so focus steps forward as the
        // boxes fill, and filling the last box triggers onCompleted.
        for (int i = 0; i < editText.length && verificationCode.length() == editText.length; i++) {
            editText[i].setText(String.valueOf(verificationCode.charAt(i)));
        }
        InputMethodManager inputMethodManager = ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (inputMethodManager!=null){
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public void openKeyBoard(){
        editText[0].requestFocus();
    }

    public interface OnCompletedListener {
        void onCompleted(String value);
    }


    /**
     * Only the completion listener is dropped; the filters and key listeners stay attached to the
     * boxes.
     */
    public void dispose() {
        this.onCompletedListener = null;
    }
}
