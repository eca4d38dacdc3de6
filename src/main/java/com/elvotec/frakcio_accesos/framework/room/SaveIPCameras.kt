/*
 * Writes a batch of IP cameras to the database and turns any exception from mapping or inserting
 * into a false result.
 */
package com.elvotec.frakcio_accesos.framework.room

import android.util.Log

import com.elvotec.frakcio_accesos.domain.IPCamera

suspend fun RoomDataSource.saveIPCamerasBlock(ipCameras:List<IPCamera>):Boolean{
    try {
        // An empty list skips the DAO entirely and still returns true.
        if(ipCameras.isNotEmpty()){
            val ipCameraDao = this.appDatabase.ipCamerasDao()
            val mappedIpCameras =  ipCameraStorageMapper.mapToEntityList(ipCameras)
            ipCameraDao.insertAll(mappedIpCameras)
        }
    }catch (ex:Exception){
        ex.printStackTrace()
        return false
    }
    try {
        Log.i("IP Cameras","Information saved successfully")
    }catch (ex:Exception){
        ex.printStackTrace()
        return false
    }

    return true
}
