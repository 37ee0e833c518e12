package taxi.tap30.driver.domain.entity

import java.io.Serializable

/**
 * Simple data class that holds a location
 */
data class Location(

        /**
         * Latitude of location
         */
        val latitude: Double,

        /**
         * Longitude of location
         */
        val longitude: Double

) : Serializable

typealias Location2 = Location
