/*
 * Immutable snapshot of driver status, service categories, any active drive, contact links,
 * messages and counters, gathered in one object.
 */
package taxi.tap30.driver.domain.entity

/**
 * Five fields are nullable and may be absent. The private fields cannot be read from outside, but
 * they still count in equals, hashCode, toString and copy.
 */
data class InitialData(
    val status: DriverStatus,
    val showCongestionPass : Boolean,
    val congestionZonePass : Boolean,
    val additionalCategoryType: String?,
    val selectedCategoryType: String,
    val serviceCategories: List<ServiceCategory>,
    val offlinePopupMessage: DriverMessage,
    val activeDrive: Drive?,
    val pullFrequency: Int,
    private val locationSendingFrequency: Int,
    val callCenterNumber: String,
    val telegramChannelUrl: String,
    private val errorCode5xxMessage: String,
    private val requestTimeOutMessage: String,
    val cancellationReasons: List<CancellationReason>,
    val lastDashboardMessage: DriverInboxMessage,
    val dashboardMessagesCount: Int,
    val supportLinkUrl : String,
    val homepageDesignType : HomepageDesign,
    val motivationReportMessage : HtmlString,
    val numOfUnacceptedRequests : Int?,
    val timeWasted : Int?,
    val ratingMessage : DriverMessage,
    val forbiddenAppGroups : List<ForbiddenAppGroup>,
    val serverTime : Long,
    val backgroundCheckAlert : String?
)
