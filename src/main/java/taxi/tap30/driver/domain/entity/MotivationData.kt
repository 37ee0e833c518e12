/*
 * Bundles the homepage design, an HtmlString report message and two counts that may be null.
 */
package taxi.tap30.driver.domain.entity

data class MotivationData(
    val homepageDesignType: HomepageDesign,
    val motivationReportMessage: HtmlString,
    val numOfUnacceptedRequests: Int?,
    val timeWasted: Int?
)
