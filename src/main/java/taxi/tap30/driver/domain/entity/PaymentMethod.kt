/*
 * Cash or credit payment method, marked as java.io.Serializable.
 */
package taxi.tap30.driver.domain.entity

import java.io.Serializable

enum class PaymentMethod : Serializable {
    CASH,
    CREDIT
}
