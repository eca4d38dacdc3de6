/*
 * Keeps the app's catalog data in step with the remote source and serves it back from local
 * storage. getCatalogs pulls catalogs from the remote source and stores them through saveCatalogs
 * before it reports success. Most catalogs go to the database source, while the local-service
 * config goes to the cache source. The read methods return database flows, or the cached config,
 * so they only see data once a save has run. getDoorBy turns an action and a registration type
 * into a door type before it queries.
 */
package com.elvotec.frakcio_accesos.data.repositories

import com.elvotec.frakcio_accesos.data.sources.CacheDataSource
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.domain.ActionType
import com.elvotec.frakcio_accesos.domain.Catalogs
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.ConfigLocalService
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.DoorType
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.IPCamera
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentHouse
import com.elvotec.frakcio_accesos.utils.PERSONAL_REGISTRATION
import com.elvotec.frakcio_accesos.utils.VEHICLE_REGISTRATION

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class CatalogsRepository @Inject constructor(
    private val dataBaseDataSource: DataBaseDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val cacheDataSource: CacheDataSource,
) {

    /**
     * Re-emits the remote results. A Success is passed on only after every catalog has been
     * stored, and a failed save becomes a Failure wrapping an exception with an empty message. A
     * remote Failure is forwarded unchanged, and any other result kind emits nothing.
     */
    suspend fun getCatalogs(token: String, idCondominium: Long): Flow<ResultData<Catalogs>> {
        return flow {
            remoteDataSource.getCatalogs(token = token, idCondominium = idCondominium).collect { result ->
                when (result) {
                    is ResultData.Success -> {
                        // A Success whose value is null emits nothing, so collectors get no item
                        // for that result.
                        result.value?.let { catalogs ->
                            if (saveCatalogs(catalogs)) {
                                emit(ResultData.Success(catalogs))
                            } else {
                                emit(ResultData.Failure(Exception("")))
                            }
                        }
                    }
                    is ResultData.Failure -> emit(result)
                    else -> {}
                }
            }
        }
    }

    // Saves each catalog in turn and stops at the first one that fails.
    suspend fun saveCatalogs(catalogs: Catalogs): Boolean {
        // Conditions are checked top to bottom, so a save that returns false skips all later ones.
        // Saves that already ran stay written, which means a false result can leave storage partly
        // updated.
        return when {
            !saveColors(catalogs.colors) -> false
            !saveHouses(catalogs.houses) -> false
            !saveReasons(catalogs.reasons) -> false
            !saveResidents(catalogs.residents) -> false
            !saveVehicleBrands(catalogs.vehicleBrands) -> false
            !saveVehicleTypes(catalogs.vehicleTypes) -> false
            !saveConfigurableFields(catalogs.configurableFields) -> false
            // The local-service config is written to the cache source, not the database, and
            // getConfigLocalService reads it back from there.
            !saveConfigLocalService(catalogs.configLocalService) -> false
            !saveDoors(catalogs.doors) -> false
            // Notification types come from the catalogs' parcels field.
            !saveNotificationTypes(catalogs.parcels) -> false
            !saveIPCameras(catalogs.cameras) -> false
            else -> true
        }
    }

    /**
     * This lookup and the ones below pass straight through to the database source. What a flow
     * emits for an unknown id is up to that source.
     */
    fun getVehicleTypeBy(vehicleTypeId: Long): Flow<VehicleType> {
        return dataBaseDataSource.getVehicleTypeBy(vehicleTypeId)
    }

    fun getVehicleBrandBy(vehicleBrandId: Long): Flow<VehicleBrand> {
        return dataBaseDataSource.getVehicleBrandBy(vehicleBrandId)
    }

    fun getColorBy(colorId: Long): Flow<Color> {
        return dataBaseDataSource.getColorBy(colorId)
    }

    fun getHouseBy(houseId: Long): Flow<House> {
        return dataBaseDataSource.getHouseBy(houseId)
    }

    fun getResidentBy(residentId: Long): Flow<Resident> {
        return dataBaseDataSource.getResidentBy(residentId)
    }

    fun getReasonBy(reasonId: Long): Flow<Reason> {
        return dataBaseDataSource.getReasonBy(reasonId)
    }

    fun getColors(): Flow<List<Color>> {
        return dataBaseDataSource.getColors()
    }

    fun getHouses(): Flow<List<House>> {
        return dataBaseDataSource.getHouses()
    }
    /**
     * Property form of getHouses. The JvmName keeps its JVM getter from clashing with the
     * getHouses() method, which has the same signature.
     */
    val houses @JvmName("houses") get() = getHouses()

    fun getReasons(): Flow<List<Reason>> {
        return dataBaseDataSource.getReasons()
    }

    /**
     * Without an id this returns residents paired with houses as ResidentHouse. The overload below
     * takes a house id and returns plain Resident items.
     */
    fun getResidents(): Flow<List<ResidentHouse>> {
        return dataBaseDataSource.getResidents()
    }

    fun getResidents(idHouse: Long): Flow<List<Resident>> {
        return dataBaseDataSource.getResidents(idHouse)
    }

    fun getVehicleBrands(): Flow<List<VehicleBrand>> {
        return dataBaseDataSource.getVehicleBrands()
    }

    fun getVehicleTypes(): Flow<List<VehicleType>> {
        return dataBaseDataSource.getVehicleTypes()
    }

    /**
     * Each read of this property asks the database source for a new flow.
     */
    val notificationTypes: Flow<List<NotificationType>> get() {
        return dataBaseDataSource.getNotificationTypes()
    }

    /**
     * Only cameras for the given photo type are requested.
     */
    fun getIPCameras(photoType: PhotoType): Flow<List<IPCamera>> {
        return dataBaseDataSource.getIPCameras(photoType)
    }

    fun getConfigurableFields(): Flow<ConfigurableField> {
        return dataBaseDataSource.getConfigurableFields()
    }
    /**
     * Property form of getConfigurableFields, renamed on the JVM for the same reason as houses.
     */
    val configurableFields @JvmName("configurableFields") get() = getConfigurableFields()

    /**
     * Each private saver forwards one catalog to its store and returns that store's success flag,
     * which saveCatalogs checks.
     */
    private suspend fun saveColors(colors: List<Color>): Boolean {
        return dataBaseDataSource.saveColors(colors = colors)
    }

    private suspend fun saveHouses(houses: List<House>): Boolean {
        return dataBaseDataSource.saveHouses(houses = houses)
    }

    private suspend fun saveReasons(reasons: List<Reason>): Boolean {
        return dataBaseDataSource.saveReasons(reasons = reasons)
    }

    private suspend fun saveResidents(residents: List<Resident>): Boolean {
        return dataBaseDataSource.saveResidents(residents = residents)
    }

    private suspend fun saveVehicleBrands(vehicleBrands: List<VehicleBrand>): Boolean {
        return dataBaseDataSource.saveVehicleBrands(vehicleBrands = vehicleBrands)
    }

    private suspend fun saveVehicleTypes(vehicleTypes: List<VehicleType>): Boolean {
        return dataBaseDataSource.saveVehicleTypes(vehicleTypes = vehicleTypes)
    }

    private suspend fun saveConfigurableFields(configurableFields: ConfigurableField): Boolean {
        return dataBaseDataSource.saveConfigurableFields(fields = configurableFields)
    }

    private suspend fun saveConfigLocalService(configLocalService: ConfigLocalService): Boolean {
        return cacheDataSource.saveConfigLocalService(configLocalService = configLocalService)
    }

    private suspend fun saveDoors(doors: List<Door>): Boolean {
        return dataBaseDataSource.saveDoors(doors = doors)
    }

    private suspend fun saveNotificationTypes(parcels: List<NotificationType>): Boolean {
        return dataBaseDataSource.saveNotificationTypes(types = parcels)
    }

    private suspend fun saveIPCameras(cameras: List<IPCamera>): Boolean {
        return dataBaseDataSource.saveIPCameras(cameras = cameras)
    }

    /**
     * Read synchronously from the cache, unlike the flow-based getters, and the result is
     * nullable.
     */
    fun getConfigLocalService(): ConfigLocalService? {
        return cacheDataSource.getConfigLocalService()
    }
    /**
     * Property form of getConfigLocalService, renamed on the JVM to avoid a getter clash.
     */
    val configLocalService @JvmName("configLocalService") get() = getConfigLocalService()

    /**
     * Only the four pairings of ENTRANCE or EXIT with VEHICLE_REGISTRATION or
     * PERSONAL_REGISTRATION select a door type. For example, EXIT with PERSONAL_REGISTRATION
     * queries PEDESTRIAN_EXIT. A null registrationType, or any other value or action, yields a
     * flow that emits a single null.
     */
    fun getDoorBy(action: ActionType, registrationType: Int?): Flow<Door?> {
        return when {
            (action == ActionType.ENTRANCE && registrationType == VEHICLE_REGISTRATION) ->
                dataBaseDataSource.getDoorBy(DoorType.VEHICULAR_ENTRANCE)

            (action == ActionType.EXIT && registrationType == VEHICLE_REGISTRATION) ->
                dataBaseDataSource.getDoorBy(DoorType.VEHICULAR_EXIT)

            (action == ActionType.ENTRANCE && registrationType == PERSONAL_REGISTRATION) ->
                dataBaseDataSource.getDoorBy(DoorType.PEDESTRIAN_ENTRANCE)

            (action == ActionType.EXIT && registrationType == PERSONAL_REGISTRATION) ->
                dataBaseDataSource.getDoorBy(DoorType.PEDESTRIAN_EXIT)

            else -> flowOf(null)
        }
    }

    /**
     * Unlike getDoorBy, no door type is passed, so the database source decides which doors come
     * back.
     */
    fun getDoors(): Flow<List<Door>> {
        return dataBaseDataSource.getDoors()
    }
}
