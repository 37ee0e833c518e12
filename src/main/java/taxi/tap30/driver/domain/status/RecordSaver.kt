/*
 * Specialises Persistable to Drive records and adds nothing more.
 */
package taxi.tap30.driver.domain.status

import taxi.tap30.driver.domain.entity.Drive

interface RecordSaver: Persistable<Drive>
