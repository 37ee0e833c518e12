/*
 * Wraps an Rx Subject that each subclass supplies, so values pushed with send reach subscribers of
 * observable. Every send logs the value along with the class and method found at a fixed
 * stack-trace position. The nested default uses a BehaviorSubject, so late subscribers still
 * receive the latest value.
 */
package taxi.tap30.driver.domain.subject

import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class ObservableSubject<E : Any> {

    fun send(o: E) {
        Timber.d(
            "[${this::class.java.simpleName}] Send $o from ${getCallerLocation()}"
        )
        getSubject().onNext(o)
    }

    protected abstract fun getSubject(): Subject<E>

    fun toObservable(): Observable<E> = observable

    /**
     * This is open so a subclass can expose a transformed stream, and toObservable returns that
     * override.
     */
    open val observable: Observable<E> get() {
        return getSubject()
    }

    private val callerStackIndex = 4

    private fun getCallerLocation(): String {
        val thread = Thread.currentThread()
        val stackTrace = thread.stackTrace
        return if (stackTrace.size <= callerStackIndex)
            "UNKNOWN"
        else
            stackTrace[callerStackIndex].run {
                "$className#${stackTrace[callerStackIndex].methodName}"
            }
    }

    // Default implementation backed by a BehaviorSubject
    open class DefaultBehaviorSubject<E : Any>(defaultVal: E? = null) : ObservableSubject<E>() {
        private val subject: Subject<E> = BehaviorSubject.create()

        init {
            // With a null default nothing is emitted, so subscribers wait for the first send.
            defaultVal?.run {
                getSubject().onNext(this)
            }
        }

        override fun getSubject(): Subject<E> {
            return subject
        }
    }

}
