/*
 * Specialises Persistable to Boolean records and adds nothing more.
 */
package taxi.tap30.driver.domain.status

interface BooleanSaver : Persistable<Boolean>
