/*
 * Pairs a Drive with a list of DriveGuideItem entries.
 */
package taxi.tap30.driver.domain.entity

data class DriveGuidanceData(val drive: Drive, val driveGuideItems: List<DriveGuideItem>)
