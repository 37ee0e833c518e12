package taxi.tap30.api

/**
 * Reply of a message deletion; its content is not read.
 */
class DeleteMessageResponse
