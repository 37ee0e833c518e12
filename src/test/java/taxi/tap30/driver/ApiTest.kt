/*
 * Each test adds a driver on the test server and usually signs in. It then takes repositories and
 * use cases from the app's graph by provider field name, and checks what the server sends back or
 * records. refusal expects an HttpException, userErrors collects the user-error bus, and fix
 * builds a location whose timestamp the batching test reads.
 */
package taxi.tap30.driver

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import standin.StandInServer
import taxi.tap30.driver.data.error.toError
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.NoDriveFoundException
import taxi.tap30.driver.domain.account.AccountManager2
import taxi.tap30.driver.domain.credit.GetCreditList
import taxi.tap30.driver.domain.driver.GetRecentTrips
import taxi.tap30.driver.domain.entity.DriveProposalState
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.Location
import taxi.tap30.driver.domain.entity.PublicityType
import taxi.tap30.driver.domain.entity.PushChannel
import taxi.tap30.driver.domain.entity.ReferralInfo
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.event.UserErrorEvent
import taxi.tap30.driver.domain.g.drive.GetRidesUseCase
import taxi.tap30.driver.domain.location.UpdateDriverLocation
import taxi.tap30.driver.domain.repository.ChatRepository
import taxi.tap30.driver.domain.repository.CodeRepository
import taxi.tap30.driver.domain.repository.DriverRepository
import taxi.tap30.driver.domain.repository.TrackingRepository
import taxi.tap30.driver.domain.repository.UserRepository
import taxi.tap30.driver.domain.repository.VehicleRepository
import taxi.tap30.driver.domain.subject.StatusSubject

/** The rules between the app's repositories and the server, against the stand-in. */
class ApiTest : AppTest() {

    private val phone = "09121234567"

    private fun driver(): DriverRepository = graph("driverRepositoryProvider")

    /**
     * Subscribes before the calls under test; the returned list keeps filling as events arrive.
     */
    private fun userErrors() = ArrayList<UserErrorEvent>().also { events ->
        graph<StatusSubject>("statusSubjectProvider").toObservable().subscribe { events.add(it) }
    }

    /**
     * Returns the HttpException. A success fails with AssertionError, which the catch does not
     * take, and any other exception passes through.
     */
    private fun refusal(call: () -> Unit) = try {
        call()
        throw AssertionError("the server answered")
    } catch (e: HttpException) {
        e
    }

    @Test
    fun requestsCarryTheDriversTokenAndTheServerRefusesOthers() {
        server.addDriver(phone, "Sara", "Ahmadi")
        val errors = userErrors()

        // No token is saved yet, so the server answers 401.
        assertEquals(401, refusal { driver().getDriverProfile().blockingGet() }.code())
        graph<AccountManager2>("accountManager2Provider").saveToken("no-such-token")
        assertEquals(401, refusal { driver().getDriverProfile().blockingGet() }.code())
        // Both refusals reach the bus, each as INVALID_TOKEN.
        assertEquals(listOf(UserErrorEvent(401, "INVALID_TOKEN"), UserErrorEvent(401, "INVALID_TOKEN")), errors)

        signIn(phone)
        assertEquals("Sara", driver().getDriverProfile().blockingGet().driverProfile.firstName)
    }

    @Test
    fun expiredTokenGoesToTheUserErrorBus() {
        server.addDriver(phone, "Sara", "Ahmadi")
        signIn(phone)
        val errors = userErrors()
        driver().getStatus().blockingGet()
        // The earlier call proved the token good before it is expired.
        server.expireTokens(phone)

        val refused = refusal { driver().getStatus().blockingGet() }
        assertEquals("EXPIRED_TOKEN", refused.toError()!!.code)
        assertEquals(listOf(UserErrorEvent(401, "EXPIRED_TOKEN")), errors)
    }

    @Test
    fun creditAndRideHistoryAskForPagesFromOneByLimitAndPage() {
        server.addDriver(phone, "Sara", "Ahmadi")
        signIn(phone)
        var balance = 0L
        // The balance rises by 1, 2, ... 12, and the assertions below read each rise back as one
        // history entry.
        for (amount in 1..12) {
            balance += amount
            server.setCredit(phone, balance)
        }
        val getCreditList: GetCreditList = graph("getCreditListProvider")
        fun amounts(page: Int) = await(getCreditList.execute(page)).flatMap { day -> day.creditHistories.map { it.amount } }
        // Pages start at 1 and hold ten entries, newest first: 12 to 3, then 2 and 1.
        assertEquals((12 downTo 3).toList(), amounts(1))
        assertEquals(listOf(2, 1), amounts(2))

        // The driver goes online before taking the proposals in finishRide.
        driver().updateDriverStatus(DriverStatus.ONLINE).blockingAwait()
        val rides = listOf(finishRide(), finishRide())
        val root = DriverApplication.getComponent(app()).rootBuilder.childInjector()
        // GetRidesUseCase is provided by a nested component reached through these builders, so
        // graph is given that component.
        val history = root.loggedInBuilder.create().profileBuilder.build().rideGuidanceBuilder.childInjector()
        val getRides: GetRidesUseCase = graph("getRidesUseCaseProvider", history)
        assertEquals(rides.reversed(), await(getRides.execute(1)).map { it.rideId })
        // Both rides fit in page 1, newest first, leaving page 2 empty.
        assertEquals(0, await(getRides.execute(2)).size)
    }

    @Test
    fun referralsPageFromZeroAndMessagesContinueAfterTheLastId() {
        server.addDriver(phone, "Sara", "Ahmadi")
        signIn(phone)
        for (i in 1..11) driver().submitReferral(ReferralInfo("0935000000$i", "Friend $i")).blockingAwait()
        val getReferredUsers: GetRecentTrips = graph("getRecentTripsProvider")
        // Referrals page from 0: page 0 holds the ten newest, 11 to 2, and page 1 holds the
        // remaining one.
        assertEquals((11 downTo 2).map { "Friend $it" }, await(getReferredUsers.execute(0)).map { it.firstName })
        assertEquals(listOf("Friend 1"), await(getReferredUsers.execute(1)).map { it.firstName })

        for (i in 1..21) server.addMessage(phone, "PUBLIC", "News $i", "<p>News $i</p>")
        // The private message must not appear in the public list.
        server.addMessage(phone, "PRIVATE", "For you", "<p>For you</p>")
        val messages: ChatRepository = graph("chatRepositoryProvider")
        val first = messages.getMessageList(PublicityType.PUBLIC_TYPE, null).blockingGet()
        assertEquals((21 downTo 2).map { "News $it" }, first.map { it.title })
        // The next page is asked for with the last id shown, which is News 2's, and holds only
        // News 1.
        assertEquals(listOf("News 1"), messages.getMessageList(PublicityType.PUBLIC_TYPE, first.last().id).blockingGet().map { it.title })
    }

    @Test
    fun errorBodiesBecomeTheAppsErrorsAndMessages() {
        server.addDriver(phone, "Sara", "Ahmadi")
        signIn(phone)
        // A negative credit makes the server refuse going online with the code checked below.
        server.setCredit(phone, -5_000)
        val parser: ErrorMapper = graph("errorMapperProvider", DriverApplication.getComponent(app()).rootBuilder.childInjector())

        val negative = refusal { driver().updateDriverStatus(DriverStatus.ONLINE).blockingAwait() }
        assertEquals("CANNOT_CHANGE_STATUS_TO_ONLINE_BECAUSE_OF_YOUR_NEGATIVE_CREDIT", negative.toError()!!.code)
        // Only the next call to this path fails; the mapper turns its error body into the message
        // text.
        server.failNext("v2/driver/status", 1)
        assertEquals("The server failed (stand-in failNext)", parser.mapErrorToMessage(refusal { driver().getStatus().blockingGet() }))
        val drives: UserRepository = graph("userRepositoryProvider")
        // assertSame is used because NoDriveFoundException is a single object.
        assertSame(NoDriveFoundException, drives.getActiveDrive().test().errors().single())

        // With the server down, the call fails without an answer, and that failure maps to the
        // connection-error string. Restarting the server lets stopServer stop it again.
        server.stop()
        val offline = runCatching { driver().getStatus().blockingGet() }.exceptionOrNull()!!
        assertEquals(app().getString(ir.snappis.tcanal.R.string.errorparser_internetconnectionerror), parser.mapErrorToMessage(offline))
        server.start()
    }

    @Test
    fun locationsQueueWhileSendingFailsAndGoOutNewest240AtOnce() {
        server.addDriver(phone, "Sara", "Ahmadi")
        signIn(phone)
        val queue: TrackingRepository = graph("trackingRepositoryProvider")
        val update: UpdateDriverLocation = graph("updateDriverLocationProvider")
        // 240 locations, with timestamps 1 to 240, wait in the queue.
        for (t in 1L..240L) queue.saveLocation(fix(t)).blockingAwait()
        server.failNext("v2/driver/location", 1)
        await(update.execute(fix(241)))
        // The send failed, so 241 joined the queue and nothing reached the server.
        assertTrue(server.driver(phone).locationBatches.isEmpty())

        await(update.execute(fix(242)))
        await(update.execute(fix(243)))
        val batches = server.driver(phone).locationBatches.map { batch -> batch.map { it.timestamp } }
        // After 242 the queue holds 1 to 242, which is 242 fixes. Only the newest 240, 3 to 242,
        // go out, so 1 and 2 are never sent. 243 then goes alone.
        assertEquals(listOf((3L..242L).toList(), listOf(243L)), batches)
    }

    private fun fix(time: Long) = DriverLocation(Location(35.7, 51.4), time, 5f, 10f, 90f)

    private fun app() = RuntimeEnvironment.getApplication()

    /** Takes a proposal the passenger side puts in and runs its ride to the end through the app's repositories. */
    private fun finishRide(): Int {
        server.enqueueProposal(phone, StandInServer.place("Azadi Sq", 35.70, 51.33), StandInServer.place("Tajrish", 35.80, 51.43), 40_000)
        val rides: VehicleRepository = graph("vehicleRepositoryProvider")
        val proposals: CodeRepository = graph("codeRepositoryProvider")
        // The cast fails if no proposal is available.
        val proposal = (rides.getRideProposal(PushChannel.PULL).blockingGet() as DriveProposalState.DriveProposalAvailable).driveProposal
        proposals.acceptRideProposal(proposal).blockingGet()
        // Statuses go in ride order; each update carries a fix stamped with the current time.
        for (status in listOf(RideStatus.DRIVER_ARRIVED, RideStatus.ON_BOARD, RideStatus.FINISHED))
            rides.updateRideStatus(proposal.rideId, status, fix(System.currentTimeMillis())).blockingGet()
        return proposal.rideId
    }
}
