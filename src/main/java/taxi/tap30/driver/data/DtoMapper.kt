/*
 * Builds the API request DTOs the driver app sends from its domain entities, plus one reverse
 * mapping from a server car category to a RideKind. The functions keep no state and can be called
 * in any order. Request builders delegate to smaller converters: a ride status update nests a
 * location update, which nests a latitude/longitude pair, and phone confirmation combines the
 * confirmation code, the phone number and device info. The when mappings have no else branch, so a
 * new constant in a mapped type must be added here before the code compiles.
 */
package taxi.tap30.driver.data

import taxi.tap30.api.BankingInfoDto
import taxi.tap30.api.CancelDriveRequestDto
import taxi.tap30.api.CancellationCodeDto
import taxi.tap30.api.CarCategoryDto
import taxi.tap30.api.CompleteRegistrationRequestDto
import taxi.tap30.api.ConfirmPhoneNumberRequestDto
import taxi.tap30.api.ConfirmationDto
import taxi.tap30.api.CredentialDto
import taxi.tap30.api.DeviceInfoDto
import taxi.tap30.api.DriverRideRatingDto
import taxi.tap30.api.DriverStatusDto
import taxi.tap30.api.DriverStatusTypeDto
import taxi.tap30.api.InitPaymentRequestDto
import taxi.tap30.api.LocationDto
import taxi.tap30.api.LocationUpdateDto
import taxi.tap30.api.PaymentInfoDto
import taxi.tap30.api.PaymentSourceDto
import taxi.tap30.api.PlatformDto
import taxi.tap30.api.ProfileDto
import taxi.tap30.api.RateRideRequestDto
import taxi.tap30.api.ReferrerDto
import taxi.tap30.api.RegisterOrLoginRequestDto
import taxi.tap30.api.RideProposalAckRequestDto
import taxi.tap30.api.RideProposalSourceDto
import taxi.tap30.api.RoleDto
import taxi.tap30.api.SubmitReferralDto
import taxi.tap30.api.SubmitRequestDto
import taxi.tap30.api.UpdateDriverBankingInfoRequestDto
import taxi.tap30.api.UpdateDriverCongestionPassStatusRequestDto
import taxi.tap30.api.UpdateDriverStatusRequestDto
import taxi.tap30.api.UpdateRideStatusRequestDto
import taxi.tap30.driver.domain.entity.BankingInfo
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.entity.Confirmation
import taxi.tap30.driver.domain.entity.Credential
import taxi.tap30.driver.domain.entity.DeviceInfo
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.DriverRideRating
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.Location
import taxi.tap30.driver.domain.entity.PaymentInfo
import taxi.tap30.driver.domain.entity.PaymentSource
import taxi.tap30.driver.domain.entity.Profile
import taxi.tap30.driver.domain.entity.ReferralInfo
import taxi.tap30.driver.domain.entity.Referrer
import taxi.tap30.driver.domain.entity.RideKind
import taxi.tap30.driver.domain.entity.RideProposalAck
import taxi.tap30.driver.domain.entity.PushChannel as RideProposalSource
import taxi.tap30.driver.domain.entity.RideStatus

object DtoMapper {
/**
 * Converts onlineStatus to driver dto online status.
 */
fun toDriverStatusDto(driverOnlineStatus: DriverStatus): DriverStatusDto {
    // Each status maps to the DTO type of the same name, e.g. OFFLINE gives
    // DriverStatusDto(DriverStatusTypeDto.OFFLINE).
    return when (driverOnlineStatus) {
        DriverStatus.ONLINE -> DriverStatusDto(DriverStatusTypeDto.ONLINE)
        DriverStatus.OFFLINE -> DriverStatusDto(DriverStatusTypeDto.OFFLINE)
    }
}

/**
 * Converts online status to update driver online status.
 */
fun toStatusRequest(driverOnlineStatus: DriverStatus): UpdateDriverStatusRequestDto {
    // Wraps the result of toDriverStatusDto, so the status request and the plain status DTO always
    // agree.
    return UpdateDriverStatusRequestDto(toDriverStatusDto(driverOnlineStatus))
}

/**
 * The flag is passed through unchanged, whether true or false.
 */
fun toCongestionPassRequest(enabled: Boolean): UpdateDriverCongestionPassStatusRequestDto {
    return UpdateDriverCongestionPassStatusRequestDto(enabled)
}


/**
 * Converts ride rating to rate ride request.
 */
fun toRateRideRequest(driverRideRating: DriverRideRating): RateRideRequestDto {
    // Nests the DTO built by toDriverRideRatingDto instead of copying the rating directly.
    return RateRideRequestDto(toDriverRideRatingDto(driverRideRating))
}

/**
 * Converts ride rating to driver ride rating dto.
 */
fun toDriverRideRatingDto(driverRideRating: DriverRideRating): DriverRideRatingDto {
    // Only the rating value is carried over.
    return DriverRideRatingDto(driverRideRating.rating)
}


/**
 * To update ride status request
 *
 */
fun toUpdateRideStatusRequest(
    rideStatus: RideStatus,
    location: DriverLocation
): UpdateRideStatusRequestDto {
    // The status goes out as the string from its name property, so the wire value follows that
    // name; the driver's last location is nested through toLocationUpdateDto.
    return UpdateRideStatusRequestDto(
        rideStatus = rideStatus.name, lastLocation = toLocationUpdateDto(location)
    )
}

/**
 * To location update dto
 *
 */
fun toLocationUpdateDto(location: DriverLocation): LocationUpdateDto {
    // The location timestamp is sent as the timestamp field; the other fields keep their names.
    return LocationUpdateDto(
        location = toLocationDto(location.tap30Location),
        accuracy = location.accuracy,
        timestamp = location.timestamp,
        speed = location.speed,
        bearing = location.bearing
    )
}

/**
 * To location dto
 *
 */
fun toLocationDto(location: Location): LocationDto {
    // Latitude and longitude are passed positionally in that order, so they must line up with
    // LocationDto's constructor order.
    return LocationDto(location.latitude, location.longitude)
}

/**
 * To confirm phone number request
 *
 */
fun toConfirmPhoneNumberRequest(
    phoneNumber: String,
    confirmation: Confirmation,
    deviceInfo: DeviceInfo,
    packageName: String
): ConfirmPhoneNumberRequestDto {
    // The credential is built from the phone number alone and passes no role, unlike
    // toCredentialDto, which also sets one through toRoleDto.
    return ConfirmPhoneNumberRequestDto(
        confirmation = toConfirmationDto(confirmation),
        credential = CredentialDto(phoneNumber),
        deviceInfo = toDeviceInfoDto(deviceInfo),
        packageName = packageName
    )
}

/**
 * To confirmation dto
 *
 */
fun toConfirmationDto(entity: Confirmation): ConfirmationDto {
    // Carries only the confirmation code.
    return ConfirmationDto(entity.code)
}

/**
 * To device info dto
 *
 */
fun toDeviceInfoDto(entity: DeviceInfo): DeviceInfoDto {
    // The platform is not read from the entity; toPlatformDto supplies it, and every other field
    // is copied by name.
    return DeviceInfoDto(
        platform = toPlatformDto(),
        osVersion = entity.osVersion,
        deviceVendor = entity.deviceVendor,
        deviceModel = entity.deviceModel,
        operator = entity.operator,
        appVersion = entity.appVersion,
        deviceToken = entity.deviceToken
    )
}

/**
 * To platform dto
 *
 */
fun toPlatformDto(): PlatformDto {
    // Returns ANDROID on every call, whatever the device.
    return PlatformDto.ANDROID
}

fun toCancelDriveRequest(entity: CancellationReason): CancelDriveRequestDto {
    // The reason's code is wrapped in CancellationCodeDto, and nothing else from the reason is
    // sent.
    return CancelDriveRequestDto(
        cancellationCode = CancellationCodeDto(entity.code)
    )
}

/**
 * To profile dto
 *
 */
fun toProfileDto(profile: Profile): ProfileDto {
    // Copies the five profile fields as they are, including whether the email is verified.
    return ProfileDto(
        firstName = profile.firstName,
        lastName = profile.lastName,
        email = profile.email,
        emailVerified = profile.emailVerified,
        phoneNumber = profile.phoneNumber
    )
}

/**
 * To referrer dto
 *
 */
fun toReferrerDto(entity: Referrer): ReferrerDto {
    return ReferrerDto(
        referrerCode = entity.referrerCode
    )
}

fun toRegisterOrLoginRequest(credential: Credential): RegisterOrLoginRequestDto {
    // The credential, including its role, is converted by toCredentialDto.
    return RegisterOrLoginRequestDto(
        credential = toCredentialDto(credential)
    )
}

fun toCredentialDto(entity: Credential): CredentialDto {
    // The role string becomes a RoleDto through toRoleDto.
    return CredentialDto(
        phoneNumber = entity.phoneNumber,
        role = toRoleDto(entity.role)
    )
}

fun toRoleDto(role: String): RoleDto {
    // Matching is exact and case-sensitive, so any other string, e.g. "passenger" or "ADMIN",
    // falls to DRIVER, the same result as "DRIVER".
    return when (role) {
        "PASSENGER" -> RoleDto.PASSENGER
        "DRIVER" -> RoleDto.DRIVER
        else -> RoleDto.DRIVER
    }
}


fun toCompleteRegistrationRequest(
    profile: Profile,
    referrer: Referrer?
): CompleteRegistrationRequestDto {
    // A null referrer is replaced by Referrer(""), so the request always carries a referrer object
    // and toReferrerDto never receives null.
    return CompleteRegistrationRequestDto(
        profile = toProfileDto(profile),
        referrer = toReferrerDto(referrer ?: Referrer(""))
    )
}

/**
 * To init payment request
 *
 */
fun toInitPaymentRequest(paymentInfo: PaymentInfo): InitPaymentRequestDto {
    // Delegates to toPaymentInfoDto, which also maps the payment source.
    return InitPaymentRequestDto(
        paymentInfo = toPaymentInfoDto(paymentInfo)
    )
}

/**
 * To payment info dto
 *
 */
fun toPaymentInfoDto(entity: PaymentInfo): PaymentInfoDto {
    // The amount is copied as is, and the source is mapped through toPaymentSourceDto.
    return PaymentInfoDto(
        amount = entity.amount,
        source = toPaymentSourceDto(entity.source)
    )
}

/**
 * To payment source dto
 *
 */
fun toPaymentSourceDto(source: PaymentSource): PaymentSourceDto {
    // Each source maps to the DTO constant of the same name, e.g. CORPORATE gives
    // PaymentSourceDto.CORPORATE.
    return when (source) {
        PaymentSource.APP -> PaymentSourceDto.APP
        PaymentSource.BACK_OFFICE -> PaymentSourceDto.BACK_OFFICE
        PaymentSource.CORPORATE -> PaymentSourceDto.CORPORATE
    }
}

/**
 * To update banking info request
 *
 */
fun toUpdateBankingInfoRequest(bankingInfo: BankingInfo): UpdateDriverBankingInfoRequestDto {
    return UpdateDriverBankingInfoRequestDto(
        bankingInfo = toBankingInfoDto(bankingInfo)
    )
}

/**
 * To banking info dto
 *
 */
fun toBankingInfoDto(bankingInfo: BankingInfo): BankingInfoDto {
    // The domain firstName value fills the firsName field.
    return BankingInfoDto(
        firsName = bankingInfo.firstName,
        lastName = bankingInfo.lastName,
        iban = bankingInfo.iban,
        bankName = bankingInfo.bankName
    )
}

/**
 * To ride proposal ack request
 *
 */
fun toRideProposalAckRequest(rideProposalAck: RideProposalAck): RideProposalAckRequestDto {
    // Both IDs are copied, and the source, a PushChannel imported under the RideProposalSource
    // alias, is mapped by toRideProposalSourceDto.
    return RideProposalAckRequestDto(
        rideProposalId = rideProposalAck.rideProposalId,
        rideId = rideProposalAck.rideId,
        rideProposalSourceDto = toRideProposalSourceDto(rideProposalAck.rideProposalSource)
    )
}

fun toRideProposalSourceDto(rideProposalSource: RideProposalSource): RideProposalSourceDto {
    // FCM and PULL each map to the DTO constant of the same name.
    return when (rideProposalSource) {
        RideProposalSource.FCM -> RideProposalSourceDto.FCM
        RideProposalSource.PULL -> RideProposalSourceDto.PULL
    }
}

/**
 * To submit request
 *
 */
fun toSubmitRequest(
    subject: String,
    code: Int,
    kind: Int,
    description: String?
): SubmitRequestDto {
    // All four values pass through unchanged, and a null description stays null.
    return SubmitRequestDto(
        subject = subject,
        code = code,
        kind = kind,
        description = description
    )
}

fun toSubmitReferralDto(referralInfo: ReferralInfo): SubmitReferralDto {
    // The referral's name is sent as preferredName, while the phone number keeps its field name.
    return SubmitReferralDto(
        phoneNumber = referralInfo.phoneNumber,
        preferredName = referralInfo.name
    )
}

fun toCarCategory(carCategory: CarCategoryDto): RideKind {
    // Maps the server's car category to the domain ride kind, the opposite direction from the rest
    // of this object; NORMAL and LINE keep their names.
    return when (carCategory) {
        CarCategoryDto.NORMAL -> RideKind.NORMAL
        CarCategoryDto.LINE -> RideKind.LINE
    }
}
}
