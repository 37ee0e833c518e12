package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.Message
import taxi.tap30.driver.domain.entity.MessageAttachment

/**
 * Extends BaseView and ResourcesView, so implementers must also supply their methods, including
 * getResources.
 */
interface PaymentView : BaseView, ResourcesView {
    fun showMessage(message: Message)
    fun openAttachment(attachment: MessageAttachment)
    /**
     * Unlike BaseView.showError, this is only for a failed delete; message is the text to show.
     */
    fun showDeleteError(throwable: Throwable?, message: String?)
    fun shareMessage(message: Message)
    fun setDeleting(enabled: Boolean)
    fun onMessageDeleted()
}
