/*
 * Stores driver locations in a local SQLite table, uploads them to the server, and publishes
 * location-update events to observers. sendLocations posts the stored records plus the current
 * location in one request, and start() empties the table. Incoming events pass through a small
 * duplicate filter into an event bus. Once the session repository reports ready, events are also
 * built on a timer from developer settings, and real events are dropped unless their provider is
 * the mock one. Both sources merge into one logged stream.
 */
package taxi.tap30.driver.data.repository

import android.location.Location
import android.util.Log
import com.logger.core.Logger
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.rx2.kotlinextensions.rx
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.SQLite
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import taxi.tap30.api.DriverApi
import taxi.tap30.driver.data.mapper.mapToDao
import taxi.tap30.driver.data.mapper.toUpdateRequest
import taxi.tap30.driver.domain.entity.DeveloperSettingsInfo
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.event.LocationUpdateEvent
import taxi.tap30.driver.domain.repository.SessionRepository
import taxi.tap30.driver.domain.repository.TrackingRepository
import taxi.tap30.driver.location.db.LocationRecord
import taxi.tap30.sdk.arch.bus.EventBus

class DriverLocationRepositoryImpl(private val driverApi: DriverApi, private val developerSettingsRepository: SessionRepository) :
	TrackingRepository {

	private val eventCache = LocationEventCache()

	/**
	 * Holds the last ten accepted events for duplicate checks. It is only touched while holding
	 * the eventCache lock.
	 */
	private var cachedEvents = mutableListOf<LocationUpdateEvent>()

	companion object {}

	/**
	 * Reads every stored record, appends the current location and posts them. For example, 300
	 * stored records become 301, and indices 61 to 300 (the newest 240, including the new
	 * location) are sent. The response is discarded by toCompletable, and the table is not cleared
	 * here.
	 */
	override fun sendLocations(driverLocation: DriverLocation): Completable {
		val data =
			SQLite.select()
				.from(LocationRecord::class).rx().queryList().flatMap { locations ->
					locations.add(driverLocation.mapToDao())
					// Only the most recent 240 stored locations are posted
					if (locations.size > 240) {
						Logger.log(" try to send : ${locations.subList(locations.size - 240, locations.size).size} driver locations")
						driverApi.updateDriverLocations(locations.subList(locations.size - 240, locations.size).toUpdateRequest())
					} else {
						Logger.log("try to send ${locations.size} driver locations")
						driverApi.updateDriverLocations(locations.toUpdateRequest())
					}
				}.toCompletable()
		return data
	}

	override fun saveLocation(driverLocation: DriverLocation): Completable {
		Logger.log("call driverLocation :$driverLocation")
		return driverLocation.mapToDao().save().toCompletable()
	}

	override fun start(): Completable = Completable.create(DriverLocationTableClearer)

	override fun addEvent(event: LocationUpdateEvent) {
		// When the session is ready, only events whose provider is the mock one are accepted.
		if (developerSettingsRepository.isReady() && event.newLocation.provider != "TAP30MOCK") {
			return
		}

		synchronized(eventCache) {
			if (!cachedEvents.contains(event)) {
				cachedEvents += event
				eventCache.send(event)

				// Drops the oldest entries, so an event seen more than ten accepted events ago can
				// pass again.
				while (cachedEvents.size > 10) {
					cachedEvents.removeAt(0)
				}
			}
		}
	}

	override fun observeState():
			Observable<LocationUpdateEvent> {

		// skipWhile checks isReady for each item only until the first one passes. After that, all
		// later items flow regardless of the current state.
		return Observable.merge(
			eventCache.toObservable().skipWhile { developerSettingsRepository.isReady() },
			developerSettingsRepository.observeSession()
				.switchMap { IntervalProvider.apply(it) }
				.skipWhile { !developerSettingsRepository.isReady() }
				.map { SettingsToLocationEvent.apply(it) }
		).doOnNext(EventLogger)
	}

	private class LocationEventCache : EventBus<LocationUpdateEvent>()

	private object DriverLocationTableClearer : CompletableOnSubscribe {
		override fun subscribe(it: CompletableEmitter) {
			Logger.log("remove all DriverLocationDAOs")
			try {
				// Failures are routed to onError, so the Completable from start() fails instead of
				// throwing.
				Delete.table(LocationRecord::class.java)
			} catch (e: Exception) {
				it.onError(e)
				return
			}
			it.onComplete()
		}
	}

	private object IntervalProvider : Function<DeveloperSettingsInfo, Observable<DeveloperSettingsInfo>> {
		override fun apply(it: DeveloperSettingsInfo): Observable<DeveloperSettingsInfo> {
			// The period has a floor of two seconds, so an interval of 0 or 1 ticks every 2
			// seconds. Because of switchMap, each new session value restarts the timer, and the
			// first tick comes after one full period.
			return Observable.interval(
				maxOf(2, it.interval).toLong(),
				TimeUnit.SECONDS
			).map(IntervalTick(it))
		}

		private class IntervalTick(private val settings: DeveloperSettingsInfo) : Function<Long, DeveloperSettingsInfo> {
			override fun apply(it: Long): DeveloperSettingsInfo = settings
		}
	}

	private object SettingsToLocationEvent : Function<DeveloperSettingsInfo, LocationUpdateEvent> {
		override fun apply(it: DeveloperSettingsInfo): LocationUpdateEvent {
			// The mock provider name is what lets addEvent accept these synthesized events while
			// the session is ready.
			val location = Location("TAP30MOCK")
			location.latitude = it.toLocation()!!.tap30Location.latitude
			location.longitude = it.toLocation()!!.tap30Location.longitude
			location.time = System.currentTimeMillis()
			location.accuracy = it.toLocation()!!.accuracy
			location.bearing = it.toLocation()!!.bearing
			location.speed = it.speed

			return LocationUpdateEvent(location)
		}
	}

	private object EventLogger : Consumer<LocationUpdateEvent> {
		override fun accept(event: LocationUpdateEvent) {
			// Logs only the provider name, at error level.
			Log.e("location received:", event.newLocation.provider)
		}
	}

}
