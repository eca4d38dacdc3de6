package com.elvotec.frakcio_accesos.framework.room

import android.util.Log
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.framework.room.mappers.RegisterDetailStorageMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Room-backed store. Every write runs on Dispatchers.IO and reports the result as a Boolean
 * instead of throwing, so callers only see true or false.
 */
class RoomDataSource(
    private val appDatabase: AppDataBase,
    private val registerDetailStorageMapper: RegisterDetailStorageMapper
) : DataBaseDataSource {

    //region Save

    //region Notifications

    override suspend fun deleteNotifications(): Boolean {
        return withContext(Dispatchers.IO){
            // Any failure is printed and turned into false. The caller gets no exception.
            return@withContext try{
                appDatabase.notificationDao().deleteAll()
                Log.i("Notifications", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    //endregion

    //region Invitations

    override suspend fun deleteInvitations(): Boolean {
        return withContext(Dispatchers.IO){
            return@withContext try{
                appDatabase.invitationsDao().deleteAll()
                Log.i("Invitations", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    //endregion

    //region Photo

    override suspend fun deletePhoto(registrationId: Long, photoType: PhotoType): Boolean {
        return withContext(Dispatchers.IO){
            return@withContext try{
                // Removes only the photo of this type for this registration. Other photo types for
                // the same registration stay.
                appDatabase.photoDao().deleteBy(registrationId, photoType)
                Log.i("Photo", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    //endregion

    //region Registers

    override suspend fun deleteRegisters(): Boolean {
        return withContext(Dispatchers.IO){
            return@withContext try{
                appDatabase.registerDao().deleteAll()
                Log.i("Registers", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    //endregion

    //region Register Detail

    override suspend fun saveRegisterDetail(
        registerDetail: RegisterDetail
    ): Boolean {
        return withContext(Dispatchers.IO){
            return@withContext try{
                val dao = appDatabase.registerDetailDao()
                // Mapping happens inside the try, so a mapper failure also returns false.
                val entity = registerDetailStorageMapper.mapToEntity(registerDetail)
                dao.insert(entity)
                Log.i("Register Detail", "Information saved successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    //endregion

    //endregion

    //region Retrieve

    override fun getRegisterDetail(registerId: Long): Flow<RegisterDetail?> = flow {
        try {
            val entity = appDatabase.registerDetailDao().getBy(registerId = registerId)

            entity.collect {
                // The mapper is handed this data source as well as the entity.
                emit(registerDetailStorageMapper.mapFromEntity(it, this@RoomDataSource))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A failure in the query or in mapping emits a single null and ends the flow, so
            // collectors must treat null as "unavailable".
            emit(null)
        }
    }

    //endregion

    //region Delete

    override suspend fun deleteRegisterDetail(registerId: Long): Boolean {
        return withContext(Dispatchers.IO){
            return@withContext try{
                appDatabase.registerDetailDao().deleteBy(registerId)
                Log.i("Register Detail", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }
    }

    override suspend fun deleteAll(): Boolean {
        return withContext(Dispatchers.IO){
            return@withContext try{
                // Wipes every table in the database, not only the ones the delete methods above
                // cover. Room rejects this call on the main thread, hence the IO context.
                appDatabase.clearAllTables()
                Log.i("Full Delete", "Information deleted successfully")
                return@withContext true
            }catch (ex: Exception){
                ex.printStackTrace()
                return@withContext false
            }
        }

    }

    //endregion
}
