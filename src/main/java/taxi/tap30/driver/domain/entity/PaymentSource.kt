/*
 * The three sources a payment can have: app, back office or corporate.
 */
package taxi.tap30.driver.domain.entity

enum class PaymentSource(){
    APP, BACK_OFFICE, CORPORATE
}
