package taxi.tap30.driver.data.location

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.data.preferences.PrefFactory.createStringPref
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.profile.ProfileRepository

class LocationRepository : ProfileRepository {
    private val gson = Gson()

    /**
     * Default value used until a location has been saved; points to a location in Tehran.
     */
    private val locationJson = gson.toJson(DriverLocation(Location2(35.710987, 51.381369), -1L, -1f, -1f, -1f))
    private val latestLocationPref = createStringPref(
        "latest_known_location",
        locationJson
    )

    private var latestKnownLocation by latestLocationPref

    override fun getLocation(): Single<DriverLocation> {
        // Parses the stored JSON on every call; before any save this is the default location, with
        // -1 in its other fields.
        return Single.just(gson.fromJson<DriverLocation>(latestKnownLocation, DriverLocation::class.java))
    }

    override fun saveLocation(location: DriverLocation): Completable {
        return Completable.create {
            // The write happens when the Completable is subscribed, not when saveLocation is
            // called.
            latestKnownLocation = gson.toJson(location)
            it.onComplete()
        }
    }
}
