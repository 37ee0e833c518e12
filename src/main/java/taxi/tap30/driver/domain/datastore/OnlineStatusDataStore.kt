package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.DriverCongestion

/**
 * setOnline does nothing until a DriverCongestion has been saved.
 */
class OnlineStatusDataStore : CachedDataStore<DriverCongestion>(){

    /**
     * Sets driver online status
     */
    fun setOnline(online: Boolean) {
        // showCongestionPass is carried over; only congestionZonePass changes.
        this.getValue()?.let{
            this.save(DriverCongestion(showCongestionPass = it.showCongestionPass , congestionZonePass = online))
        }
    }
}
