/*
 * Stores one configurable field through the data source's database and reports the outcome as a
 * Boolean instead of throwing.
 */
package com.elvotec.frakcio_accesos.framework.room

import android.util.Log

import com.elvotec.frakcio_accesos.domain.ConfigurableField

suspend fun RoomDataSource.saveConfigurableFieldsBlock(configurableField: ConfigurableField?):Boolean{
    try {
        // A null field means there is nothing to store and counts as success, so no DAO is opened.
        if(configurableField == null)
            return true
        val configurableFieldDao = this.appDatabase.configurableFieldDao()
        val mappedConfigurableField =  configurableFieldStorageMapper.mapToEntity(configurableField)
        configurableFieldDao.insert(mappedConfigurableField)
    }catch (ex:Exception){
        ex.printStackTrace()
        return false
    }
    try {
        Log.i("Configurable Fields","Information saved successfully")
    }catch (ex:Exception){
        ex.printStackTrace()
        return false
    }
    return true
}
