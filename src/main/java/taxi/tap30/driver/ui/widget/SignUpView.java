/*
 * Sign-up form that inflates its own layout and keeps its submit button enabled only while the
 * first and last name fields hold text. A click reports the entered names and mail to a Listener.
 * setListener must be given the hosting activity so the keyboard helpers can start, and dispose
 * detaches those helpers, the button's watchers and the listener.
 */
package taxi.tap30.driver.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import ir.snappis.tcanal.R;

public class SignUpView extends RelativeLayout {


    private SmartButton smartButton;
    private RelativeLayout rootLayout;
    /**
     * The invitation code field is hidden in init but is still looked up, because the keyboard
     * callback checks whether it has focus.
     */
    private EditText fNameEditText,lNameEditText,mailEditText,invitationCodeEditText;
    private NestedScrollView scrollView;

    private KeyBoardButton keyBoardButton;
    private KeyBoardDetector keyBoardDetector;
    private Listener listener;

    public SignUpView(Context context) {
        super(context);
        init(context);
    }

    public SignUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SignUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        inflate(context, R.layout.view_signup , this);
        keyBoardDetector = new KeyBoardDetector();
        keyBoardButton = new KeyBoardButton();
        rootLayout = (RelativeLayout) findViewById(R.id.layout_signupview_root);
        fNameEditText = (EditText) findViewById(R.id.editext_signup_firstname);
        lNameEditText = (EditText) findViewById(R.id.editext_signup_lastname);
        mailEditText = (EditText) findViewById(R.id.editext_signup_mail);
        invitationCodeEditText = (EditText) findViewById(R.id.editext_signup_invitioncode);
        smartButton = (SmartButton) findViewById(R.id.button_signup_login);
        scrollView = (NestedScrollView) findViewById(R.id.scrollview_signupview);


        // Only the two name fields are watched, so an empty mail field does not keep the button
        // disabled.
        smartButton.enableDetectorListener(fNameEditText,lNameEditText);
        smartButton.setOnClickListener((v)->{
            if (this.listener!=null){
                // The fourth argument, the invitation code, is passed as null.
                this.listener.onLoggedButtonClicked(fNameEditText.getText().toString(),lNameEditText.getText().toString(),mailEditText.getText().toString(),null);
            }
        });

        invitationCodeEditText.setVisibility(View.GONE);

    }

    public void dispose() {
        keyBoardButton.dispose();
        smartButton.dispose();
        keyBoardDetector.dispose();
        invitationCodeEditText.setOnFocusChangeListener(null);
        this.listener = null;
    }

    public void setListener(Listener listener,Activity activity) {
        this.listener = listener;
        keyBoardButton.listenToKeyBoard(smartButton,rootLayout,activity);
        // When the keyboard state changes while the invitation code field has focus, the scroll
        // view is sent to its bottom. The scroll is posted so it runs on a later UI-thread pass
        // and not inside the callback.
        keyBoardDetector.listenToKeyBoard(rootLayout, activity, isOpen -> {
            if (invitationCodeEditText.hasFocus())
                scrollView.post(()-> scrollView.fullScroll(View.FOCUS_DOWN));
        });
    }

    
    /**
     * true greys out and disables the button. false re-enables it even when a name field is empty,
     * and that state holds until the next text change in a watched field recomputes it.
     */
    public void toggleLoading(Boolean loading) {
        if (loading){
            smartButton.disableMode();
        }else {
            smartButton.enableMode();
        }
    }

    public interface Listener{
        void onLoggedButtonClicked(String firstName , String lastName , String mail ,String invitationCode);
    }


}
