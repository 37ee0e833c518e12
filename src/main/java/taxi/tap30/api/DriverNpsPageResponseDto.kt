package taxi.tap30.api

/**
 * Reply of DriverApi.getDriverNpsPage; nothing reads its content.
 */
class DriverNpsPageResponseDto
