/*
 * DBFlow table model in LocationDb holding one location sample: a timestamp, a nullable GeoPoint,
 * and accuracy, speed and bearing values.
 */
package taxi.tap30.driver.location.db

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.rx2.structure.BaseRXModel

/**
 * Timestamp, accuracy, speed and bearing default to -1 and location to null until they are
 * assigned.
 */
@Table(database = LocationDb::class)
class LocationRecord(@PrimaryKey(autoincrement = true)
    var id: Int = 0,
    @Column
    var timestamp: Long = -1L,
    @Column
    var location: GeoPoint? = null,
    @Column
    var accuracy: Float = -1F,
    @Column
    var speed: Float = -1F,
    @Column
    var bearing: Float = -1F) : BaseRXModel()
