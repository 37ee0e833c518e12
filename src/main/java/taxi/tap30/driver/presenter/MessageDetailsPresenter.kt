/*
 * Loads one message through GetMessageDetails, keeps it in memory, and lets a PaymentView show it,
 * share it, delete it or open its attachments. Two flags, isLoading and isDeleting, make repeated
 * load or delete requests return early while one is still pending. Results arrive through
 * subscriptions registered with addDisposable. Sharing and deleting only act once a message has
 * been cached by a successful load.
 */
package taxi.tap30.driver.presenter

import com.logger.core.Logger
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.Message
import taxi.tap30.driver.domain.entity.MessageAttachment
import taxi.tap30.driver.domain.entity.PublicityType
import taxi.tap30.driver.domain.message.GetMessageDetails
import taxi.tap30.driver.domain.message.MarkMessageAsRead
import taxi.tap30.driver.view.PaymentView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class MessageDetailsPresenter(
    private val getMessageDetails: GetMessageDetails, private val deleteMessage: MarkMessageAsRead
) : AttachedViewPresenter<PaymentView>() {
  /**
   * Both load callbacks reset this flag; while it is true, loadMessage returns without starting
   * another request.
   */
  private var isLoading = false
  /**
   * Set when a delete starts and reset only in showDeleteError, so after a successful delete,
   * later deleteCurrentMessage calls return early.
   */
  private var isDeleting = false

  /**
   * Assigned in showMessageDetails only while a view is attached; if the result arrives with no
   * view, it stays null and the next loadMessage fetches again.
   */
  private var message: Message? = null

  /**
   * Loads the details of the given message
   */
  fun loadMessage(messageId: String,messageCategory:PublicityType) {
    // Shows the message in memory instead of loading it again
    message?.let {
      view?.showMessage(it)
      return
    }

    if (isLoading) return
    isLoading = true
    runWhenAttached { it.setRefreshing(true) }

    addDisposable(getMessageDetails.execute(GetMessageDetails.GetMessageDetailsParams(messageId,messageCategory))
        .subscribe({ showMessageDetails(it) }, { showLoadError(it) })
    )
  }

  private fun showLoadError(error: Throwable) {
    isLoading = false

    runWhenAttached {
      it.setRefreshing(false)
      it.showError(error, view?.getResources()?.getString(R.string.errorparser_serverunknownerror))
    }

    error.printStackTrace()
    Logger.logMessage("$error")
  }

  private fun showMessageDetails(message: Message) {
    isLoading = false

    runWhenAttached {
      it.hideProgressBar()
      it.setRefreshing(false)

      this.message = message

      it.showMessage(message)
    }
  }

  /**
   * Shares the loaded message
   */
  fun shareMessage() {
    message?.let { view?.shareMessage(it) }
  }

  /**
   * Deletes the loaded message
   */
  fun deleteCurrentMessage() {
    if (message == null || isDeleting) return

    isDeleting = true

    runWhenAttached { it.setDeleting(true) }

    // The !! holds because the guard above returned when message was null; the cached message's id
    // is passed to MarkMessageAsRead.
    addDisposable(deleteMessage.execute(message!!.id)
        .subscribe({ resetView() }, { showDeleteError(it) })
    )
  }

  /**
   * Updates the view once the message is deleted
   */
  private fun resetView() {
    runWhenAttached {
      it.setDeleting(false)
      it.onMessageDeleted()
    }
  }

  private fun showDeleteError(error: Throwable) {
    isDeleting = false

    runWhenAttached {
      it.setDeleting(false)
      it.showDeleteError(error, view?.getResources()?.getString(R.string.error_deleting_message))
    }

    error.printStackTrace()
    Logger.logMessage("$error")
  }

  fun openAttachment(attachment: MessageAttachment) {
    view?.openAttachment(attachment)
  }
}
