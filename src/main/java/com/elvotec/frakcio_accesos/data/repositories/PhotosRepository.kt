/*
 * Gives access to photos stored in the local database, saving, listing by registration id and
 * deleting, with each call passed straight to the database source.
 */
package com.elvotec.frakcio_accesos.data.repositories

import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.domain.Photo
import com.elvotec.frakcio_accesos.domain.PhotoType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PhotosRepository @Inject constructor(
    private val dataBaseDataSource: DataBaseDataSource
) {

    suspend fun savePhoto(photo: Photo): Boolean =
        dataBaseDataSource.savePhoto(photo)

    fun getPhotosBy(registrationId: Long): Flow<List<Photo>> =
        dataBaseDataSource.getPhotosBy(registrationId)

    /**
     * Deletes by both registration id and photo type; the Boolean is whatever the database source
     * reports.
     */
    suspend fun deletePhoto(registrationId: Long, photoType: PhotoType): Boolean =
        dataBaseDataSource.deletePhoto(registrationId, photoType)
}
