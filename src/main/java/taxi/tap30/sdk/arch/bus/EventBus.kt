/*
 * Event bus over a PublishSubject: send logs each event with the class and method that called it,
 * then emits it. Subscribers get only events sent after they subscribe.
 */
package taxi.tap30.sdk.arch.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class EventBus<E> {
    // Stack frame index of the code that called send()
    private val callerDepth: Int = 4
    private val bus = PublishSubject.create<E>()
    fun send(o: E) {
        timber.log.Timber.d("[" + this.javaClass.simpleName + "] Send " + o + " from " + callerLocation())
        // RxJava 2 rejects null items, so a null is logged but not emitted.
        if (o != null) {
            bus.onNext(o)
        }
    }

    private fun callerLocation(): String {
        val stackTrace = Thread.currentThread().getStackTrace()
        if (stackTrace.size <= callerDepth) {
            return "UNKNOWN"
        }
        return stackTrace[callerDepth].getClassName() + "#" + stackTrace[callerDepth].getMethodName()
    }

    open fun toObservable(): Observable<E> {
        return bus
    }

}
