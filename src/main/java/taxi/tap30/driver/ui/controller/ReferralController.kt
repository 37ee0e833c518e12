/*
 * Drives a referral screen: the presenter pushes the reward summary, pages of referred users,
 * loading and submitting states, and messages into it through the CardListView methods, while the
 * controller sends retry taps, near-bottom scrolls and checked form input back to the presenter.
 * Paging rides on the outer NestedScrollView because the list's own nested scrolling is off.
 * Lifecycle hooks drive a single ReferralLoader: startLoading after the view is inflated, attach
 * and detach around onAttach and onDetach, and stopLoading on destroy. Every dialog's event stream
 * is subscribed with do-nothing consumers and kept as a disposable.
 */
package taxi.tap30.driver.ui.controller

import android.animation.ValueAnimator
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

import ir.snappis.tcanal.R

import javax.inject.Provider

import taxi.tap30.driver.component.api.ReferralComponent
import taxi.tap30.driver.component.impl.SupportFlow2
import taxi.tap30.driver.domain.entity.ReferralReward
import taxi.tap30.driver.domain.entity.ReferredUser
import taxi.tap30.driver.presenter.ReferralPresenter
import taxi.tap30.driver.ui.adapter.ReferredUsersAdapter
import taxi.tap30.driver.ui.dialog.dialog
import taxi.tap30.driver.util.dial
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.util.formatNumber
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.utils.isRtlLanguage
import taxi.tap30.driver.utils.view.setVisible
import taxi.tap30.driver.view.CardListView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.snackbar.TopSnackBar

/**
 * Screen that lists referred drivers page by page and holds a form to refer a new driver by phone
 * and name. Its methods are called back by the presenter through CardListView.
 */
class ReferralController : BaseController<ReferralComponent>(),
    CardListView {

    /**
     * The presenter scope is a new SupportFlow2 built by createComponent from applicationContext.
     */
    override fun createPresenter(): ScopedComponent<ReferralComponent, *> = createComponent()

    override val layoutId = R.layout.controller_referral

    fun createComponent(): SupportFlow2 = SupportFlow2(applicationContext)

    override fun injectComponent(component: ReferralComponent) {
        component.inject(this)
    }

    /**
     * Set by component injection; the retry tap and scroll listener read it, and reading it before
     * it is set throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ReferralPresenter

    @BindView(R.id.button_referral_send)
    lateinit var buttonReferralSend: Button

    @BindView(R.id.textview_referral_rewardlabel)
    lateinit var rewardLabel: TextView

    @BindView(R.id.textview_referral_reward)
    lateinit var referralRewardTextView: TextView

    @BindView(R.id.progressbar_referral)
    lateinit var progressbar: ProgressBar

    @BindView(R.id.edittext_referral_phone)
    lateinit var phoneEditText: EditText

    @BindView(R.id.edittext_referral_name)
    lateinit var nameEditText: EditText

    @BindView(R.id.coordinatorlayout_referral_root)
    lateinit var root: ViewGroup

    @BindView(R.id.retry_referral)
    lateinit var retryReferral: View

    @BindView(R.id.recyclerview_referral_referees)
    lateinit var referredUsersRecyclerView: RecyclerView

    @BindView(R.id.progressbar_referral_submission)
    lateinit var progressbarReferralSubmission: View

    @BindView(R.id.referral_no_referees)
    lateinit var referralNoReferees: View

    @BindView(R.id.referral_promotional_title)
    lateinit var referralPromotionalTitle: TextView

    @BindView(R.id.referral_reward_card)
    lateinit var referralRewardCard: View

    @BindView(R.id.referral_your_referred_drivers)
    lateinit var referralYourReferredDrivers: View

    @BindView(R.id.referral_entries_card)
    lateinit var referralEntriesCard: View

    @BindView(R.id.referral_background)
    lateinit var referralBackground: View

    @BindView(R.id.referral_promotional_description)
    lateinit var referralPromotionalDescription: TextView

    @BindView(R.id.referral_nested_scroll)
    lateinit var referralNestedScroll: NestedScrollView

    private var animator: ValueAnimator? = null

    /**
     * One loader per controller instance, driven only from the lifecycle overrides at the end of
     * the class.
     */
    private val lifecycleBinder = ReferralLoader()

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        setupRecyclerView()
        // The screen starts with the reward spinner invisible and the retry view gone.
        hideReferralLoading()
        retryReferral.setOnClickListener {
            presenter.fetchReferralReward()
        }
        // In right-to-left locales the phone icon is mirrored horizontally through a scaleX of -1.
        if (isRtlLanguage()) {
            view.findViewById<ImageView>(R.id.phone_title_icon).scaleX = -1f
        }
    }

    private fun setupRecyclerView() {
        // The non-null assertion throws if no application context is available while binding.
        val context = applicationContext!!

        val adapter = ReferredUsersAdapter(context,
            object : ReferredUsersAdapter.ReferralCallListener {
                override fun onCallClicked(phoneNumber: String?) {
                    // A null number from a row is ignored; otherwise the dial extension is called
                    // with it.
                    phoneNumber?.let { this@ReferralController.dial(it) }
                }
            })

        referredUsersRecyclerView.itemAnimator = DefaultItemAnimator()
        referredUsersRecyclerView.layoutManager = LinearLayoutManager(context)
        referredUsersRecyclerView.adapter = adapter
        // The list does not scroll by itself, so the whole page scrolls in the outer
        // NestedScrollView and the listener below sees every scroll.
        referredUsersRecyclerView.isNestedScrollingEnabled = false
        // Distance in pixels from the content bottom that counts as near the end.
        val approxHeightOfItem = dpToPx(10)
        referralNestedScroll.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Load more referees when the scroll gets near the end.
                if (referralNestedScroll.getChildAt(0).bottom - (referralNestedScroll.height + scrollY)
                    < approxHeightOfItem
                ) {
                    // Example: content bottom 2000, viewport height 1500 and scrollY 490 leave 10
                    // pixels, and the fetch fires if that is under the 10dp threshold; each scroll
                    // event inside that zone calls the fetch again.
                    presenter.fetchReferredUsers()
                }
            }

        })
    }

    /**
     * Makes the entrance animation run only for the first non-empty list; later lists only replace
     * the adapter items.
     */
    private var entriesAnimated = false

    override fun showCardItems(users: List<ReferredUser>) {
        val views = arrayOf(referralBackground, referralEntriesCard)

        if (users.isNotEmpty()) {
            // Set items to the adapter.
            val adapter = referredUsersRecyclerView.adapter as ReferredUsersAdapter
            // The adapter gets the list exactly as passed by the presenter.
            adapter.setItems(users)

            // Animate unhiding the card.
            if (entriesAnimated) {
                return
            }
            entriesAnimated = true
            for ((index, view) in views.withIndex()) {
                view.alpha = 0f
                view.translationY = dpToPx(10).toFloat()
                // The pivot at half the measured width makes the 0.98 to 1 scale grow from the
                // centre.
                view.pivotX = view.measuredWidth * .5f
                view.scaleX = .98f
                view.visibility = View.VISIBLE

                // Posting starts the animation on a later pass after the visibility change; the
                // start delay is 20 ms for the background and 40 ms for the entries card.
                view.post {
                    view.animate()
                        .alpha(1f)
                        .setStartDelay((index + 1) * 20L)
                        .scaleX(1f)
                        .translationY(0F).setDuration(300).start()
                }
            }
        } else {
            // Show empty view.
            referralNoReferees.apply {
                // An empty list fades the no-referees view in from 8dp below over 200 ms and
                // leaves the adapter untouched.
                alpha = 0f
                translationY = dpToPx(8).toFloat()
                visibility = View.VISIBLE
                animate().alpha(1f).translationY(0F).setDuration(200).start()
            }
        }
    }

    override fun showReferralLoading() {
        progressbar.visibility = View.VISIBLE
        retryReferral.visibility = View.GONE
    }

    override fun hideReferralLoading() {
        // INVISIBLE keeps the spinner's layout space, unlike GONE; both loading methods keep the
        // retry view gone.
        progressbar.visibility = View.INVISIBLE
        retryReferral.visibility = View.GONE
    }

    override fun showCardInfo(reward: ReferralReward) {
        // If resources are unavailable, the safe call yields null and the label becomes empty; the
        // count is formatted without group separators, the revenue with them.
        rewardLabel.text = resources?.getString(
            R.string.total_referree_count_title,
            formatNumber(reward.totalNumberOfReferees, groupSeparators = false)
        )

        referralRewardTextView.text = resources?.getString(
            R.string.total_referree_income_title,
            formatNumber(reward.totalReferralRevenue, groupSeparators = true)
        )

        // Negative, so the title and description slide down from 5dp above into place while fading
        // in.
        val pxDistance = -dpToPx(5)

        referralPromotionalTitle.apply {
            alpha = 0f
            translationY = pxDistance.toFloat()
            text = reward.title
            animate().alpha(1f).translationY(0F).setInterpolator(DecelerateInterpolator())
                .setDuration(200).start()
        }
        referralPromotionalDescription.apply {
            alpha = 0f
            translationY = pxDistance.toFloat()
            text = reward.description
            animate().alpha(1f).translationY(0F).setInterpolator(DecelerateInterpolator())
                .setDuration(200).start()
        }
    }

    @OnClick(R.id.button_referral_send)
    fun onSendButtonClicked() {
        val phone = phoneEditText.text.toString()
        val name = nameEditText.text.toString()
        if (phone.length < 10) {
            showCardsError(
                getString(R.string.error_referral_wrong_input)
            )
            return
        }
        if (name.length < 4) {
            showCardsError(
                getString(R.string.error_referral_wrong_name)
            )
            return
        }
        // The keyboard is hidden before the presenter is asked to refer the driver.
        hideKeyboard()
        presenter.referDriverByPhone(phone, name)
    }

    @OnClick(R.id.edittext_referral_phone)
    fun onPhoneEditTextClicked() {
        adjustWindowForInput()
    }

    private fun adjustWindowForInput() {
        // Requests that the soft keyboard stay visible for this activity window whenever the phone
        // field is tapped.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    override fun showCardsError(message: String?) {
        // A null message shows no dialog.
        if (null != message) {
            val messageDialog = dialog {
                title {
                    text(applicationContext!!.getString(R.string.referral_error_title))
                    color(R.color.colorAccent)
                }
                description {
                    text(message)
                    color(R.color.black)
                }
                positive { text(applicationContext!!.getString(R.string.dialog_close)) }
            }
            showDialog(messageDialog)
            // Kept as a disposable so the subscription is released with the controller's others;
            // clicks and errors are dropped.
            this.addDisposable(
                messageDialog
                    .observeEvents()
                    .subscribe(DialogEventIgnorer, DialogErrorIgnorer)
            )
        }
    }

    override fun showCardsTitle(message: String?) {
        // Titles are shown through the same error dialog.
        showCardsError(message)
    }

    private var snackBar: TopSnackBar? = null

    /**
     * Loading is stopped before the base class handles destroy.
     */
    override fun onDestroy() {
        lifecycleBinder.stopLoading(this)
        super.onDestroy()
        snackBar?.dismiss()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clears the call listener, which holds a reference to this controller, from the adapter
        // of the view being destroyed, found through that view rather than the bound field.
        animator?.removeAllUpdateListeners()
        (view.findViewById<RecyclerView>(R.id.recyclerview_referral_referees)?.adapter as? ReferredUsersAdapter)?.setCallListener(
            null
        )
    }


    /**
     * Shows the "already referred" dialog.
     */
    override fun showAlreadyReferredDialog() {
        // Same dialog shape as the error dialog, but with fixed already-referred text and the
        // dismiss no-op consumers.
        val messageDialog = dialog {
            title {
                text(applicationContext!!.getString(R.string.title_referral_error_already_referred))
                color(R.color.colorAccent)
            }
            description {
                text(applicationContext!!.getString(R.string.referral_error_already_referred))
                color(R.color.black)
            }
            positive { text(applicationContext!!.getString(R.string.dialog_close)) }
        }
        showDialog(messageDialog)
        this.addDisposable(
            messageDialog
                .observeEvents()
                .subscribe(DismissEventIgnorer, DismissErrorIgnorer)
        )
    }

    override fun setLoadingMore(enabled: Boolean) {
        (referredUsersRecyclerView.adapter as ReferredUsersAdapter).setLoadingMore(enabled)
    }

    /**
     * Subscribes to the success dialog before showing it, shows it with fade handlers constructed
     * with false, then clears both form fields for the next referral.
     */
    override fun showCardsMessage(phoneNumber: String) {
        val messageDialog = dialog {
            title { text(resources!!.getString(R.string.referral_dialog_title)) }
            description {
                text(resources!!.getString(R.string.referral_dialog_success_message, phoneNumber))
            }
            positive { text(resources!!.getString(R.string.confirm)) }
        }
        this.addDisposable(
            messageDialog
                .observeEvents()
                .subscribe(SuccessEventIgnorer, SuccessErrorIgnorer)
        )
        showDialog(
            messageDialog,
            FadeChangeHandler(false),
            FadeChangeHandler(false)
        )
        nameEditText.setText("")
        phoneEditText.setText("")
    }

    override fun setSubmitting(visible: Boolean) {
        // The send button is disabled while a submission is in progress, so repeated taps cannot
        // start another one.
        buttonReferralSend.isEnabled = !visible
        progressbarReferralSubmission.setVisible(visible)
    }

    /**
     * May stay null; it is passed as is to startLoading.
     */
    @JvmField var presenterProvider: Provider<ReferralPresenter>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // Loading starts only after the base class has inflated and returned the view.
        lifecycleBinder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Attach runs after the base attach, and detach runs before the base detach, mirroring
        // each other.
        lifecycleBinder.attachController(this)
    }


    override fun onDetach(view: View) {
        lifecycleBinder.detachController()
        super.onDetach(view)
    }
}
