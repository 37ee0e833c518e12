/*
 * Holds one in-memory value of type M and pushes each non-null save to a PublishSubject, so only
 * subscribers present at that moment see it. save(null) changes nothing. get() reads the cached
 * value, falling back to getFallback(), when it is subscribed. clear() resets only the cache and
 * leaves the subject open.
 */
package taxi.tap30.driver.domain.datastore

import io.reactivex.Maybe

open class CachedDataStore<M> {
    private val subject = io.reactivex.subjects.PublishSubject.create<M>()
    private var cached: M? = null

    private var fallback: M? = null

    protected fun getValue(): M? {
        return cached ?: getFallback()
    }

    open fun getFallback(): M? {
        return fallback
    }


    open fun save(value: M?) {
        value?.let {
            timber.log.Timber.d("Save $it")
            cached = it
            subject.onNext(it)
        }

    }


    open fun get(): Maybe<M> {
        return Maybe.create<M> {
            if (getValue() != null) {
                timber.log.Timber.d("Get ${getValue()}")
                it.onSuccess(getValue()!!)
            }
            it.onComplete()
        }


    }

    open fun getObservable() = subject

    open fun clear() {
        cached = null

    }
}
