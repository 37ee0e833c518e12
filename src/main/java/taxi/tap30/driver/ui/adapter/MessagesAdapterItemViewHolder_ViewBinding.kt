package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

// Butterknife looks this class up by the binary name of the view holder plus "_ViewBinding"
class `MessagesAdapter$ItemViewHolder_ViewBinding`(target: MessagesAdapter.ItemViewHolder, source: View) : Unbinder {

    private var target: MessagesAdapter.ItemViewHolder? = target

    init {
        target.title = Utils.findRequiredViewAsType(source, R.id.textview_driver_inbox_message_title, "field 'title'", TextView::class.java)
        target.date = Utils.findRequiredViewAsType(source, R.id.textview_driver_inbox_message_date, "field 'date'", TextView::class.java)
        target.text = Utils.findRequiredViewAsType(source, R.id.textview_driver_inbox_message_text, "field 'text'", TextView::class.java)
        target.image = Utils.findRequiredViewAsType(source, R.id.imageview_inbox_message, "field 'image'", ImageView::class.java)
        target.unread = Utils.findRequiredViewAsType(source, R.id.imageview_driver_inbox_message_unread, "field 'unread'", ImageView::class.java)
    }

    override fun unbind() {
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // lateinit properties cannot be set to null from Kotlin, so their public backing fields are cleared directly
        listOf("title", "date", "text", "image", "unread").forEach { target.javaClass.getField(it).set(target, null) }
    }
}
