/*
 * Maps notification types to storage entities and inserts them in one batch call, returning false
 * when the mapping or the insert throws and true otherwise.
 */
package com.elvotec.frakcio_accesos.framework.room

import android.util.Log

import com.elvotec.frakcio_accesos.domain.NotificationType

suspend fun RoomDataSource.saveNotificationTypesBlock(notificationTypes:List<NotificationType>):Boolean{
    try {
        // Empty input writes nothing, yet the function still logs and reports success.
        if(notificationTypes.isNotEmpty()){
            val ipCameraDao = this.appDatabase.notificationTypeDao()
            val mappedTypes =  notificationTypeStorageMapper.mapToEntityList(notificationTypes)
            ipCameraDao.insertAll(mappedTypes)
        }
    }catch (ex:Exception){
        ex.printStackTrace()
        return false
    }
    try {
        Log.i("Notifications types","Information saved successfully")
    }catch (ex:Exception){
        ex.printStackTrace()
        return false
    }
    return true
}
