/*
 * Shows one inbox message in detail. The message is read from the controller's args; its title and
 * body are parsed as HTML, its optional date is shown relative to today, and its optional image is
 * loaded with Glide. A DetailedMessageLoader follows the controller lifecycle: startLoading when
 * the view is created, resume and then a fresh bind on each attach, release on detach, and
 * stopLoading on destroy.
 */
package taxi.tap30.driver.ui.controller

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.bumptech.glide.DrawableTypeRequest
import com.bumptech.glide.Glide

import ir.snappis.tcanal.R

import taxi.tap30.driver.component.api.DetailedMessageComponent
import taxi.tap30.driver.component.impl.SupportFlow
import taxi.tap30.driver.domain.entity.DateGroup
import taxi.tap30.driver.domain.entity.DriverInboxMessage
import taxi.tap30.driver.util.formatDate
import taxi.tap30.driver.util.formatTime
import taxi.tap30.driver.util.getRelativeDay
import taxi.tap30.driver.util.getString

class DetailedMessageController : BaseController<DetailedMessageComponent> {

    @BindView(R.id.textview_detailedmessage_date)
    lateinit var messageDateTextView: TextView

    @BindView(R.id.textview_detailedmessage_title)
    lateinit var messageTitleTextView: TextView

    @BindView(R.id.textview_detailedmessage_body)
    lateinit var messageBodyTextView: TextView

    @BindView(R.id.imageview_detailedmessage)
    lateinit var messageImageView: ImageView

    private val layoutRes = R.layout.controller_detailed_message

    /**
     * Each access looks up "message" in args again and casts it. If the key is missing, the null
     * result cannot be cast to the non-null type and the access throws.
     */
    private val driverInboxMessage: DriverInboxMessage
        get() = args.getSerializable("message") as DriverInboxMessage

    /**
     * Expects a bundle that holds a DriverInboxMessage under "message". The message constructor
     * below builds exactly that bundle.
     */
    constructor(bundle: Bundle) : super(bundle)

    /**
     * The message travels in the bundle, so a controller rebuilt from its saved state still has
     * the message that bindMessage reads.
     */
    constructor(driverInboxMessage: DriverInboxMessage) : this(Bundle().apply { putSerializable("message", driverInboxMessage) })

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun createPresenter() = SupportFlow(hostActivity)

    override fun injectComponent(component: DetailedMessageComponent) {
        component.inject(this)
    }

    val presenter5 = DetailedMessageLoader()

    protected override fun onAttach(view: View) {
        super.onAttach(view)
        presenter5.resume(this)
        // Binding runs after resume on every attach, so re-attaching the view fills the text and
        // image again from args.
        bindMessage()
    }

    private fun bindMessage() {
        messageBodyTextView.text = driverInboxMessage.message.toSpanned()
        messageTitleTextView.text = driverInboxMessage.title.toSpanned()
        // A null date leaves the date view at whatever visibility the layout gives it, since the
        // code only ever sets VISIBLE. For a date today at 14:05, the text becomes the
        // R.string.today text, then " - ", then formatTime of 14:05.
        driverInboxMessage.date?.let { date ->
            messageDateTextView.visibility = View.VISIBLE
            messageDateTextView.text = when (getRelativeDay(date)) {
                DateGroup.TODAY -> "${getString(R.string.today)} - ${formatTime(date.toLocalTime())}"
                DateGroup.YESTERDAY -> "${getString(R.string.yesterday)} - ${formatTime(date.toLocalTime())}"
                DateGroup.OTHER -> formatDate(date)
            }
        }
        loadImage(driverInboxMessage.imageUrl)
    }

    // Parses the HTML-formatted message text
    private fun String.toSpanned(): Spanned {
        // API 24 and later use the compact HTML mode. Older devices fall back to the
        // single-argument overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

    private fun loadImage(url: String?) {
        // A null url skips loading, so the image view keeps whatever drawable the layout gave it.
        url?.let {
            val requestBuilder: DrawableTypeRequest<String> = Glide.with(hostActivity).load(it)
            requestBuilder.into(messageImageView)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container).apply {
            // apply returns the inflated view unchanged, after starting the loader with this
            // controller.
            presenter5.startLoading(this@DetailedMessageController)
        }
    }

    override fun onDetach(view: View) {
        // The loader is released before the base detach runs. Likewise, stopLoading comes before
        // the base onDestroy.
        presenter5.release()
        super.onDetach(view)
    }

    override fun onDestroy() {
        presenter5.stopLoading(this)
        super.onDestroy()
    }
}
