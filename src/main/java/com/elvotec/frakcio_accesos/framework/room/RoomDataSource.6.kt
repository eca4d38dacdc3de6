package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.domain.ServiceType
import com.elvotec.frakcio_accesos.domain.VehicleBrand
import com.elvotec.frakcio_accesos.domain.VehicleType
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentHouse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Exposes reads from the Room database as flows; on a failure the error is
// logged and an empty list is emitted instead.
class RoomDataSource (private val appDatabase: AppDataBase) : DataBaseDataSource {
    override fun getReasons(): Flow<List<Reason>> =  flow {
        val response : List<Reason> = emptyList()
        try {
            // The catch covers both the query flow and the mapping; once it runs, an empty list is
            // emitted and the flow ends, so later database changes are no longer delivered.
            appDatabase.reasonDao().getAll().collect {reasonList ->
                val ret = reasonList.map{
                    it.toReason()
                }
                emit (ret)
            }
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    override fun getResidents(): Flow<List<ResidentHouse>> =  flow {
        val response : List<ResidentHouse> = emptyList()
        try {
            appDatabase.residentDao().getAll().collect {
                // The entities are passed on as they are, without mapping to a domain type.
                emit (it)
            }
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    override fun getResidents(idHouse: Long): Flow<List<Resident>>  =  flow {
        val response : List<Resident> = emptyList()
        try {
            appDatabase.residentDao().getByHouseId(idHouse).collect{ residentList ->
                val ret = residentList.map{
                    it.toResident()
                }
                emit (ret)

            }
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    override fun getVehicleBrands(): Flow<List<VehicleBrand>>  =  flow {
        val response : List<VehicleBrand> = emptyList()
        try {
            appDatabase.vehicleBrandDao().getAll().collect { vehicleBrandList ->
                val ret = vehicleBrandList.map{
                    it.toVehicleBrand()
                }
                emit(ret)
            }
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    override fun getVehicleTypes(): Flow<List<VehicleType>>  =  flow {
        val response : List<VehicleType> = emptyList()
        try {
            appDatabase.vehicleTypeDao().getAll().collect { vehicleTypeList ->
                val ret = vehicleTypeList.map {
                    it.toVehicleType()
                }
                emit (ret)
            }
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    /**
     * Unlike the list readers, a failure here emits nothing and the flow simply completes.
     */
    override fun getConfigurableFields(): Flow<ConfigurableField> = flow {
        try {
             appDatabase.configurableFieldDao().get().collect{
                emit (it.toConfigurableFields())
            }
        }catch (e: Exception) {
            // No fallback value is emitted.
            e.printStackTrace()
        }
    }

    /**
     * The type lookup for each notification keeps the last value that flow emits before it
     * completes, and stays null if it emits nothing.
     */
    override fun getNotificationBy(services: List<ServiceType>): Flow<List<Notification>> = flow {
        // This holds the last fully mapped list, so a failure after a successful emission re-emits
        // that list; a failure before it emits an empty list.
        var response: List<Notification> = mutableListOf<Notification>()
        try {
            // The query filters on each service type's numeric value; an empty services list
            // passes an empty id list.
            val serviceList : MutableList<Long> = mutableListOf()
            services.forEach {
                serviceList.add(it.value)
            }
            appDatabase.notificationDao().getByIdTypes(serviceList).collect{ notificationList ->
                response = notificationList.map {notification ->
                    var type : NotificationType? = null

                    appDatabase.notificationTypeDao().getById((notification.idNotificationType)).collect {
                        type = it.toNotificationType()
                    }
                    notification.toNotification(type)

                }
                emit (response)
            }
        }catch (e: Exception) {
            e.printStackTrace()
            emit( response)
        }
    }

    override fun getNotificationTypes(): Flow<List<NotificationType>> = flow {
        val response: List<NotificationType> = emptyList()
        try {
            appDatabase.notificationTypeDao().getAll().collect { notificationTypeList ->
                val ret = notificationTypeList.map {
                    it.toNotificationType()
                }
                emit(ret)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(response)
        }
    }
}
