/*
 * Converts the driver API's transfer objects into the app's domain entities, with one top-level
 * function or extension per type. The composite mappers (toInitialData, toActiveDrive,
 * toDriverRide, toRideHistory, toDriveReport) build their results by calling the smaller
 * converters for places, receipts, messages and enums. A change in one leaf mapper therefore
 * reaches every aggregate that uses it. No state is kept here and no call order is needed; each
 * function builds a fresh object from its argument. Text timestamps have every space replaced with
 * "T" before parsing with DateFormats.DATE_FORMAT. Nullable inputs are passed through as null,
 * given defaults, or forced with !!, depending on the mapper.
 */
package taxi.tap30.driver.data

import org.threeten.bp.LocalDateTime

import taxi.tap30.api.AggregatedCreditHistoryDto
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.AppVersionDto
import taxi.tap30.api.BankingInfoDto
import taxi.tap30.api.CancellationReasonDto
import taxi.tap30.api.CarCategoryTypeDto
import taxi.tap30.api.CarDto
import taxi.tap30.api.CreditDto
import taxi.tap30.api.CreditHistoryDto
import taxi.tap30.api.CriticsAndSuggestionsDto
import taxi.tap30.api.DriveDto
import taxi.tap30.api.DriveGuideItemDto
import taxi.tap30.api.DriveGuideStatusDto
import taxi.tap30.api.DriveReceiptDto
import taxi.tap30.api.DriveReportDto
import taxi.tap30.api.DriveReportSectionDto
import taxi.tap30.api.DriveStatusDto
import taxi.tap30.api.DriverMessageDto
import taxi.tap30.api.DriverProfileDto
import taxi.tap30.api.DriverRateDto
import taxi.tap30.api.DriverRideDto
import taxi.tap30.api.DriverRideReceiptItemDto
import taxi.tap30.api.DriverStatusDto
import taxi.tap30.api.DriverStatusTypeDto
import taxi.tap30.api.EarningDetailItemDto
import taxi.tap30.api.EarningDetailsDto
import taxi.tap30.api.EarningDto
import taxi.tap30.api.ForbiddenAppDto
import taxi.tap30.api.ForbiddenAppGroupDto
import taxi.tap30.api.GetDriverProfileResponseDto
import taxi.tap30.api.GetDriverSplashDataResponseDto
import taxi.tap30.api.GetReferralRewardResponseDto
import taxi.tap30.api.HeatmapLegendItemDto
import taxi.tap30.api.HeatmapResponseDto
import taxi.tap30.api.HeatmapTileDto
import taxi.tap30.api.HomepageDesignDto
import taxi.tap30.api.HomepageDesignTypeDto
import taxi.tap30.api.HtmlStringDto
import taxi.tap30.api.InformativeMessageDto
import taxi.tap30.api.ItemDto
import taxi.tap30.api.LocationDto
import taxi.tap30.api.MissionNotificationDto
import taxi.tap30.api.PaymentMethodDto
import taxi.tap30.api.PaymentTipDto
import taxi.tap30.api.PaymentTransactionDto
import taxi.tap30.api.PerformanceDto
import taxi.tap30.api.PlaceDto
import taxi.tap30.api.PlateNumberDto
import taxi.tap30.api.ProfileDto
import taxi.tap30.api.ReferralUserStatusDto
import taxi.tap30.api.ReferredUserDto
import taxi.tap30.api.RideHistoryDto
import taxi.tap30.api.RideProposalDto
import taxi.tap30.api.RideReportDto
import taxi.tap30.api.RideStatusDto
import taxi.tap30.api.ServiceCategoryDto
import taxi.tap30.api.StyleDto
import taxi.tap30.api.ThemeColorDto
import taxi.tap30.api.TicketActionDto
import taxi.tap30.api.TicketFiledTypeDto
import taxi.tap30.api.TicketTreeBranchDto
import taxi.tap30.api.TicketTypeDto
import taxi.tap30.api.UserDto
import taxi.tap30.driver.data.util.formatDigits
import taxi.tap30.driver.domain.entity.AcceptanceRateLevel
import taxi.tap30.driver.domain.entity.AggregatedCreditHistory
import taxi.tap30.driver.domain.entity.DriverRate
import taxi.tap30.driver.domain.entity.DriverInboxMessage
import taxi.tap30.driver.domain.entity.DriverMessage
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.DriverPersonalInfo
import taxi.tap30.driver.domain.entity.DriverProfile
import taxi.tap30.driver.domain.entity.DriverRide
import taxi.tap30.driver.domain.entity.DriverRideHistory
import taxi.tap30.driver.domain.entity.DriverRideReceiptItem
import taxi.tap30.driver.domain.entity.Earning
import taxi.tap30.driver.domain.entity.EarningDetails
import taxi.tap30.driver.domain.entity.EarningDetailsItem
import taxi.tap30.driver.domain.entity.ForbiddenApp
import taxi.tap30.driver.domain.entity.ForbiddenAppGroup
import taxi.tap30.driver.domain.entity.Heatmap
import taxi.tap30.driver.domain.entity.HeatmapTile
import taxi.tap30.driver.domain.entity.HomepageDesign
import taxi.tap30.driver.domain.entity.HtmlString
import taxi.tap30.driver.domain.entity.InitialData
import taxi.tap30.driver.domain.entity.Item
import taxi.tap30.driver.domain.entity.Legend2
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.MissionNotification
import taxi.tap30.driver.domain.entity.PaymentMethod
import taxi.tap30.driver.domain.entity.PaymentTip
import taxi.tap30.driver.domain.entity.PaymentTransaction
import taxi.tap30.driver.domain.entity.Performance
import taxi.tap30.driver.domain.entity.Place
import taxi.tap30.driver.domain.entity.PlateNumber
import taxi.tap30.driver.domain.entity.Profile
import taxi.tap30.driver.domain.entity.BankingInfo
import taxi.tap30.driver.domain.entity.ReferralReward
import taxi.tap30.driver.domain.entity.ReferredUser
import taxi.tap30.driver.domain.entity.ReferralStatus
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.domain.entity.PushChannel
import taxi.tap30.driver.domain.entity.RideReport
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.entity.ServiceCategory
import taxi.tap30.driver.domain.entity.RouteKind
import taxi.tap30.driver.domain.entity.TreeAction
import taxi.tap30.driver.domain.entity.FieldInputType
import taxi.tap30.driver.domain.entity.TicketTreeBranch
import taxi.tap30.driver.domain.entity.TreeNodeType
import taxi.tap30.driver.domain.entity.User
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.entity.Car
import taxi.tap30.driver.domain.entity.Credit
import taxi.tap30.driver.domain.entity.CreditHistory
import taxi.tap30.driver.domain.entity.CriticsAndSuggestions
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveGuideItem
import taxi.tap30.driver.domain.entity.TaskStatus
import taxi.tap30.driver.domain.entity.DriveReceipt
import taxi.tap30.driver.domain.entity.DriveReceiptItem
import taxi.tap30.driver.domain.entity.DriveReport
import taxi.tap30.driver.domain.entity.DriveReportSection
import taxi.tap30.driver.domain.entity.DriveStatus
import taxi.tap30.driver.domain.entity.ThemeColor
import taxi.tap30.driver.domain.entity.ActionKind
import taxi.tap30.driver.domain.entity.AppVersionInfo

/**
 * The when is used as an expression over an enum, so it must be exhaustive: adding a constant to
 * DriverStatusTypeDto stops this from compiling until a branch is added here. The same holds for
 * every enum-to-enum mapper below.
 */
fun toDriverStatus(driverStatusDto: DriverStatusDto): DriverStatus {
    return when (driverStatusDto.statusType) {
        DriverStatusTypeDto.ONLINE -> DriverStatus.ONLINE
        DriverStatusTypeDto.OFFLINE -> DriverStatus.OFFLINE
    }
}

fun toBankingInfo(bankingInfoDto: BankingInfoDto): BankingInfo {
    // The arguments are positional, so their order must match BankingInfo's constructor
    // parameters; swapping two same-typed fields would still compile.
    return BankingInfo(bankingInfoDto.firsName, bankingInfoDto.lastName, bankingInfoDto.iban, bankingInfoDto.bankName)
}

fun toEarnings(earnings: EarningDto): Earning {
    // Each of the three detail breakdowns goes through toEarningDetails, while the three total
    // fields are copied unchanged.
    return Earning(
        todayDetails = earnings.todayDetails.toEarningDetails(),
        thisWeekDetails = earnings.thisWeekDetails.toEarningDetails(),
        lastMonth = earnings.lastMonth.toEarningDetails(),
        today = earnings.today,
        thisWeek = earnings.thisWeek,
        thisMonth = earnings.thisMonth
    )
}

fun PerformanceDto.toPerformance(): Performance = Performance(
    todayFinishRides = todayFinishRides,
    thisWeekFinishRides = thisWeekFinishRides
)

/**
 * Keeps the DTO's sum as given rather than recomputing it from the items, so the two can differ if
 * the server sends them that way.
 */
fun EarningDetailsDto.toEarningDetails(): EarningDetails = EarningDetails(
    sum = sum,
    details = details.toEarningDetailItems()
)

fun List<EarningDetailItemDto>.toEarningDetailItems(): List<EarningDetailsItem> {
    // Keeps the input order and length; an empty list maps to an empty list.
    return map { EarningDetailsItem(earning = it.earning, label = it.label, datePart = it.datePart) }
}

/**
 * All nested parts are converted into locals before the InitialData is built, so an exception in
 * any sub-mapper (a date parse, a !! on a place location) aborts the whole splash mapping. The
 * remaining scalar fields are copied unchanged.
 */
fun GetDriverSplashDataResponseDto.toInitialData(): InitialData {
    val driverStatus = toDriverStatus(status)
    val serviceCategories = this.serviceCategories.map { it.toServiceCategory() }
    val offlinePopupMessage = this.offlinePopupMessage.toInformativeMessage()
    val activeDrive = this.activeDrive?.toActiveDrive()
    val cancellationReasons = this.cancellationReasons.map { it.toCancellationReason() }
    // A missing dashboard message is replaced by a DTO built from three empty strings and sent
    // through the same toDriverMessage path, so lastDashboardMessage is never null in the result.
    val lastDashboardMessage = this.lastDashboardMessage?.toDriverMessage() ?: DriverMessageDto(
        "", "", ""
    ).toDriverMessage()
    val motivationReport = motivationReportMessage.toMotivationReport()
    val ratingMessage = this.ratingMessage?.toInformativeMessage()
        ?: InformativeMessageDto("", "").toInformativeMessage()
    val forbiddenAppGroups = forbiddenAppGroupsDto.toForbiddenAppGroups()
    return InitialData(
        status = driverStatus,
        showCongestionPass = showCongestionPass,
        congestionZonePass = congestionZonePass,
        additionalCategoryType = additionalCategoryType,
        selectedCategoryType = selectedCategoryType,
        serviceCategories = serviceCategories,
        offlinePopupMessage = offlinePopupMessage,
        activeDrive = activeDrive,
        pullFrequency = pullFrequency,
        locationSendingFrequency = locationSendingFrequency,
        callCenterNumber = callCenterNumber,
        telegramChannelUrl = telegramChannelUrl,
        errorCode5xxMessage = errorCode5xxMessage,
        requestTimeOutMessage = requestTimeOutMessage,
        cancellationReasons = cancellationReasons,
        lastDashboardMessage = lastDashboardMessage,
        dashboardMessagesCount = dashboardMessagesCount,
        supportLinkUrl = supportLinkUrl,
        homepageDesignType = homepageDesignType.toHomepageDesign(),
        motivationReportMessage = motivationReport,
        numOfUnacceptedRequests = numOfUnacceptedRequests,
        timeWasted = timeWasted,
        ratingMessage = ratingMessage,
        forbiddenAppGroups = forbiddenAppGroups,
        serverTime = serverTime,
        backgroundCheckAlert = backgroundCheckAlert
    )
}

/**
 * Wraps the acceptance-rate classification in HomepageDesign; the three DTO constants map
 * one-to-one onto AcceptanceRateLevel.
 */
fun HomepageDesignDto.toHomepageDesign(): HomepageDesign {
    return HomepageDesign(
        when (type) {
            HomepageDesignTypeDto.LOW_ACCEPTANCE_RATE -> AcceptanceRateLevel.LOW_ACCEPTANCE_RATE
            HomepageDesignTypeDto.HIGH_ACCEPTANCE_RATE -> AcceptanceRateLevel.HIGH_ACCEPTANCE_RATE
            HomepageDesignTypeDto.NO_ACTIVITY -> AcceptanceRateLevel.NO_ACTIVITY
        }
    )
}

/**
 * Copies only the raw value into HtmlString; no markup is parsed here.
 */
fun HtmlStringDto.toMotivationReport(): HtmlString {
    return HtmlString(value)
}


/**
 * Positional construction: the sixteen arguments must stay in DriverRide's parameter order. Nested
 * places, status, tips, receipt items, report and payment method are each converted by their own
 * mapper, and receipt items may come out null.
 */
fun DriverRideDto.toDriverRide(): DriverRide = DriverRide(
    id, origin.toPlace(), destinations.toPlaces(), status.toRideStatus(), waitingTime, passengerFullName,
    passengerPhoneNumber, numberOfPassengers, paymentTips.toPaymentTips(),
    driverRideReceiptItems.toReceiptItems(), isPassengerRated, rideReport.toRideReport(),
    paymentMethod.toPaymentMethod(), passengerShare, pickUpEndTime, paymentNotes
)


/**
 * A null receiver gives a null Drive, which is how InitialData.activeDrive is empty when the
 * splash data has no drive.
 */
fun DriveDto?.toActiveDrive(): Drive? {
    return this?.let { driveDto ->
        Drive(
            id = driveDto.id,
            rides = driveDto.rides.map { it.toDriverRide() },
            activeRideId = driveDto.activeRideId,
            notification = driveDto.missionNotification.toMissionNotification(),
            activeRideSequenceNumber = driveDto.activeRideNumber(),
            status = driveDto.status.toDriveStatus(),
            serviceCategoryType = driveDto.carCategoryTypeDto.toCarCategoryType(),
            activeRideIndex = driveDto.activeRideIndex(),
            themeColor = driveDto.themeColor.toThemeColor(),
            price = driveDto.price,
            driverIncome = driveDto.driverIncome,
            driveReceipt = driveDto.driveReceipt?.toDriveReceipt()
        )
    }
}

fun DriveReceiptDto.toDriveReceipt(): DriveReceipt {
    // Each receipt line becomes a DriveReceiptItem whose value is display text rather than a
    // number.
    return DriveReceipt(
        title = title,
        items = driveReceiptItemDto.map {
            DriveReceiptItem(
                title = it.title,
                value = formatDigits(it.price.toInt(), true),
                isHighlighted = it.isHighlighted
            )
        }
    )
}

fun PaymentMethodDto.toPaymentMethod(): PaymentMethod {
    // A direct one-to-one mapping; the exhaustive when forces a new branch if PaymentMethodDto
    // gains a constant.
    return when (this) {
        PaymentMethodDto.CASH -> PaymentMethod.CASH
        PaymentMethodDto.CREDIT -> PaymentMethod.CREDIT
    }
}

fun ThemeColorDto.toThemeColor(): ThemeColor {
    return ThemeColor(color)
}

/**
 * Positional construction in RideReport's parameter order; the destinations are converted with
 * toPlaces, so each needs a location.
 */
fun RideReportDto.toRideReport(): RideReport {
    return RideReport(
        passengerName,
        paymentMessage,
        destinations.toPlaces(),
        waitingTime
    )
}

// One-based position of the active ride, or null when no ride matches activeRideId.
private fun DriveDto.activeRideNumber(): Int? {
    return activeRideIndex()?.let { it + 1 }
}

// Zero-based position of the active ride, or null when no ride matches activeRideId.
private fun DriveDto.activeRideIndex(): Int? {
    return rides.indexOfFirst { it.id == activeRideId }.takeIf { it >= 0 }
}

/**
 * The receiver is nullable and a null input gives null, so a drive without a mission notification
 * keeps notification null.
 */
internal fun MissionNotificationDto?.toMissionNotification(): MissionNotification? {
    return this?.let {
        MissionNotification(
            rideId = it.rideId,
            goal = it.goal,
            message = it.message
        )
    }
}

/**
 * Unlike toPaymentTips and toPlaces, this accepts a null list and returns null instead of an empty
 * list, so callers must handle both null and empty.
 */
internal fun List<DriverRideReceiptItemDto>?.toReceiptItems(): List<DriverRideReceiptItem>? {
    return this?.map {
        DriverRideReceiptItem(it.title, it.value, it.backgroundColor, it.price, it.isHighlighted)
    }
}

/**
 * The output has the same length and order as the input; only text and backgroundColor are carried
 * over.
 */
internal fun List<PaymentTipDto>.toPaymentTips(): List<PaymentTip> {
    return this.map {
        PaymentTip(
            text = it.text,
            backgroundColor = it.backgroundColor
        )
    }
}

/**
 * Every element goes through toPlace, so one place without a location makes the whole list
 * conversion throw.
 */
internal fun List<PlaceDto>.toPlaces(): List<Place> {
    return map {
        it.toPlace()
    }
}

/**
 * The !! turns a null location into a NullPointerException, so a Place is always built with
 * coordinates or not built at all.
 */
fun PlaceDto.toPlace(): Place {
    return Place(
        shortAddress,
        address,
        location.toLocation()!!
    )
}

/**
 * Copies latitude and longitude unchanged; a null DTO gives null, and callers decide whether to
 * force it (toPlace, toHeatmapTiles) or keep it nullable (toDriveGuideItem).
 */
internal fun LocationDto?.toLocation(): Location2? {
    return this?.let {
        Location2(it.latitude, it.longitude)
    }
}

/**
 * Positional: text, code, notice and inactivateUntilTimeStamp must stay in CancellationReason's
 * parameter order.
 */
fun CancellationReasonDto.toCancellationReason() = CancellationReason(text, code, notice, inactivateUntilTimeStamp)

/**
 * Copies five fields positionally; the image URLs are passed through without any loading or
 * checks.
 */
fun ServiceCategoryDto.toServiceCategory(): ServiceCategory {
    return ServiceCategory(
        type,
        mapImageUrl,
        iconImageUrl,
        title,
        description
    )
}

/**
 * Despite its name, this produces a DriverMessage from title and text. It is reused for the
 * offline popup, the rating message and the terms-and-conditions list.
 */
fun InformativeMessageDto.toInformativeMessage() =
    DriverMessage(
        title,
        text
    )

/**
 * Only the profile part of the response is used; it is wrapped in DriverPersonalInfo.
 */
fun GetDriverProfileResponseDto.toDriverProfileResponse(): DriverPersonalInfo {
    return DriverPersonalInfo(
        profile.toDriverProfile()
    )
}


/**
 * Each entry goes through toDriverMessage, so one unparsable createdAt makes the whole list
 * conversion throw.
 */
fun List<DriverMessageDto>.toDriverMessages(): List<DriverInboxMessage> {
    return map { it.toDriverMessage() }
}

/**
 * A blank createdAt leaves the inbox message without a date. Any other value, null included, goes
 * through the space-to-"T" rewrite and on to LocalDateTime.parse with DateFormats.DATE_FORMAT.
 */
fun DriverMessageDto.toDriverMessage(): DriverInboxMessage {
    var date: LocalDateTime? = null
    if (createdAt != "") {
        date =
            LocalDateTime.parse(createdAt?.replace(" ", "T"), DateFormats.DATE_FORMAT)
    }
    return DriverInboxMessage(
        subject,
        body,
        date,
        imageUrl,
        unread
    )
}

/**
 * Positional construction; the six profile fields must stay in DriverProfile's parameter order.
 */
fun DriverProfileDto.toDriverProfile(): DriverProfile {
    return DriverProfile(
        firstName,
        lastName,
        ssn,
        email,
        phoneNumber,
        emailVerified
    )
}


/**
 * The plate number is converted by toPlateNumber; model and color are copied unchanged.
 */
fun CarDto.toCar(): Car {
    return Car(
        model,
        color,
        plateNumber.toPlateNumber()
    )
}

/**
 * Five ride states map one-to-one; a new RideStatusDto constant stops compilation here until it is
 * mapped.
 */
fun RideStatusDto.toRideStatus(): RideStatus {
    return when (this) {
        RideStatusDto.CANCELED -> RideStatus.CANCELED
        RideStatusDto.DRIVER_ARRIVED -> RideStatus.DRIVER_ARRIVED
        RideStatusDto.ON_BOARD -> RideStatus.ON_BOARD
        RideStatusDto.FINISHED -> RideStatus.FINISHED
        RideStatusDto.DRIVER_ASSIGNED -> RideStatus.DRIVER_ASSIGNED
    }
}

/**
 * The car category of a drive becomes a RouteKind, with LINE and NORMAL each keeping their name.
 */
fun CarCategoryTypeDto.toCarCategoryType(): RouteKind {
    return when (this) {
        CarCategoryTypeDto.LINE -> RouteKind.LINE
        CarCategoryTypeDto.NORMAL -> RouteKind.NORMAL
    }
}

/**
 * All five plate parts, including the colors, are copied as given, in PlateNumber's parameter
 * order.
 */
fun PlateNumberDto.toPlateNumber(): PlateNumber {
    return PlateNumber(
        iranText,
        iranNumber,
        plateNumber,
        bgColor,
        textColor
    )
}

fun UserDto.toUser(): User {
    return User(
        id = id,
        referralCode = referralCode,
        profile = profile.toProfile(),
        registered = registered
    )
}

fun ProfileDto?.toProfile(): Profile? {
    return this?.let {
        Profile(
            it.firstName,
            it.lastName,
            it.email,
            it.emailVerified,
            it.phoneNumber
        )
    }
}

/**
 * Only the balance is carried over into Credit.
 */
fun CreditDto.toCredit(): Credit {
    return Credit(
        balance
    )
}

/**
 * Copies url and token positionally into PaymentTransaction.
 */
internal fun PaymentTransactionDto.toPaymentTransaction(): PaymentTransaction {
    return PaymentTransaction(
        url,
        token
    )
}

fun RideHistoryDto.toRideHistory(): DriverRideHistory {
    return DriverRideHistory(
        id, serviceCategory, driverRate,
        LocalDateTime.parse(
            date.replace(
                " ",
                "T"
            ), DateFormats.DATE_FORMAT
        ), path, origin.toPlace(), destinations.toPlaces(), driverRideReceiptItems.toReceiptItems()
    )
}

/**
 * The push channel is not part of the DTO and must be supplied by the caller, so the same proposal
 * can be tagged with whichever channel delivered it.
 */
fun RideProposalDto.toRideProposal(
    rideProposalSource: PushChannel
): RideProposal {
    return RideProposal(
        id = id,
        rideId = rideId,
        price = price,
        priceMessage = priceMessage,
        origin = origin.toPlace(),
        destinations = destinations.map { it.toPlace() },
        addresses = addresses,
        driverEta = driverEta,
        rideProposalSource = rideProposalSource,
        categoryLabel = categoryLabel,
        themeColor = themeColor
    )
}

/**
 * hasComment on the DTO feeds hasComments here. Critics and suggestions stay null when absent, and
 * each term entry becomes a DriverMessage.
 */
fun DriverRateDto.toDriverRate(): DriverRate {
    return DriverRate(
        averageScore = averageScore,
        averageScoreText = averageScoreText,
        scoreDescription = scoreDescription,
        scoreColor = scoreColor,
        hasComments = hasComment,
        termsAndConditionsUrl = termsAndConditionsUrl,
        comments = comments,
        criticsAndSuggestions = criticsAndSuggestions.toCriticsAndSuggestions(),
        termsAndConditions = termsAndConditions.map { it.toInformativeMessage() }
    )
}

/**
 * A null receiver gives null; otherwise the two titles and two bodies are copied field by field.
 */
fun CriticsAndSuggestionsDto?.toCriticsAndSuggestions(): CriticsAndSuggestions? {
    return this?.let {
        CriticsAndSuggestions(
            criticsTitle = it.criticsTitle,
            critics = it.critics,
            suggestionsTitle = it.suggestionsTitle,
            suggestions = it.suggestions
        )
    }
}


/**
 * Uses the same space-to-"T" rewrite and DateFormats.DATE_FORMAT parse as ride history, so it
 * fails the same way on an unexpected date text.
 */
fun CreditHistoryDto.toCreditHistory(): CreditHistory {
    return CreditHistory(
        amount,
        message,
        LocalDateTime.parse(
            date.replace(
                " ",
                "T"
            ), DateFormats.DATE_FORMAT
        ),
        currency,
        amountTextColor
    )
}

/**
 * Parses the group's own date, then maps every transaction through toCreditHistory, so one bad
 * transaction date fails the whole group.
 */
fun AggregatedCreditHistoryDto.toAggregatedCreditHistory(): AggregatedCreditHistory {
    return AggregatedCreditHistory(
        title,
        LocalDateTime.parse(
            date.replace(
                " ",
                "T"
            ), DateFormats.DATE_FORMAT
        ),
        transactions.map { it.toCreditHistory() }
    )
}

/**
 * All four values are copied by name; no totals are recomputed.
 */
fun GetReferralRewardResponseDto.toReferralReward(): ReferralReward {
    return ReferralReward(
        totalNumberOfReferees = totalNumberOfReferees,
        totalReferralRevenue = totalReferralRevenue,
        title = title,
        description = description
    )
}

/**
 * Referral states map one-to-one and must stay exhaustive over ReferralUserStatusDto.
 */
fun ReferralUserStatusDto.toReferralUserStatus(): ReferralStatus {
    return when (this) {
        ReferralUserStatusDto.FINISHED -> ReferralStatus.FINISHED
        ReferralUserStatusDto.TODO -> ReferralStatus.TODO
        ReferralUserStatusDto.EXPIRED -> ReferralStatus.EXPIRED
    }
}

/**
 * Progress fields (done, total, remainingDays) are copied as given, and only the status is
 * converted.
 */
fun List<ReferredUserDto>.toReferredUsers(): List<ReferredUser> {
    return map {
        ReferredUser(
            firstName = it.firstName,
            lastName = it.lastName,
            phoneNumber = it.phoneNumber,
            done = it.done,
            total = it.total,
            remainingDays = it.remainingDays,
            color = it.color,
            status = it.status.toReferralUserStatus()
        )
    }
}


/**
 * Null banned or required app lists become empty lists, so consumers can iterate without null
 * checks. The version numbers and URL are copied unchanged.
 */
fun AppVersionDto.toAppVersion(): AppVersionInfo {
    return AppVersionInfo(
        latestVersion = latestVersion,
        minVersion = minVersion,
        maxVersion = maxVersion,
        latestVersionUrl = latestVersionUrl,
        bannedApps = bannedApps ?: emptyList(),
        requiredApps = requiredApps ?: emptyList(),
        minimumWaitingTime = minimumWaitingTime
    )
}

/**
 * A null action is allowed and stays null; the three constants map by name.
 */
fun TicketActionDto?.toTicketAction(): TreeAction? {
    return when (this) {
        null -> null
        TicketActionDto.CALL -> TreeAction.CALL
        TicketActionDto.DESCRIPTION -> TreeAction.DESCRIPTION
        TicketActionDto.TICKET -> TreeAction.TICKET
    }
}

/**
 * The input kind is optional: null stays null, and NUMBER and TEXT map by name.
 */
fun TicketFiledTypeDto?.toTicketFiledType(): FieldInputType? {
    return when (this) {
        null -> null
        TicketFiledTypeDto.NUMBER -> FieldInputType.NUMBER
        TicketFiledTypeDto.TEXT -> FieldInputType.TEXT
    }
}

/**
 * Unlike action and field type, the node type is required and has no null branch.
 */
fun TicketTypeDto.toTicketType(): TreeNodeType {
    return when (this) {
        TicketTypeDto.BRANCH -> TreeNodeType.BRANCH
        TicketTypeDto.RADIO -> TreeNodeType.RADIO
        TicketTypeDto.LEAF -> TreeNodeType.LEAF
    }
}

/**
 * Recurses into each node's children, so the result mirrors the whole tree. Recursion stops at
 * nodes whose children list is empty, and the stack depth grows with the tree's depth.
 */
fun List<TicketTreeBranchDto>.toTicketTree(): List<TicketTreeBranch> {
    return map {
        TicketTreeBranch(
            title = it.title,
            action = it.action.toTicketAction(),
            hint = it.hint,
            label = it.label,
            filedType = it.filedType.toTicketFiledType(),
            children = it.children.toTicketTree(),
            description = it.description,
            priority = it.priority,
            id = it.id,
            type = it.type.toTicketType()
        )
    }
}

/**
 * Reads the payload from the response's data field and converts the tiles and the legend
 * separately.
 */
fun ApiResponse<HeatmapResponseDto>.toHeatmapResponse(): Heatmap {
    return Heatmap(
        tiles = data.heatmap.toHeatmapTiles(),
        legends = data.legend.toHeatmapLegendItems()
    )
}

/**
 * Both corners are forced with !!, so a tile missing either corner makes the whole heatmap
 * conversion throw NullPointerException.
 */
fun List<HeatmapTileDto>.toHeatmapTiles(): List<HeatmapTile> {
    return map {
        HeatmapTile(it.color, it.surge,
           it.bottomLeft.toLocation()!!, it.topRight.toLocation()!!)
    }
}

fun List<HeatmapLegendItemDto>.toHeatmapLegendItems(): List<Legend2> {
    return map { Legend2(it.color, it.color) }
}

/**
 * Each group keeps its message and has its app list converted by toForbiddenApps; empty groups
 * stay empty.
 */
fun List<ForbiddenAppGroupDto>.toForbiddenAppGroups(): List<ForbiddenAppGroup> {
    return map { ForbiddenAppGroup(it.apps.toForbiddenApps(), it.message) }
}

/**
 * Copies packageName and appName for each entry, keeping the input order.
 */
fun List<ForbiddenAppDto>.toForbiddenApps(): List<ForbiddenApp> {
    return map { ForbiddenApp(it.packageName, it.appName) }
}

/**
 * Drive states map one-to-one, exhaustive over DriveStatusDto.
 */
fun DriveStatusDto.toDriveStatus(): DriveStatus {
    return when(this) {
        DriveStatusDto.IN_PROGRESS -> DriveStatus.IN_PROGRESS
        DriveStatusDto.FINISHED -> DriveStatus.FINISHED
        DriveStatusDto.CANCELED -> DriveStatus.CANCELED
    }
}

/**
 * Every section is mapped in order, and the report's theme color is converted with the same
 * toThemeColor used for drives.
 */
fun DriveReportDto.toDriveReport(): DriveReport {
    return DriveReport(
        driveReportSections.map { it.toDriveReportSection() },
        themeColorDto.toThemeColor()
    )
}

/**
 * Keeps the section title and converts each item, whose style becomes an ActionKind.
 */
fun DriveReportSectionDto.toDriveReportSection(): DriveReportSection {
    return DriveReportSection(
        title,
        items.map { it.toItem() }
    )
}

fun ItemDto.toItem(): Item {
    return Item(
        title,
        description,
        style.toStyle()
    )
}

/**
 * The style maps by name onto ActionKind, covering all five constants, HTML included.
 */
fun StyleDto.toStyle(): ActionKind {
    return when(this) {
        StyleDto.HIGHLIGHT -> ActionKind.HIGHLIGHT
        StyleDto.DONE -> ActionKind.DONE
        StyleDto.NONE -> ActionKind.NONE
        StyleDto.CANCEL -> ActionKind.CANCEL
        StyleDto.HTML -> ActionKind.HTML
    }
}

/**
 * The guide status is mapped inline over all four constants.
 */
fun DriveGuideItemDto.toDriveGuideItem(): DriveGuideItem {
    return DriveGuideItem(
        title = title,
        description = description,
        status = when(status) {
            DriveGuideStatusDto.DONE -> TaskStatus.DONE
            DriveGuideStatusDto.CANCEL -> TaskStatus.CANCEL
            DriveGuideStatusDto.ACTIVE -> TaskStatus.ACTIVE
            DriveGuideStatusDto.TODO -> TaskStatus.TODO
        },
        location = location.toLocation()
    )
}
