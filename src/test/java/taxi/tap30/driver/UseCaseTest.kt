/*
 * Checks that GetCreditInfo, taken from the app's dependency graph, fetches the signed-in driver's
 * credit off the main thread. It also checks that the result reaches its subscriber on the main
 * looper.
 */
package taxi.tap30.driver

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import taxi.tap30.driver.domain.credit.GetCreditInfo
import taxi.tap30.driver.domain.entity.Credit

class UseCaseTest : AppTest() {

    @Test
    fun useCaseWorksInTheBackgroundAndDeliversOnTheMainThread() {
        server.addDriver("09121234567", "Sara", "Ahmadi")
        signIn("09121234567")
        server.setCredit("09121234567", 35_000)
        val getCreditInfo: GetCreditInfo = graph("getCreditInfoProvider")

        var credit: Credit? = null
        var thread: Thread? = null
        // The stand-in answers under its own lock: holding it, a request made on this thread would hang.
        synchronized(server) {
            getCreditInfo.execute(null).subscribe { it ->
                credit = it
                thread = Thread.currentThread()
            }
        }
        // Still null after subscribe returns, because the server can't answer while this thread
        // holds its lock.
        assertNull(credit)
        waitUntil { credit != null }
        assertSame(Looper.getMainLooper().thread, thread)
        // The seeded balance 35_000 comes back as the string "35000".
        assertEquals("35000", credit!!.balance)
    }
}
