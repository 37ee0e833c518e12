package taxi.tap30.api

/**
 * Reply of DriverApi.getDriverRatingTips; nothing reads its content.
 */
class DriverRatingTipsResponseDto
