/*
 * Declares the contract for the local database that holds catalog data, residents, guests,
 * vehicles, invitations, notifications and the step-by-step data of access registrations. Reads
 * are exposed as Flows and are not suspend functions, except getCurrentRegistration. Writes and
 * deletes are suspend functions returning a Boolean, apart from createAEmptyRegistration. A
 * registration is created empty and filled through separate saves for vehicle, personal, visit and
 * additional data and photos. It can be read back whole as a CompleteRegistration, marked
 * completed or deleted.
 */
package com.elvotec.frakcio_accesos.data.sources

import com.elvotec.frakcio_accesos.domain.AdditionalData
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.DoorType
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.IPCamera
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.domain.PersonalData
import com.elvotec.frakcio_accesos.domain.Photo
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.QRInvitation
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.domain.RegistrationData
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.domain.ServiceType
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleData
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.domain.VisitData
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationResidentHouse
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentHouse
import kotlinx.coroutines.flow.Flow

interface DataBaseDataSource {

    /**
     * Most catalogs (reasons, houses, doors, colors, vehicle brands, vehicle types) follow one
     * pattern: a Flow of the whole list, a Flow of one item looked up by key, and a bulk save of a
     * list. Notification types lack the single-item lookup.
     */
    fun getReasons(): Flow<List<Reason>>
    fun getReasonBy(reasonId: Long): Flow<Reason>
    suspend fun saveReasons(reasons: List<Reason>): Boolean

    fun getHouses(): Flow<List<House>>
    fun getHouseBy(houseId: Long): Flow<House>
    suspend fun saveHouses(houses: List<House>): Boolean

    fun getDoors(): Flow<List<Door>>
    /**
     * Unlike the house and reason lookups, the door lookup is keyed by DoorType rather than an id
     * and emits a nullable Door, so subscribers must handle null.
     */
    fun getDoorBy(doorType: DoorType): Flow<Door?>
    suspend fun saveDoors(doors: List<Door>): Boolean

    fun getNotificationTypes(): Flow<List<NotificationType>>
    suspend fun saveNotificationTypes(types: List<NotificationType>): Boolean

    /**
     * None of the four section saves takes a registration id parameter; each receives only its own
     * section's data object.
     */
    suspend fun saveVehicleDataRegistration(vehicleData: VehicleData): Boolean
    suspend fun savePersonalDataRegistration(personalData: PersonalData): Boolean
    suspend fun saveVisitDataRegistration(visitData: VisitData): Boolean
    suspend fun saveAdditionalDataRegistration(additionalData: AdditionalData): Boolean

    suspend fun savePhoto(photo: Photo): Boolean
    suspend fun saveRegisters(registrations: List<Register>): Boolean
    suspend fun saveRegisterDetail(registerDetail: RegisterDetail): Boolean
    fun getRegistersBy(registrationTypes: List<Int>): Flow<List<Register>>
    /**
     * This is the only read declared suspend. The Flow of the joined CompleteRegistration is
     * obtained inside a coroutine and keyed by a Long id, as are the mark and delete methods.
     */
    suspend fun getCurrentRegistration(idRegistration: Long): Flow<CompleteRegistration>
    suspend fun markCurrentRegistrationAsCompleted(idRegistration: Long): Boolean
    suspend fun deleteCurrentRegistration(idRegistration: Long): Boolean
    fun getRegisterDetail(registerId: Long): Flow<RegisterDetail>
    suspend fun saveVehicles(vehicles: List<Vehicle>): Boolean
    suspend fun saveVehicle(vehicle: Vehicle): Boolean
    suspend fun deleteVehicle(vehicle: Vehicle): Boolean
    fun getVehicleBy(plates: String): Flow<Vehicle>
    suspend fun saveResidents(residents: List<Resident>): Boolean
    fun getResidentBy(residentId: Long): Flow<Resident>
    /**
     * This is overloaded. Without arguments, residents come paired with house data as
     * ResidentHouse, while the idHouse variant returns plain Resident entries.
     */
    fun getResidents(): Flow<List<ResidentHouse>>
    fun getResidents(idHouse: Long): Flow<List<Resident>>
    fun getPhotosBy(registrationId: Long): Flow<List<Photo>>
    suspend fun deletePhoto(registrationId: Long, photoType: PhotoType): Boolean

    suspend fun deleteRegisterDetail(registerId: Long): Boolean
    suspend fun deleteRegisters(): Boolean

    fun getVehicles(): Flow<List<Vehicle>>

    suspend fun saveGuests(guests: List<Guest>): Boolean
    /**
     * The id is nullable, so collectors must handle a null emission.
     */
    fun getLastGuestId(): Flow<Long?>
    fun getColorBy(colorId: Long): Flow<Color>
    fun getColors(): Flow<List<Color>>
    suspend fun saveNotifications(notifications: List<Notification>): Boolean
    fun getVehicleBrands(): Flow<List<VehicleBrand>>
    fun getVehicleBrandBy(vehicleBrandId: Long): Flow<VehicleBrand>
    suspend fun saveVehicleBrands(vehicleBrands: List<VehicleBrand>): Boolean

    fun getVehicleTypes(): Flow<List<VehicleType>>
    fun getVehicleTypeBy(vehicleTypeId: Long): Flow<VehicleType>
    suspend fun saveVehicleTypes(vehicleTypes: List<VehicleType>): Boolean

    /**
     * Returns the new registration's id as a nullable Long, so a null result has to be checked
     * before that id is used.
     */
    suspend fun createAEmptyRegistration(registrationData: RegistrationData): Long?
    fun getNotificationBy(services: List<ServiceType>): Flow<List<Notification>>
    /**
     * Guests can be looked up singly by name or by id, and as lists by name or by a list of ids.
     */
    fun getGuestBy(name: String): Flow<Guest>
    fun getGuestBy(id: Long): Flow<Guest>
    fun getGuestsBy(name: String): Flow<List<Guest>>
    fun getGuestsBy(ids: List<Long>): Flow<List<Guest>>
    suspend fun deleteGuest(guest: Guest): Boolean
    suspend fun deleteCreatedGuests(): Boolean
    suspend fun deleteGuests(): Boolean
    suspend fun updateGuest(guest: Guest): Boolean
    suspend fun saveColors(colors: List<Color>): Boolean
    fun getGuests(): Flow<List<Guest>>
    suspend fun saveIPCameras(cameras: List<IPCamera>): Boolean
    fun getIPCameras(photoType: PhotoType): Flow<List<IPCamera>>

    suspend fun saveInvitations(invitations: List<QRInvitation>): Boolean

    fun getInvitations(): Flow<List<InvitationResidentHouse>>
    suspend fun deleteNotifications(): Boolean
    suspend fun deleteInvitations(): Boolean
    suspend fun saveGuest(guest: Guest): Boolean

    /**
     * Takes and emits a single ConfigurableField object despite the plural parameter name.
     */
    suspend fun saveConfigurableFields(fields: ConfigurableField): Boolean
    fun getConfigurableFields(): Flow<ConfigurableField>

    suspend fun deleteAll(): Boolean
}
