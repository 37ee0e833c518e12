/*
 * Caches the InboxInfo that the GetInboxInfo use case is built to read from.
 */
package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.InboxInfo

class InboxInfoDataStore : CachedDataStore<InboxInfo>() {


}
