/*
 * Generic save contract with one overload that takes no argument and one that takes a record of
 * type B; both return Completable.
 */
package taxi.tap30.driver.domain.status

import io.reactivex.Completable

interface Persistable<B> {
    fun save(): Completable
    fun save(record: B): Completable
}
