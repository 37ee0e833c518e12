package taxi.tap30.driver.location.db

import com.raizlabs.android.dbflow.config.DatabaseDefinition

/**
 * The offline queue of location fixes; FlowManager creates it from @Table(database = LocationDb::class).
 */
class LocationDb : DatabaseDefinition() {
    init {
        addModelAdapter(LocationAdapter(this))
        addModelAdapter(DriverLocationAdapter(this))
    }

    override fun getDatabaseName() = "LocationDb"

    override fun getDatabaseVersion() = 1
}
