package taxi.tap30.driver.domain.entity

/**
 * An error the server described: its code, its message and the throwable it came with.
 */
data class ErrorInfo(

    val code: String,
    val message: String?,
    val throwable: Throwable

)
