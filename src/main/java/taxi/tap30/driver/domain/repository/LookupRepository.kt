package taxi.tap30.driver.domain.repository

/**
 * The source OfflineMessageModule's LookupUseCase is built over; no member of it is called.
 */
interface LookupRepository
