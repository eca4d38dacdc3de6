package com.elvotec.frakcio_accesos.framework.room

import android.util.Log

import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.framework.room.mappers.VehicleStorageMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RoomDataSource(
    private val appDatabase: AppDataBase,
    private val vehicleStorageMapper: VehicleStorageMapper,
) : DataBaseDataSource {

    /**
     * The database call runs on Dispatchers.IO, so callers may suspend here from the main thread.
     * Any exception becomes false instead of propagating.
     */
    override suspend fun saveVehicle(vehicle: Vehicle): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                appDatabase.vehicleDao().insert(vehicleStorageMapper.mapToEntity(vehicle))
                Log.i("Vehicle", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * The whole list goes through one insertAll call, so the result covers the list as a whole,
     * not each vehicle.
     */
    override suspend fun saveVehicles(vehicles: List<Vehicle>): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                appDatabase.vehicleDao().insertAll(vehicleStorageMapper.mapToEntityList(vehicles))
                Log.i("Vehicle", "Information saved successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * The vehicle is mapped to an entity first, and that entity is what the DAO deletes.
     */
    override suspend fun deleteVehicle(vehicle: Vehicle): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                appDatabase.vehicleDao().delete(vehicleStorageMapper.mapToEntity(vehicle))
                Log.i("Vehicle", "Information deleted successfully")
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    // On failure an empty list is emitted instead.
    override fun getVehicles(): Flow<List<Vehicle>> = flow {
        val vehicles = emptyList<Vehicle>()
        try {
            // Each list the DAO flow emits is mapped and passed on. This flow ends when the DAO
            // flow ends or fails.
            appDatabase.vehicleDao().getAll().collect { entities ->
                emit(vehicleStorageMapper.mapFromEntityList(entities))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(vehicles)
        }
    }

    /**
     * On failure this flow completes without emitting anything, so a collector gets no value and
     * no error.
     */
    override fun getVehicleBy(plates: String): Flow<Vehicle> = flow {
        try {
            appDatabase.vehicleDao().getBy(plates).collect { entity ->
                emit(vehicleStorageMapper.mapFromEntity(entity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failures end the flow silently with no emission, as in getVehicleBy.
     */
    override fun getVehicleTypeBy(vehicleTypeId: Long): Flow<VehicleType> = flow {
        try {
            appDatabase.vehicleTypeDao().getBy(vehicleTypeId).collect { entity ->
                emit(vehicleStorageMapper.mapToVehicleType(entity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getVehicleBrandBy(vehicleBrandId: Long): Flow<VehicleBrand> = flow {
        try {
            appDatabase.vehicleBrandDao().getBy(vehicleBrandId).collect { entity ->
                emit(vehicleStorageMapper.mapToVehicleBrand(entity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getColorBy(colorId: Long): Flow<Color> = flow {
        try {
            appDatabase.colorDao().getBy(colorId).collect { entity ->
                emit(vehicleStorageMapper.mapToColor(entity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
