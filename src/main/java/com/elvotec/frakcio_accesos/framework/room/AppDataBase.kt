/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose only members are
 * eighteen abstract getters, each returning a different DAO type, so all database access goes
 * through one instance of a concrete subclass.
 */
package com.elvotec.frakcio_accesos.framework.room

import androidx.room.RoomDatabase
import com.elvotec.frakcio_accesos.framework.room.daos.ColorDao
import com.elvotec.frakcio_accesos.framework.room.daos.ConfigurableFieldDao
import com.elvotec.frakcio_accesos.framework.room.daos.DoorDao
import com.elvotec.frakcio_accesos.framework.room.daos.GuestDao
import com.elvotec.frakcio_accesos.framework.room.daos.HouseDao
import com.elvotec.frakcio_accesos.framework.room.daos.IPCameraDao
import com.elvotec.frakcio_accesos.framework.room.daos.InvitationDao
import com.elvotec.frakcio_accesos.framework.room.daos.NotificationDao
import com.elvotec.frakcio_accesos.framework.room.daos.NotificationTypeDao
import com.elvotec.frakcio_accesos.framework.room.daos.PhotoDao
import com.elvotec.frakcio_accesos.framework.room.daos.ReasonDao
import com.elvotec.frakcio_accesos.framework.room.daos.RegisterDao
import com.elvotec.frakcio_accesos.framework.room.daos.RegisterDetailDao
import com.elvotec.frakcio_accesos.framework.room.daos.RegistrationDao
import com.elvotec.frakcio_accesos.framework.room.daos.ResidentDao
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleBrandDao
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleDao
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleTypeDao

/**
 * Abstract because the concrete subclass has to supply the body of every getter below; callers
 * hold that instance and ask it for DAOs.
 */
abstract class AppDataBase : RoomDatabase() {

    abstract fun houseDao(): HouseDao
    abstract fun reasonDao(): ReasonDao
    abstract fun vehicleTypeDao(): VehicleTypeDao
    abstract fun doorDao(): DoorDao
    /**
     * The getter name is plural while the returned type is singular, so callers must use
     * ipCamerasDao as written.
     */
    abstract fun ipCamerasDao(): IPCameraDao
    abstract fun vehicleBrandDao(): VehicleBrandDao
    abstract fun colorDao(): ColorDao
    abstract fun notificationTypeDao(): NotificationTypeDao
    abstract fun configurableFieldDao(): ConfigurableFieldDao
    abstract fun residentDao(): ResidentDao
    abstract fun photoDao(): PhotoDao
    abstract fun notificationDao(): NotificationDao
    abstract fun registerDao(): RegisterDao
    abstract fun registrationDao(): RegistrationDao
    /**
     * RegisterDao, RegistrationDao and RegisterDetailDao are three separate types, so each needs
     * its own getter.
     */
    abstract fun registerDetailDao(): RegisterDetailDao
    abstract fun guestDao(): GuestDao
    abstract fun vehicleDao(): VehicleDao
    /**
     * Plural name, singular InvitationDao type.
     */
    abstract fun invitationsDao(): InvitationDao

}
