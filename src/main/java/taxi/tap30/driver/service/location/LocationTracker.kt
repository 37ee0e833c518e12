package taxi.tap30.driver.service.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import com.logger.core.Logger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.domain.entity.OperationResult
import taxi.tap30.driver.domain.event.LocationUpdateEvent
import taxi.tap30.driver.domain.location.SaveLocation
import taxi.tap30.driver.domain.location.UpdateDriverLocation
import taxi.tap30.driver.domain.repository.TrackingRepository
import taxi.tap30.driver.receiver.LocationChangedReceiver
import taxi.tap30.driver.util.toLocationFix

/**
 * This class tracks device location updates
 *
 */
class LocationTracker(
        private val context: Context,
        private val analyticsAgent: EventReporter,
        private val driverLocationRepository: TrackingRepository,
        private val updateLastKnownLocation: SaveLocation,
        private val sendOrCacheDriverLocation: UpdateDriverLocation
) : ManagedService(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /*
    Properties:
     */
    private lateinit var googleApiClient: GoogleApiClient
    /**
     * Assigned in init by createLocationRequest, so onConnected can always read it.
     */
    private lateinit var locationRequest: LocationRequest
    /**
     * Null until the first update reaches updateLocationTask. It is written only after sampling,
     * so the filter compares against the last sampled location, not the last one received.
     */
    private var lastLocation: Location? = null

    /*
    Init block:
     */
    init {
        // Both are built before any onStart can call connect(), because onConnected needs the
        // client and the request.
        createGoogleApiClient()
        createLocationRequest()
    }

    /**
     * Creates a pending intent that delivers location updates to [LocationChangedReceiver]
     *
     * @return the [PendingIntent] for receiver of driver's location updates
     */
    private fun createLocationPendingIntent(): PendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, LocationChangedReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )

    /**
     * Creates a [GoogleApiClient] in order to work with Google Play Service Api
     */
    private fun createGoogleApiClient() {
        // This tracker handles both the connection callbacks and the failure callback, so
        // onConnected only runs after connect() in onStart.
        googleApiClient = GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
    }

    /**
     * Creates desired configuration (which app wants to have) to get
     * location updates from Google Play Service
     */
    private fun createLocationRequest() {
        // Asks for an update every 5000 ms and accepts them no faster than every 2000 ms. The
        // 5-second sample below keeps at most one update per window for processing.
        locationRequest = LocationRequest()
                .setInterval(5000)
                .setFastestInterval(2000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    /**
     * Starts tracking location updates
     */
    override fun onStart() {
        /*
        Initiates google api client
         */
        googleApiClient.connect()

        /*
        Creates subscription for an observable of location updates
         */
        subscribeToLocationUpdates()
    }

    /**
     * Creates subscription for an observable of location updates In order to perform desired actions when
     * having location updates
     */
    private fun subscribeToLocationUpdates() {
        /*
        Defines tasks to perform on receiving each new location update
         */
        val updateLocationTask: (LocationUpdateEvent) -> Observable<String> = { locationUpdateEvent ->

            /*
            Updates the [lastLocation] field
             */
            lastLocation = locationUpdateEvent.newLocation

            updateLastKnownLocation
                    /*
                    Updates the last known location on device
                     */
                    .execute(locationUpdateEvent.newLocation.toLocationFix())
                    .doOnComplete(LatestLocationLogAction)
                    .doOnError(SaveLocationErrorConsumer)

                    /*
                    Sends received location to server, or caches it on device in case of failure
                     */
                    .andThen(
                            sendOrCacheDriverLocation
                                    .execute(locationUpdateEvent.newLocation.toLocationFix())
                                    .doOnComplete(SendLocationLogAction)
                                    .doOnError(ChainErrorConsumer)
                    ).andThen(
                            Observable.just("Tasks needed to be done after receiving new location update, are done... :)")
                    )
        }

        // ManagedService.stop clears this subscription, so each onStart makes a fresh one.
        // sample(..., true) also emits the last pending update if the source completes. flatMap
        // runs task chains concurrently, so a slow chain can overlap the next one.
        addDisposable(
                driverLocationRepository
                        .observeState()
                        .filter {
                            /*
                            Filters out each location-update which is not newer than the last known one by more than a millisecond.
                             */
                            if (lastLocation != null) {
                                // Location.time is in milliseconds. For example, 10_000 after
                                // 9_999 gives 1 and is dropped, while 10_002 gives 3 and passes.
                                // Equal or older timestamps are dropped as well.
                                val millisDiffSinceLastLocationUpdate = it.newLocation.time - lastLocation!!.time
                                millisDiffSinceLastLocationUpdate > 1
                            } else {
                                // The first update always passes, since there is nothing to
                                // compare it with.
                                true
                            }
                        }
                        /*
                        Since for now we don't need to perform every task-set on all location-updates
                        we deal with one location-update per 5 seconds.
                         */
                        .sample(5, TimeUnit.SECONDS, true)
                        .flatMap(updateLocationTask)
                        .subscribe(StringLogConsumer, LocationUpdateErrorConsumer)
        )
    }

    /**
     * This method is called when google api client is connected
     * Then it requests location updates from Google Play Service
     *
     * @param connectionHint is a bundle of 'hints' describing the way that the client connected to Google Play Services.
     * Null if there were no specific connection hint provided
     */
    @SuppressLint("MissingPermission")
    override fun onConnected(connectionHint: Bundle?) {
        /*
        Report Connection-status to analytics
        after starting working of location service components
         */
        analyticsAgent.reportFusedApiStatus("fused_api_connection_status", OperationResult.SUCCESS)

        /*
        Requests location updates
         */
        LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient,
                locationRequest,
                createLocationPendingIntent()
        )
    }

    /**
     * This callback is called in case operation of connection to
     * google api client (fused location api) fails.
     *
     * @param result result of connection process. It has info such as error-code and ... in it
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        // There is no reconnect here; the failure is only logged and reported.
        Logger.error("Important error occurred! Could not connect to fused-api... $result")

        /*
        Report Connection-status to analytics
        upon failure of connection to fused-location-api client
        */
        analyticsAgent.reportFusedApiStatus("fused_api_connection_status", OperationResult.FAILURE)
    }

    /**
     * This callback is called in case operation of connection to
     * google api client (fused location api) is suspended by
     * Google Play Service.
     *
     * @param cause is an integer describing why the [GoogleApiClient] connection was suspended
     */
    override fun onConnectionSuspended(cause: Int) {
        Logger.error("Fused-api is suspended! Why?... $cause")

        /*
        Report Connection-status to analytics
        upon suspension of connection to fused-location-api client
         */
        analyticsAgent.reportFusedApiStatus("fused_api_connection_status", OperationResult.SUSPEND)
    }

    /**
     * Stops tracking location updates
     */
    override fun onStop() {
        // Updates are removed only while connected. The same context, request code 0 and receiver
        // intent give a PendingIntent equal to the one registered in onConnected, so removal
        // matches that registration.
        if (googleApiClient.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, createLocationPendingIntent())
        }
        googleApiClient.disconnect()
    }
}
