/*
 * Persists with Room one VisibilityStateEntity for each configurable field, covering vehicle
 * details, guest details, photos and visit details. Each field state must be passed in when the
 * object is built, since only the key has a default, and all properties are var, so a loaded row
 * can be changed in place before it is saved again.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity

/**
 * Every instance built without an explicit id gets the key 1, so all such instances map to the
 * same table row. Whether saving a second one replaces that row or fails depends on the conflict
 * strategy of the insert call, which this class does not set.
 */
@Entity
data class ConfigurableFieldStorageEntity(@PrimaryKey var id:Long = 1,
                                          var platesState: VisibilityStateEntity,
                                          var vehicleTypeState: VisibilityStateEntity,
                                          var brandState: VisibilityStateEntity,
                                          var colorState: VisibilityStateEntity,
                                          var frontPlatePhotoState: VisibilityStateEntity,
                                          var backPlatePhotoState: VisibilityStateEntity,
                                          var vehiclePhotoState: VisibilityStateEntity,
                                          var guestNameState: VisibilityStateEntity,
                                          var guestIdState: VisibilityStateEntity,
                                          var facePhotoState: VisibilityStateEntity,
                                          var idPhotoState: VisibilityStateEntity,
                                          var houseState: VisibilityStateEntity,
                                          var residentState: VisibilityStateEntity,
                                          var reasonVisitState: VisibilityStateEntity,
                                          var numberVisitorsState: VisibilityStateEntity,
                                          var badgeState: VisibilityStateEntity,
                                          var observationsState: VisibilityStateEntity) {
}
