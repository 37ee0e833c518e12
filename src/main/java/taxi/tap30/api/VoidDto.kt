package taxi.tap30.api

/**
 * Reply of calls whose body is not read; it must still be a JSON object.
 */
class VoidDto
