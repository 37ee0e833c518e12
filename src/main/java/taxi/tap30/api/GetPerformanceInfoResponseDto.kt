package taxi.tap30.api

/**
 * Reply of DriverApi.getPerformanceInfo; nothing reads its content.
 */
class GetPerformanceInfoResponseDto
