package taxi.tap30.api

/**
 * Reply of DriverApi.getDriverMessages; nothing reads its content.
 */
class GetDriverInboxMessageResponseDto
