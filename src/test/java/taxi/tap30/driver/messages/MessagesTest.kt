/*
 * Drives the messages screens end to end against `server`. Each test seeds messages with
 * `server.addMessage`, signs in through `startAtHome`, taps through the UI, and then checks both
 * the rendered views and the server's own records. `openMessagesTab`, `row` and `shown` are the
 * shared steps. `row` only finds rows the RecyclerView has already laid out, so callers first wait
 * for the title to appear on screen. Server-side effects are read back from
 * `server.driver(phone).messages`, and failures are armed with `server.failNext` before the action
 * that should fail.
 */
package taxi.tap30.driver.messages

import android.Manifest
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import taxi.tap30.api.MessageAttachmentDto
import taxi.tap30.api.MessageAttachmentTypeDto
import taxi.tap30.driver.AppTest
import taxi.tap30.driver.ui.controller.DetailedMessageController

/** Tab 2's messages (list by category, unread counts, details, delete) and the home's inbox line. */
class MessagesTest : AppTest() {

    /**
     * One number for the whole class: the driver each test adds, the sign-in and every server
     * lookup all use it, so they must stay equal.
     */
    private val phone = "09120000001"

    /**
     * Every test relies on the home being fully up before it taps anything, so this returns only
     * once the go-online button is shown.
     */
    private fun startAtHome() {
        signIn(phone)
        // Granted on the application before the activity starts, so it is already in place when
        // the home is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        start()
        waitUntil { activity.findViewById<View>(R.id.btn_go_online)?.isShown == true }
    }

    /** The laid-out row of the list [listId] whose [titleId] text is [title]. */
    private fun row(listId: Int, titleId: Int, title: String): View = view<RecyclerView>(listId).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(titleId).text == title }
    }

    /**
     * Re-reads the server's list on each call, so a delete shows up as a missing id once the
     * request has reached the server.
     */
    private fun messageIds() = server.driver(phone).messages.map { it.id }

    /**
     * False both when the view is absent and when it is attached but hidden, so `!shown(...)` also
     * passes after a screen has been popped.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    /**
     * Position 2 of the bottom navigation is the messages tab; the click only selects it, so
     * callers wait for its content.
     */
    private fun openMessagesTab() {
        view<AHBottomNavigation>(R.id.bottom_navigationview).getViewAtPosition(2).performClick()
    }

    /**
     * Two PUBLIC messages and one PRIVATE one, so the category tabs count 2 and 1; the message
     * with a link and an attachment is opened, shared and deleted, and another must remain listed.
     */
    @Test
    fun driverReadsAndDeletesAMessage() {
        server.addDriver(phone, "Ali", "Rezaei")
        server.addMessage(phone, "PUBLIC", "Welcome", "<p>Welcome aboard.</p>")
        val id = server.addMessage(phone, "PUBLIC", "Fuel prices", "<p>New prices: <a href=\"https://example.com/fuel\">the list</a></p>")
        server.addMessage(phone, "PRIVATE", "Your documents", "<p>Your papers are checked.</p>")
        // Added to the server's record after `addMessage` returned its id, so the details screen
        // can only get the attachment from the server.
        server.driver(phone).messages.first { it.id == id }.attachments.add(MessageAttachmentDto(MessageAttachmentTypeDto.LINK, "Price list", "https://example.com/list"))
        startAtHome()
        // Digits show in Persian: the category tabs (۲) and (۱), later the tab badge.
        openMessagesTab()
        // Passes only once both category headers show their counts and both PUBLIC titles are
        // listed.
        waitUntil { screen().containsAll(listOf("Messages (۲)", "Private messages (۱)", "Fuel prices", "Welcome")) }

        // Opening the message must mark it read on the server; the wait needs the HTML body shown
        // and rendered to plain text with the anchor markup gone.
        row(R.id.recyclerview_messagelist, R.id.messageTitle, "Fuel prices").performClick()
        waitUntil { shown(R.id.message_content_html) && view<TextView>(R.id.message_content_html).text.toString().trim() == "New prices: the list" }
        assertTrue(server.driver(phone).messages.first { it.id == id }.read)
        val body = view<TextView>(R.id.message_content_html).text as Spanned
        // The anchor survives as a URLSpan; `single()` fails on zero spans or on several.
        assertEquals("https://example.com/fuel", body.getSpans(0, body.length, URLSpan::class.java).single().url)
        assertEquals("Fuel prices", view<TextView>(R.id.message_details_title).text.toString())
        // Reading one of three unread messages leaves ۲ on the bottom tab badge, and the public
        // category drops from 2 to (۱).
        waitUntil { screen().containsAll(listOf("۲", "Messages (۱)")) }
        row(R.id.message_details_attachments, R.id.attachment_title, "Price list").performClick()
        // `nextStartedActivity` takes the intent off Robolectric's queue, so each started intent
        // is checked once; the attachment row's intent carries the attachment url as its data.
        assertEquals("https://example.com/list", shadowOf(activity).nextStartedActivity.dataString)
        view<View>(R.id.btn_message_share).performClick()
        // Share goes through a chooser, so the real intent is wrapped in EXTRA_INTENT; its subject
        // is the title and its text is the plain body.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("Fuel prices", "New prices: the list"), listOf(shared.getStringExtra(Intent.EXTRA_SUBJECT), shared.getStringExtra(Intent.EXTRA_TEXT)!!.trim()))

        view<View>(R.id.btn_message_delete).performClick()
        // Delete first asks in a dialog; the message is only removed once the positive button is
        // pressed.
        waitUntil { shown(R.id.button_dialogcontroller_positive) }
        assertTrue(screen().contains("Do you want to delete this message?"))
        view<View>(R.id.button_dialogcontroller_positive).performClick()
        // All three must hold together: the id is gone on the server, the details view is closed
        // and the body text is off the screen.
        waitUntil { !messageIds().contains(id) && !shown(R.id.message_content_html) && !screen().contains("New prices: the list") }
        assertEquals("Message deleted", ShadowToast.getTextOfLatestToast())
        // The other messages stay listed after the delete.
        assertTrue(screen().contains("Welcome"))
    }

    /**
     * The home's inbox line shows the message added last as "title : body"; tapping it opens a
     * separate inbox list.
     */
    @Test
    fun inboxLineShowsTheLatestMessageAndOpensIt() {
        server.addDriver(phone, "Ali", "Rezaei")
        server.addMessage(phone, "PUBLIC", "Welcome", "<p>Welcome aboard.</p>")
        server.addMessage(phone, "PRIVATE", "Your documents", "<p>Your papers are checked.</p>")
        startAtHome()
        waitUntil { view<TextView>(R.id.textview_last_message).text.toString() == "Your documents : Your papers are checked." }
        // The inbox container opens another list with its own row and title ids, so `row` is
        // called with those.
        view<View>(R.id.linearlayout_inbox_container).performClick()
        waitUntil { shown(R.id.recyclerview_messages) && screen().containsAll(listOf("Your documents", "Welcome")) }
        row(R.id.recyclerview_messages, R.id.textview_driver_inbox_message_title, "Welcome").performClick()
        waitUntil { shown(R.id.textview_detailedmessage_body) }
        assertEquals("Welcome aboard.", view<TextView>(R.id.textview_detailedmessage_body).text.toString())
        assertEquals("Welcome", view<TextView>(R.id.textview_detailedmessage_title).text.toString())
        // Rebuilt from its saved state, the screen still shows the message.
        rebuild(controllers().filterIsInstance<DetailedMessageController>().single())
        // After `rebuild` the wait expects two DetailedMessageController instances, then checks
        // that the title is back.
        waitUntil { controllers().filterIsInstance<DetailedMessageController>().size == 2 && shown(R.id.textview_detailedmessage_body) }
        assertEquals("Welcome", view<TextView>(R.id.textview_detailedmessage_title).text.toString())
    }

    /**
     * Each `failNext(..., 1)` fails only the next matching call: first the detail load, which is
     * retried, and later one delete.
     */
    @Test
    fun failedLoadOffersRetryFailedDeleteKeepsTheMessageNoKeepsIt() {
        server.addDriver(phone, "Ali", "Rezaei")
        val id = server.addMessage(phone, "PUBLIC", "Fuel prices", "<p>New prices.</p>")
        startAtHome()
        openMessagesTab()
        waitUntil { screen().contains("Fuel prices") }
        server.failNext("v2/message/$id", 1)
        row(R.id.recyclerview_messagelist, R.id.messageTitle, "Fuel prices").performClick()
        // The retry view shows the server-error text in place of the body.
        waitUntil { shown(R.id.retry_view) && screen().contains("Something went wrong on the server. Please try again.") }
        view<View>(R.id.retry_view).performClick()
        waitUntil { shown(R.id.message_content_html) && view<TextView>(R.id.message_content_html).text.toString().trim() == "New prices." }
        // Once the body has loaded, the retry view must be gone.
        assertTrue(!shown(R.id.retry_view))

        // No keeps the message.
        view<View>(R.id.btn_message_delete).performClick()
        waitUntil { shown(R.id.button_dialogcontroller_negative) }
        // The negative button closes the dialog and keeps the details screen with its delete
        // button.
        view<View>(R.id.button_dialogcontroller_negative).performClick()
        waitUntil { !shown(R.id.button_dialogcontroller_negative) && shown(R.id.btn_message_delete) }
        // The server refuses the delete: the message stays and can be deleted again.
        server.failNext("v2/message/$id", 1)
        view<View>(R.id.btn_message_delete).performClick()
        waitUntil { shown(R.id.button_dialogcontroller_positive) }
        view<View>(R.id.button_dialogcontroller_positive).performClick()
        // A refused delete shows a toast and keeps the details screen, and the message stays on
        // the server.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The message could not be deleted." && shown(R.id.btn_message_delete) }
        assertTrue(messageIds().contains(id) && shown(R.id.message_content_html))
        // With no failure armed, the second attempt deletes it.
        view<View>(R.id.btn_message_delete).performClick()
        waitUntil { shown(R.id.button_dialogcontroller_positive) }
        view<View>(R.id.button_dialogcontroller_positive).performClick()
        waitUntil { !messageIds().contains(id) && !shown(R.id.message_content_html) }
    }

    /**
     * 25 messages against a first page of 20: scrolling fetches the last 5, one more fetch returns
     * nothing, and paging stops there.
     */
    @Test
    fun scrollingLoadsTheNextPageUntilAPageIsEmpty() {
        server.addDriver(phone, "Ali", "Rezaei")
        repeat(25) { server.addMessage(phone, "PUBLIC", "Notice $it", "<p>Text $it</p>") }
        startAtHome()
        openMessagesTab()
        // Notice 24 is in the first page while Notice 0 is not, so the list starts from the
        // message added last.
        waitUntil { screen().contains("Notice 24") }
        val list = view<RecyclerView>(R.id.recyclerview_messagelist)
        assertEquals(20, list.adapter!!.itemCount)
        // Each tab asks for its first page; the empty private tab asks no more.
        fun pages() = server.requests().count { it == "GET v2/message/" }
        // The second page brings the last 5, the third is empty and ends the list.
        waitUntil { list.scrollBy(0, 10_000); pages() == 4 && list.adapter!!.itemCount == 25 }
        // Scrolling away and back to the end must not ask again once an empty page was seen.
        list.scrollBy(0, -10_000)
        list.scrollBy(0, 10_000)
        settle()
        assertEquals(4, pages())
        // Notice 0, the first message added, is the last row and is laid out after scrolling to
        // the end.
        assertEquals("Notice 0", row(R.id.recyclerview_messagelist, R.id.messageTitle, "Notice 0").findViewById<TextView>(R.id.messageTitle).text)
    }
}
