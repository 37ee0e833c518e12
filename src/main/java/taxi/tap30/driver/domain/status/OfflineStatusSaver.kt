/*
 * A StatusSaver sub-interface that adds no members and differs only by type.
 */
package taxi.tap30.driver.domain.status

interface OfflineStatusSaver: StatusSaver
