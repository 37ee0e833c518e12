/*
 * Holds the Telegram URL, the call center number, the selected and optional additional category,
 * and all service categories.
 */
package taxi.tap30.driver.domain.entity

data class ProfilePageData(
    val telegramUrl: String,
    val callCenterNumber: String,
    val selectedServiceCategory: String,
    val additionalCategoryType: String?,
    val serviceCategories: List<ServiceCategory>
)
