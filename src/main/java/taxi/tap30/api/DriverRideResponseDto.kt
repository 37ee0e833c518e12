package taxi.tap30.api

/**
 * Reply of RideApi.getRide; nothing reads its content.
 */
class DriverRideResponseDto
