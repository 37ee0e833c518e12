package taxi.tap30.driver.domain.entity

/**
 * Within this package, Error resolves to this class rather than kotlin.Error.
 */
data class Error(

    val code: String,
    val message: String?,
    val throwable: Throwable

)
