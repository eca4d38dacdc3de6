package com.elvotec.frakcio_accesos.framework.room

import android.util.Log
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.framework.room.mappers.AdditionalDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ColorStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ConfigurableFieldStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.DoorStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.GuestStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.HouseStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.IPCameraStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.InvitationStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.NotificationStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.NotificationTypeStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.PersonalDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.PhotoStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ReasonStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.RegisterDetailStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.RegisterStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.RegistrationDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.ResidentStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleBrandStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleDataStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleTypeStorageMapper
import com.elvotec.frakcio_accesos.framework.room.mappers.VisitDataStorageMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room-backed DataBaseDataSource. Each save method converts its domain list to entities with the
 * matching storage mapper and hands them to that entity's DAO in one insertAll call.
 */
class RoomDataSource(
    private val appDatabase: AppDataBase,
    private val colorStorageMapper: ColorStorageMapper,
    private val houseStorageMapper: HouseStorageMapper,
    private val reasonStorageMapper: ReasonStorageMapper,
    private val residentStorageMapper: ResidentStorageMapper,
    private val vehicleBrandStorageMapper: VehicleBrandStorageMapper,
    private val vehicleTypeStorageMapper: VehicleTypeStorageMapper,
    private val configurableFieldStorageMapper: ConfigurableFieldStorageMapper,
    private val registrationDataStorageMapper: RegistrationDataStorageMapper,
    private val vehicleDataStorageMapper: VehicleDataStorageMapper,
    private val personalDataStorageMapper: PersonalDataStorageMapper,
    private val visitDataStorageMapper: VisitDataStorageMapper,
    private val additionalDataStorageMapper: AdditionalDataStorageMapper,
    private val notificationStorageMapper: NotificationStorageMapper,
    private val notificationTypeStorageMapper: NotificationTypeStorageMapper,
    private val ipCameraStorageMapper: IPCameraStorageMapper,
    private val photoStorageMapper: PhotoStorageMapper,
    private val registerStorageMapper: RegisterStorageMapper,
    private val registerDetailStorageMapper: RegisterDetailStorageMapper,
    private val guestStorageMapper: GuestStorageMapper,
    private val vehicleStorageMapper: VehicleStorageMapper,
    private val doorStorageMapper: DoorStorageMapper,
    private val invitationStorageMapper: InvitationStorageMapper
) : DataBaseDataSource {

    // Room work runs on Dispatchers.IO, so callers may invoke this from the main thread. Any
    // exception from mapping or insertion is printed and turned into false instead of being
    // rethrown, so callers learn of failure only from the result.
    override suspend fun saveColors(colors: List<Color>): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Mapping runs inside the try, so an exception from the mapper returns false just
                // like a failed insert does.
                appDatabase.colorDao().insertAll(colorStorageMapper.mapToEntityList(colors))
                // Logged only after insertAll returns without throwing, so this line marks a
                // completed write.
                Log.i("Colors", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    // Same contract as saveColors: runs on the IO dispatcher and returns false instead of
    // throwing.
    override suspend fun saveHouses(houses: List<House>): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext try {
                appDatabase.houseDao().insertAll(houseStorageMapper.mapToEntityList(houses))
                Log.i("Houses", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    // Same contract as saveColors: runs on the IO dispatcher and returns false instead of
    // throwing.
    override suspend fun saveReasons(reasons: List<Reason>): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext try {
                appDatabase.reasonDao().insertAll(reasonStorageMapper.mapToEntityList(reasons))
                Log.i("Reasons", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    // Same contract as saveColors: runs on the IO dispatcher and returns false instead of
    // throwing.
    override suspend fun saveResidents(residents: List<Resident>): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext try {
                appDatabase.residentDao().insertAll(residentStorageMapper.mapToEntityList(residents))
                Log.i("Residents", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

}
