package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.DriverCongestion

/**
 * setCongestionZonePass does nothing until a DriverCongestion has been saved.
 */
class OnlineStatusDataStore : CachedDataStore<DriverCongestion>(){

    /**
     * Sets the driver's congestion zone pass
     */
    fun setCongestionZonePass(congestionZonePass: Boolean) {
        // showCongestionPass is carried over; only congestionZonePass changes.
        this.getValue()?.let{
            this.save(DriverCongestion(showCongestionPass = it.showCongestionPass , congestionZonePass = congestionZonePass))
        }
    }
}
