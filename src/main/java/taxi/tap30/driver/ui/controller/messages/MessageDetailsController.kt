/*
 * Shows the full content of a single message and lets the driver share it, delete it or open its
 * attachments. The arguments bundle made by newInstance carries the message id and category, which
 * are read lazily and passed to the injected presenter to load the message. The presenter then
 * drives the screen through the PaymentView callbacks: showMessage fills and animates the views,
 * and the loading, error and deleting callbacks toggle the indicators. Deleting goes through a
 * confirmation dialog whose positive click is turned into a presenter call. lifecycleHelper is
 * started in onCreateView, attached and detached with the view, and destroyed before the base
 * teardown.
 */
package taxi.tap30.driver.ui.controller.messages

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import ir.snappis.tcanal.R

import javax.inject.Inject
import javax.inject.Provider

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import ir.snappis.tcanal.R.id as ViewIds
import taxi.tap30.driver.component.impl.RatingFlow
import taxi.tap30.driver.injection.controller.ChildControllerInjector
import taxi.tap30.driver.domain.entity.CondensedMessage
import taxi.tap30.driver.domain.entity.DateGroup
import taxi.tap30.driver.domain.entity.Message
import taxi.tap30.driver.domain.entity.MessageAttachment
import taxi.tap30.driver.domain.entity.MessageCategory
import taxi.tap30.driver.presenter.MessageDetailsPresenter
import taxi.tap30.driver.ui.controller.BaseController
import taxi.tap30.driver.ui.dialog.DefaultButtonStyle
import taxi.tap30.driver.ui.dialog.DefaultImageAttr
import taxi.tap30.driver.ui.dialog.DefaultTextAttr
import taxi.tap30.driver.ui.dialog.DialogBuilder
import taxi.tap30.driver.ui.dialog.DialogController
import taxi.tap30.driver.ui.dialog.EmptyTextAttr
import taxi.tap30.driver.ui.dialog.PlainButtonStyle
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.util.formatDate
import taxi.tap30.driver.util.formatTime
import taxi.tap30.driver.util.getRelativeDay
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.util.openUrl
import taxi.tap30.driver.util.setupRecyclerView
import taxi.tap30.driver.util.shareContent
import taxi.tap30.driver.utils.custom.LoadEmptyErrorView
import taxi.tap30.driver.utils.view.show
import taxi.tap30.driver.view.PaymentView

class MessageDetailsController(args: Bundle) :
        BaseController<ChildControllerInjector>(args),
        PaymentView {

    /**
     * Read lazily from the arguments bundle under the companion keys, so they resolve on first use
     * rather than at construction.
     */
    private val messageId by lazy { args.getString(MESSAGE_ID) }
    private val title by lazy { args.getString(MESSAGE_TITLE) }
    private val shortMessage by lazy { args.getString(MESSAGE_SHORT_MESSAGE) }
    /**
     * The category is stored in the bundle as its type string and turned back into a
     * MessageCategory here through findByType.
     */
    private val messageCategory by lazy { MessageCategory.findByType(args.getString(MESSAGE_CATEGORY_TYPE)) }

    @Inject
    lateinit var presenter: MessageDetailsPresenter

    override fun injectComponent(component: ChildControllerInjector) {
        Log.e("MessageDetailsComponent", component.toString())
        // Fills the @Inject fields, including presenter, which every presenter call below depends
        // on.
        component.inject(this)
    }

    override val layoutId = R.layout.controller_message_details

    /**
     * The `!!` throws if the controller has no application context at the time the presenter is
     * created.
     */
    override fun createPresenter() =
            RatingFlow(applicationContext!!)

    val lifecycleHelper = MessageDetailsDataLoader()

    /**
     * Nullable and passed as-is to lifecycleHelper.startLoading in onCreateView.
     */
    @JvmField var presenterProvider: Provider<MessageDetailsPresenter>? = null
    /**
     * Holds the subscription to the currently open delete dialog, so a new dialog can dispose the
     * previous one.
     */
    private var dialogSubscription: Disposable? = null


    override fun onViewBound(view: View) {
        super.onViewBound(view)


        // Attachment taps go to the presenter; the view-side openAttachment below opens the
        // attachment's url.
        view.findViewById<RecyclerView>(ViewIds.message_details_attachments).setupRecyclerView(
                hasFixedSize = false,
                adapter = AttachmentAdapter { attachment, _ ->
                    presenter.openAttachment(attachment)
                }
        )
        view.findViewById<ImageView>(ViewIds.btn_back).setOnClickListener {
            router.popCurrentController()
        }
        // Makes links in the HTML message body clickable.
        view.findViewById<TextView>(ViewIds.message_content_html).movementMethod = LinkMovementMethod.getInstance()


    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycleHelper.attach(this)
        // Runs on every attach, so the message is requested again each time the view is attached.
        presenter.loadMessage(messageId, messageCategory)
    }

    override fun onDetach(view: View) {
        // The helper is detached before the base class tears down the view.
        lifecycleHelper.detach()
        super.onDetach(view)
    }

    override fun onDestroy() {
        // The helper is destroyed before the base class's onDestroy() runs.
        lifecycleHelper.destroy(this)
        super.onDestroy()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(layoutInflater, container).also {
            // Loading is started once the view exists, handing the helper this controller and the
            // optional presenter provider.
            lifecycleHelper.startLoading(this, presenterProvider)

        }
    }

    override fun showMessage(message: Message) {
        view?.apply {
            // The image view joins the entrance animation only when the message has an image, so a
            // hidden image slot is not animated.
            val animatedViews = if (message.imageUrl != null) {
                listOf(
                        findViewById<ImageView>(ViewIds.btn_message_delete),
                        findViewById<ImageView>(ViewIds.btn_message_share),
                        findViewById<TextView>(ViewIds.message_details_title),
                        findViewById<TextView>(ViewIds.message_content_html),
                        findViewById<ImageView>(ViewIds.message_details_image),
                        findViewById<TextView>(ViewIds.message_details_time),
                        findViewById<RecyclerView>(ViewIds.message_details_attachments)
                )
            } else {
                listOf(
                        findViewById<ImageView>(ViewIds.btn_message_delete),
                        findViewById<ImageView>(ViewIds.btn_message_share),
                        findViewById<TextView>(ViewIds.message_details_title),
                        findViewById<TextView>(ViewIds.message_content_html),
                        findViewById<TextView>(ViewIds.message_details_time),
                        findViewById<RecyclerView>(ViewIds.message_details_attachments)
                )
            }
            var delay = 0

            // Each view starts invisible and 5dp above its final place, then slides down and fades
            // in in the loop further below.
            for (view in animatedViews) {
                view.alpha = 0f
                view.translationY = -5.dpToPx().toFloat()
                view.show()
            }
            findViewById<TextView>(ViewIds.message_details_title).text = message.title
            message.content.showIn(findViewById(ViewIds.message_content_html))
            // The image view is hidden (GONE) when there is no image URL, and Glide loads the
            // image only when a URL is present.
            findViewById<ImageView>(ViewIds.message_details_image).visibility = if (message.imageUrl != null) View.VISIBLE else View.GONE
            message.imageUrl?.let {
                Glide.with(context)
                        .load(it)
                        .into(findViewById<ImageView>(ViewIds.message_details_image))
            }
            // The first date_time_format argument is a relative day: "today" or "yesterday"
            // strings for those groups, otherwise the full formatted date; the second is the time
            // of day.
            findViewById<TextView>(ViewIds.message_details_time).text = resources.getString(
                    R.string.date_time_format,
                    when (message.date.getRelativeDay()) {
                        DateGroup.TODAY -> context.getString(R.string.today)
                        DateGroup.YESTERDAY -> context.getString(R.string.yesterday)
                        DateGroup.OTHER -> message.date.formatDate()
                    },
                    message.date.toLocalTime().formatTime())
            (findViewById<RecyclerView>(ViewIds.message_details_attachments).adapter as? AttachmentAdapter)?.updateItems(
                    message.attachments ?: listOf())
            if (message.attachments?.isNotEmpty() == true) {
                findViewById<RecyclerView>(ViewIds.message_details_attachments).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(ViewIds.message_details_attachments).visibility = View.GONE
            }
            findViewById<ImageView>(ViewIds.btn_message_delete).setOnClickListener {

                // The confirmation dialog uses accent-coloured title text, a black description, an
                // accent "yes" button, a white "no" button and a delete icon.
                val deleteDialogController = DialogBuilder().apply {

                    title = (
                            DefaultTextAttr().apply {
                                text(context.getString(R.string.title_dialog_remove_message))
                                color(R.color.colorAccent)

                            }
                    )
                    description = (
                            EmptyTextAttr().apply {
                                text(context.getString(R.string.delete_message_description))
                                color(R.color.black)
                            })
                    positive = (
                            PlainButtonStyle().apply {
                                text(context.getString(R.string.yes))
                                backgroundColorResource = R.color.colorAccent

                                textColorResource = R.color.white
                            }
                    )
                    negative = (
                            DefaultButtonStyle().apply {
                                text(context.getString(R.string.no))
                                backgroundColorResource = R.color.white
                                textColorResource = R.color.black
                            })
                    image = (
                            DefaultImageAttr().apply {
                                resourceId = R.drawable.ic_delete
                            }
                    )
                }.build()
                // Pushed on the parent controller's router; FadeChangeHandler(false) keeps the
                // view underneath in place while the dialog is shown.
                parentController?.router?.pushController(RouterTransaction.with(deleteDialogController)
                        .popChangeHandler(FadeChangeHandler(false))
                        .pushChangeHandler(FadeChangeHandler(false)))
                // Disposing the previous dialog's subscription stops an earlier dialog from also
                // triggering a delete when the button is tapped again.
                dialogSubscription?.dispose()
                subscribeDialog(deleteDialogController)
                // The `!!` holds because subscribeDialog has just assigned dialogSubscription.
                addDisposable(dialogSubscription!!)
            }
            // Staggers the entrance by 40 ms per view: with an image the seven views start at 0,
            // 40, 80 … 240 ms, without one the six views end at 200 ms, each overshooting slightly
            // (tension 3) before settling.
            for (view in animatedViews) {
                view.show()
                view.animate()
                        .translationY(0f)
                        .setStartDelay(delay.toLong() * 40)
                        .alpha(1f)
                        .setInterpolator(OvershootInterpolator(3f))
                        .start()
                delay++
            }

            view?.findViewById<ImageView>(ViewIds.btn_message_share)?.setOnClickListener {
                // The presenter may not have been injected yet
                if (this@MessageDetailsController::presenter.isInitialized) {
                    presenter.shareMessage()
                }
            }
        }
    }

    /**
     * Only positive clicks reach the presenter; any other action is filtered out, and stream
     * errors are only logged.
     */
    private fun subscribeDialog(deleteDialogController: DialogController) {
        dialogSubscription = deleteDialogController.observeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it == DialogController.ClickAction.ON_POSITIVE_CLICKED }
                .subscribe(
                        Consumer<DialogController.ClickAction> { presenter.deleteCurrentMessage() },
                        Consumer<Throwable> { Log.d("Dialog", "Dialog returned error: $it") }
                )
    }

    /**
     * Shares the message content with the title passed alongside it.
     */
    override fun shareMessage(message: Message) {
        shareContent(
                message.content,
                message.title)
    }

    /**
     * The progress bar and the delete button are shown one at a time: while deleting, the spinner
     * replaces the button.
     */
    override fun setDeleting(enabled: Boolean) {
        view?.findViewById<MaterialProgressBar>(ViewIds.message_details_delete_loading)?.visibility = if (enabled) View.VISIBLE else View.GONE
        view?.findViewById<ImageView>(ViewIds.btn_message_delete)?.visibility = if (!enabled) View.VISIBLE else View.GONE
    }

    /**
     * Shows a confirmation toast when the string resolves, then removes this screen from the
     * router.
     */
    override fun onMessageDeleted() {
        getString(R.string.message_deleted)?.let {
            showShortToast(it)
        }
        router.popController(this)
    }

    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            // The same LoadEmptyErrorView serves for loading, error and reset states across
            // setRefreshing, showError and hideProgressBar.
            view?.findViewById<LoadEmptyErrorView>(ViewIds.message_details_loading)?.showLoading(getString(R.string.loading))
        } else {
            view?.findViewById<LoadEmptyErrorView>(ViewIds.message_details_loading)?.reset()
        }
    }

    override fun showError(e: Throwable?, message: String?) {
        // The retry click repeats the initial load with the same id and category.
        this.view?.findViewById<LoadEmptyErrorView>(ViewIds.message_details_loading)?.showError(message, R.drawable.error, View.OnClickListener {
            presenter.loadMessage(messageId, messageCategory)
        })
    }

    override fun hideProgressBar() {
        view?.findViewById<LoadEmptyErrorView>(ViewIds.message_details_loading)?.reset()
    }

    override fun openAttachment(data: MessageAttachment) {
        openUrl(data.url)
    }

    /**
     * Delete failures appear only as a toast, and only when a message text is supplied.
     */
    override fun showDeleteError(e: Throwable?, message: String?) {

        message?.let {
            showShortToast(it)
        }
    }


    companion object {
        private const val MESSAGE_ID = "id"
        private const val MESSAGE_TITLE = "title"
        private const val MESSAGE_SHORT_MESSAGE = "shortMessage"
        private const val MESSAGE_CATEGORY_TYPE = "messageCategoryType"

        fun newInstance(condensedMessage: CondensedMessage): MessageDetailsController {
            val bundle = Bundle().apply {
                putString(MESSAGE_ID, condensedMessage.id)
                putString(MESSAGE_TITLE, condensedMessage.title)
                putString(MESSAGE_SHORT_MESSAGE, condensedMessage.shortMessage)
                putString(MESSAGE_CATEGORY_TYPE, condensedMessage.category.type)
            }
            return MessageDetailsController(bundle)
        }
    }
}
