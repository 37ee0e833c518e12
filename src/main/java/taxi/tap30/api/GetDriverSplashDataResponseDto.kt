/*
 * Holds the splash-screen payload a driver client gets from the server. It is one immutable data
 * class that Gson fills field by field, reading each value from the JSON key named in its
 * SerializedName annotation.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name except forbiddenAppGroups, which fills
 * forbiddenAppGroupsDto. Renaming a property is therefore harmless, but editing a SerializedName
 * string changes the wire format. With no no-argument constructor, Gson usually builds the object
 * without running the Kotlin constructor. The default nulls are then not applied, and non-null
 * properties such as status can still hold null when their key is missing.
 */
data class GetDriverSplashDataResponseDto(
    @SerializedName("status") val status: DriverStatusDto,
    @SerializedName("showCongestionPass") val showCongestionPass: Boolean,
    @SerializedName("congestionZonePass") val congestionZonePass: Boolean,
    @SerializedName("additionalCategoryType") val additionalCategoryType: String? = null,
    @SerializedName("selectedCategoryType") val selectedCategoryType: String,
    @SerializedName("serviceCategories") val serviceCategories: List<ServiceCategoryDto>,
    @SerializedName("offlinePopupMessage") val offlinePopupMessage: InformativeMessageDto,
    @SerializedName("activeDrive") val activeDrive: DriveDto? = null,
    @SerializedName("pullFrequency") val pullFrequency: Int,
    @SerializedName("locationSendingFrequency") val locationSendingFrequency: Int,
    @SerializedName("callCenterNumber") val callCenterNumber: String,
    @SerializedName("telegramChannelUrl") val telegramChannelUrl: String,
    @SerializedName("errorCode5xxMessage") val errorCode5xxMessage: String,
    @SerializedName("requestTimeOutMessage") val requestTimeOutMessage: String,
    @SerializedName("cancellationReasons") val cancellationReasons: List<CancellationReasonDto>,
    @SerializedName("dashboardMessagesCount") val dashboardMessagesCount: Int,
    @SerializedName("lastDashboardMessage") val lastDashboardMessage: DriverMessageDto? = null,
    @SerializedName("supportLinkUrl") val supportLinkUrl: String,
    @SerializedName("homepageDesignType") val homepageDesignType: HomepageDesignDto,
    @SerializedName("motivationReportMessage") val motivationReportMessage: HtmlStringDto,
    @SerializedName("numOfUnacceptedRequests") val numOfUnacceptedRequests: Int?,
    @SerializedName("timeWasted") val timeWasted: Int?,
    @SerializedName("ratingMessage") val ratingMessage: InformativeMessageDto?,
    @SerializedName("forbiddenAppGroups") val forbiddenAppGroupsDto: List<ForbiddenAppGroupDto>,
    @SerializedName("serverTime") val serverTime: Long,
    @SerializedName("backgroundCheckAlert") val backgroundCheckAlert: String? = null
)
