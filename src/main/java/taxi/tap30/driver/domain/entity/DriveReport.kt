/*
 * Groups a drive report's sections together with a single theme color.
 */
package taxi.tap30.driver.domain.entity

data class DriveReport(
    val driveReportSections: List<DriveReportSection>,
    val themeColor: ThemeColor
)
