package taxi.tap30.sdk.arch.base

import com.e.a.b_2
import io.reactivex.functions.Consumer

/**
 * Shared onError handler for bus subscriptions; an error still ends that subscription.
 */
internal object BusErrorConsumer : Consumer<Throwable>{
    fun logError(e: Throwable) {
        b_2.a(e, "Bus Error")
    }

    override fun accept(o: Throwable) {
        logError(o)
    }

}
