/*
 * DBFlow table model in LocationDb storing a latitude and longitude pair under an autoincrement
 * id, with Rx-based persistence inherited from BaseRXModel.
 */
package taxi.tap30.driver.location.db

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.rx2.structure.BaseRXModel

@Table(database = LocationDb::class)
class GeoPoint(@PrimaryKey(autoincrement = true)
    var id: Int = 0,
    @Column
    var latitude: Double = 0.0,
    @Column
    var longitude: Double = 0.0) : BaseRXModel()
