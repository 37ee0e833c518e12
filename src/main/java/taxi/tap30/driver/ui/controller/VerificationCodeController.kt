/*
 * Runs the SMS verification-code step of sign-in. It binds the code entry widget, submit button,
 * resend countdown and wrong-number link, sends entered codes to a LoginPresenter2, and implements
 * that presenter's view callbacks for loading, errors and navigation. A one-second Rx interval
 * drives the resend countdown, which is disposed once it passes 60 ticks. Codes that arrive by SMS
 * come in through a broadcast receiver, which is registered when the presenter asks for it and
 * unregistered as soon as one code arrives. The smsRetriever loader is loaded in onCreateView,
 * attached in onAttach, released in onDetach and unloaded in onDestroy.
 */
package taxi.tap30.driver.ui.controller

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import butterknife.BindView
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ir.snappis.tcanal.R
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import taxi.tap30.driver.component.impl.LoginCodeFlow
import taxi.tap30.driver.data.preferences.LocalePrefProvider
import taxi.tap30.driver.injection.auth.VerificationCodeInjector
import taxi.tap30.driver.presenter.LoginPresenter2
import taxi.tap30.driver.ui.widget.KeyBoardButton
import taxi.tap30.driver.ui.widget.KeyBoardDetector
import taxi.tap30.driver.ui.widget.SmartButton
import taxi.tap30.driver.ui.widget.VerificationEditText
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

class VerificationCodeController(bundle: Bundle) : BaseController<VerificationCodeInjector>(bundle), LoginPresenter2.LoginView {

    @BindView(R.id.framelayout_verification_root)
    lateinit var rootLayout: FrameLayout


    @BindView(R.id.textview_signinverificationcode_explain)
    lateinit var verificationExplainTextView: TextView

    /**
     * This field has no binding annotation and is assigned with findViewById in onViewBound, so it
     * must not be read before that runs.
     */
    lateinit var verificationEditText: VerificationEditText

    @BindView(R.id.smartbutton_signinverificationcode)
    lateinit var sendCodeSmartButton: SmartButton


    /**
     * Null means no countdown has started, and a disposed value means the countdown has finished;
     * enableInput chooses what to do from these two states.
     */
    private var countDownDisposable: Disposable? = null


    /**
     * Every listener set in onViewBound calls this, so it must be set before any user input
     * arrives.
     */
    lateinit var presenter: LoginPresenter2


    @BindView(R.id.textview_signinverificationcode_countdouwntimer)
    lateinit var countDownTimerTextView: TextView


    @BindView(R.id.framelayout_signinverificationcode_progress)
    lateinit var progressLayout: FrameLayout


    override fun injectComponent(component: VerificationCodeInjector) {
        component.inject(this)
    }


    override val layoutId: Int get() {
        return R.layout.controller_signinverificationcode
    }


    @BindView(R.id.textview_signinverificationcode_incorrectnumber)
    lateinit var inCorrectNumberTextView: TextView


    private val keyBoardButton: KeyBoardButton = KeyBoardButton()
    private val keyBoardDetector = KeyBoardDetector()

    var scrollView: ScrollView? = null

    /**
     * Handed to smsRetriever.load in onCreateView.
     */
    @JvmField var presenterProvider: Provider<LoginPresenter2>? = null

    private var snackBar: TopSnackBar? = null


    override fun onViewBound(view: View) {
        super.onViewBound(view)

        verificationEditText = view.findViewById(R.id.verificationedittext_signinverificationcode)

        scrollView = view.findViewById(R.id.scrollview_verificationcode)

        // Gives every inner edit text of the code widget to the submit button's detector listener.
        verificationEditText.let { sendCodeSmartButton.enableDetectorListener(*it.editTexts) }


        sendCodeSmartButton.setOnClickListener {
            verificationEditText.text.let { presenter.validateCode(it) }
        }

        countDownTimerTextView.setOnClickListener {
            // Asks for a resend using the number stored under "arg_number" in the arguments, and
            // passes the current countdown disposable so the presenter can see whether it is still
            // running.
            presenter.sendCode(countDownDisposable, args.getString("arg_number"))
        }

        inCorrectNumberTextView.setOnClickListener {
            presenter.onRetry()
        }


        // The activity!! throws if the controller is not attached to an activity when the view is
        // bound.
        keyBoardButton.listenToKeyBoard(sendCodeSmartButton, rootLayout, activity!!)

        keyBoardDetector.listenToKeyBoard(rootLayout, activity!!, object : KeyBoardDetector.KeyBoardDetectorListener {
            override fun onKeyboardVisibilityChanged(keyboardIsOpen: Boolean) {
                if (keyboardIsOpen){
                    // Posting defers the scroll until after the pending layout pass, so the scroll
                    // reaches the bottom once the keyboard has opened.
                    scrollView?.post { scrollView?.fullScroll(ScrollView.FOCUS_DOWN) }
                }
            }
        })


        verificationEditText.setOnCompletedListener(object : VerificationEditText.OnCompletedListener {
            override fun onCompleted(text: String) {
                // Submits automatically once every digit is filled in; this reads the widget's
                // text rather than the text argument.
                verificationEditText.text.let { presenter.validateCode(it) }
            }
        })
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        smsRetriever.attach(this)
        verificationEditText.let { it.openKeyBoard() }
    }


    /**
     * Clears listeners and disposes the widget helpers before super runs, so no callback reaches
     * views that are being torn down.
     */
    override fun onBeforeDestroyView() {
        sendCodeSmartButton.dispose()
        sendCodeSmartButton.setOnClickListener(null)
        countDownTimerTextView.setOnClickListener(null)
        inCorrectNumberTextView.setOnClickListener(null)
        keyBoardButton.dispose()
        snackBar?.let { it.dismiss() }
        keyBoardDetector.dispose()
        verificationEditText.dispose()
        super.onBeforeDestroyView()
    }


    /**
     * Renders the remaining seconds. For example, second = 15 gives "45" formatted in the fa
     * locale, and the first 11 characters of the resulting string are colored black, so that
     * string must be at least 11 characters long. When second = 60, the text is replaced with the
     * blue resend label.
     */
    fun updateCountDown(second: Long) {
        val context = applicationContext
        if (context == null)
            return
        countDownTimerTextView.setTextColor(ContextCompat.getColor(context, R.color.grey))
        val dynamicText = String.format(Locale("fa"), "%d", 60 - second)

        val s = context.getString(R.string.x_second_to_resend_code, dynamicText)
        val span = SpannableString(s)
        val clickable = ContextCompat.getColor(context, R.color.black)
        span.setSpan(ForegroundColorSpan(clickable), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        countDownTimerTextView.text = span
        if (second == 60L) {
            countDownTimerTextView.text = context.getString(R.string.resend_code)
            countDownTimerTextView.setTextColor(ContextCompat.getColor(context, taxi.tap30.ui.R.color.blue))
        }
    }

    override fun openLogin() {
        replaceController(LoginController())
    }

    override fun showError(error: String) {
        // Each call replaces the stored snack bar, so clearErrors and teardown dismiss only the
        // latest one. applicationContext!! throws if the controller is detached.
        snackBar = TopSnackBarBuilder(rootLayout, error).setBackgroundColor(ContextCompat.getColor(applicationContext!!, R.color.red)).build()
        snackBar?.show()
    }

    override fun clearErrors() {
        snackBar?.dismiss()
    }

    override fun goToRegistration() {
        val pushHandler = com.bluelinelabs.conductor.changehandler.VerticalChangeHandler()
        val popHandler = com.bluelinelabs.conductor.changehandler.VerticalChangeHandler()
        replaceWithHandlers(SignUpController(), pushHandler, popHandler)
    }

    override fun goToHome() {
        // Hides the soft keyboard before switching to the logged-in screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        replaceController(LoggedInController.create())
    }

    override fun showLoading() {
        progressLayout.visibility = View.VISIBLE
        sendCodeSmartButton.disableMode()
    }

    override fun hideLoading() {
        progressLayout.visibility = View.GONE
        sendCodeSmartButton.enableMode()
    }

    override fun createPresenter(): ScopedComponent<VerificationCodeInjector, *>? {
        return LoginCodeFlow(applicationContext!!)
    }


    /**
     * Handles three cases. With no countdown yet, it starts an interval that emits 0, 1, 2… one
     * second apart on the main thread. With a finished countdown, it shows the resend label in
     * blue. With a running countdown, it does nothing.
     */
    override fun enableInput(){
        if (countDownDisposable == null)
            countDownDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { vlu -> onCountDownTick(vlu) }, ErrorLogConsumer)
        else if (countDownDisposable?.isDisposed == true) {
            val context = applicationContext
            if (context != null) {
                countDownTimerTextView.text = context.getString(R.string.resend_code)
                countDownTimerTextView.setTextColor(ContextCompat.getColor(context, taxi.tap30.ui.R.color.blue))
            }
        }
    }

    /**
     * Stops the countdown once it has passed 60 seconds, otherwise shows the remaining time.
     */
    private fun onCountDownTick(second: Long?) {
        // Tick 60 shows the resend label through updateCountDown, and tick 61 disposes the
        // interval. The second!! throws on a null value.
        if (second!! > 60)
            countDownDisposable?.dispose()
        else if (isAttached)
            // Ticks still arrive while the controller is detached, but views are only touched
            // while it is attached.
            updateCountDown(second)
    }

    override fun showCodeInput() {
        // Resetting to null makes enableInput start a new interval even after an earlier countdown
        // was disposed.
        countDownDisposable = null
        enableInput()
    }

    override fun setupListeners() {
        // The callback registers the code receiver whatever Boolean it receives.
        requestPermissions(arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS), Consumer<Boolean> {
            presenter.registerCodeReceiver()
        })
    }


    override fun initViews() {
        // The locale tag is read through a delegated property from the stored preference and used
        // to format the phone number.
        val locale: String by LocalePrefProvider.getLocalePref()
        val text = String.format(Locale(locale), "%s", args.getString("arg_number"))
        verificationExplainTextView.text = resources!!.getString(R.string.signinverificationcode_explain, text)
    }

    override fun onDestroy() {
        countDownDisposable?.dispose()
        smsRetriever.unload(this)
        super.onDestroy()
    }

    override fun onDetach(view: View) {
        // Also unregistered here in case no code arrived, because fillCode only unregisters once a
        // code is received.
        unregisterReceiver()
        smsRetriever.release()
        super.onDetach(view)
    }

    override fun showCode(code: String) {
        verificationEditText.setText(code.toString())
        // Hides the keyboard after a code is filled in programmatically.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        smsRetriever.load(this, presenterProvider)
        return view
    }

    private val smsRetriever: VerificationCodeLoader = VerificationCodeLoader()


    private val codeReceiver = CodeReceivedListener(this)

    override fun registerCodeReceiver() {
        // Only broadcasts with the action "verification_code_action" are delivered to
        // codeReceiver.
        applicationContext?.registerReceiver(codeReceiver, IntentFilter("verification_code_action"))
    }

    override fun showNoProfileError(){
        val errorMessage = applicationContext!!.getString(R.string.error_null_profile_in_registration)
        showError(errorMessage)
    }

    private fun unregisterReceiver(){
        // Android throws when it unregisters a receiver that is not registered, which happens here
        // after fillCode has already unregistered; the exception is only logged.
        try {
            applicationContext?.unregisterReceiver(codeReceiver)
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }


    /**
     * Logs when error occurred.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        /**
         * Logs errors from the countdown interval instead of letting the subscription fail with no
         * handler.
         */
        override fun accept(error: Throwable?) {
            Timber.e(error.toString())
        }
    }


    /**
     * Reaches the controller through a weak reference and forwards the "verification_code" extra
     * only for the expected action and while the controller is still reachable.
     */
    inner class CodeReceivedListener(controller: VerificationCodeController) : BroadcastReceiver() {
        private val controllerRef: WeakReference<VerificationCodeController> = WeakReference(controller)
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "verification_code_action" && controllerRef.get() != null)
                (controllerRef.get() as VerificationCodeController).fillCode(intent?.getStringExtra("verification_code"))
        }
    }

    /**
     * Unregisters first, so at most one received code is handled per registration; the code goes
     * to the presenter only while the controller is attached.
     */
    private fun fillCode(code: String?) {
        unregisterReceiver()
        if (isAttached)
            presenter.onCodeEntered(code)
    }
}
