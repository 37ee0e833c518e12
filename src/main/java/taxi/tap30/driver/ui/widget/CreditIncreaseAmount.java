/*
 * Lays out three equal-width credit buttons for 200000, 500000 and 1000000. A tap reports the
 * button's amount to the listener and leaves only that button in enable mode. An EditText hooked
 * up through enableButtonDetectorListener enables whichever button matches the typed amount and
 * disables the rest. dispose drops the listener, so later taps only change the buttons' modes.
 */
package taxi.tap30.driver.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CreditIncreaseAmount extends LinearLayout implements Disposable {

    private CreditButton[] creditButtons;

    public interface Listener {
        void onCreditClicked(int amount);
    }

    public CreditIncreaseAmount(Context context) {
        super(context);
        init(context);
    }


    public CreditIncreaseAmount(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CreditIncreaseAmount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public Listener listener;

    private void init(Context context) {
        this.creditButtons = new CreditButton[3];

        LayoutParams params;

        for (int i = 0; i < 3; i++) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            creditButtons[i] = new CreditButton(context);
            creditButtons[i].setOnClickListener(new OnCreditClicked(i));
            params.weight = 1;
            // Width 0 with weight 1 makes the three buttons split the row's width equally. Only
            // the middle button (i == 1) gets 8dp side margins, which leaves an 8dp gap between
            // neighbours.
            params.width = 0;
            if (i == 1) {
                params.setMargins(dpToPx(8), 0, dpToPx(8), 0);
            }
            creditButtons[i].setLayoutParams(params);
            addView(creditButtons[i]);
        }
        // Amounts are assigned after all buttons exist; OnCreditClicked and the text watcher read
        // them back through getAmount.
        creditButtons[0].setCreditAmount(200000);
        creditButtons[1].setCreditAmount(500000);
        creditButtons[2].setCreditAmount(1000000);
    }

    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Scales by the logical density factor. For example, 8dp at density 2.0 gives 16px.
        return Math.round(dp * displayMetrics.density);
    }


    public void enableButtonDetectorListener(EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Commas are stripped so grouped input parses. For example, "500,000" becomes
                // 500000, which enables the middle button and disables the other two.
                s = s.toString().replace(",", "");
                // Empty text, other characters, or a value beyond int range such as "3000000000"
                // fails this check, and the buttons keep their current modes.
                if (isInteger(s.toString())) {
                    int amount = Integer.parseInt(s.toString());
                    for (CreditButton creditButton : creditButtons) {
                        if (creditButton.getAmount() == amount) {
                            creditButton.enableMode();
                        } else {
                            creditButton.disableMode();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public class OnCreditClicked implements OnClickListener {
        private int id;

        public OnCreditClicked(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            // The listener is public and may be null, for example after dispose, so it is checked
            // before each call.
            if (listener != null)
                listener.onCreditClicked(creditButtons[id].getAmount());

            // All buttons are disabled first and then the tapped one is enabled, so the tapped
            // button ends up the only one in enable mode.
            for (CreditButton creditButton : creditButtons)
                creditButton.disableMode();
            creditButtons[id].enableMode();
        }
    }

    @Override
    public void dispose() {
        this.listener = null;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
