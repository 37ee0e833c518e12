package taxi.tap30.driver.view

import io.reactivex.functions.Consumer
import taxi.tap30.driver.presenter.UpdateState
import taxi.tap30.driver.viewmodel.EndOfTripViewModel

interface DocumentView {
    fun showDocuments()
    fun hideDocuments()

    fun showUpload()
    fun hideUpload()
    /**
     * The parameter is an RxJava 2 Consumer from io.reactivex, so this contract depends on that
     * library.
     */
    fun setUploadCallback(visibilityChanges: Consumer<Boolean>)

    fun showDocument(displayState: UpdateState)

    fun showDocumentDetail(it: EndOfTripViewModel)

    fun showDocumentName(documentTitle: String)

    /**
     * Accepts null, so implementations must handle a missing error text.
     */
    fun showDocumentError(documentError: String?)

    fun hideDocumentDetail()
}
