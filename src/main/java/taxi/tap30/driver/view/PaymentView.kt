package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.Message
import taxi.tap30.driver.domain.entity.MessageAttachment

/**
 * Extends BaseView and ResourcesView, so implementers must also supply their methods, including
 * getResources.
 */
interface PaymentView : BaseView, ResourcesView {
    fun showPayment(paymentData: Message)
    fun showPaymentMethod(method: MessageAttachment)
    /**
     * Unlike BaseView.showError, this overload's second argument is a separate String parameter.
     */
    fun showPaymentError(throwable: Throwable?, fullscreen: String?)
    fun showPaymentDetail(paymentData: Message)
    fun setPaymentEnabled(enabled: Boolean)
    fun showPaymentLoading()
}
