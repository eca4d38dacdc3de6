/*
 * Fetches invitation data remotely and caches it locally through three sources. The remote calls
 * use the session token and selected condominium id, either read from the cache or passed in by
 * the caller. The database keeps the fetched invitation list and serves it, plus houses and
 * residents, as flows. The cache holds one current invitation on its own. Remote results are
 * passed on as ResultData values, and getInvitations rewrites the stored list on each remote
 * result.
 */
package com.elvotec.frakcio_accesos.data.repositories

import com.elvotec.frakcio_accesos.data.sources.CacheDataSource
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.QRInvitation
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.requests.DateRequest
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationResidentHouse
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InvitationRepository @Inject constructor(
    private val dataBaseDataSource: DataBaseDataSource,
    private val cacheDataSource: CacheDataSource,
    internal val remoteDataSource: RemoteDataSource,
) {

    suspend fun getInvitationInfoFromQR(invitationID: Long): Flow<ResultData<Invitation>> =
        flow {
            // With no session token or no selected condominium, the flow completes without
            // emitting, so a collector receives neither Success nor Failure.
            val token = cacheDataSource.getSessionToken() ?: return@flow
            val idCondominium = cacheDataSource.getSelectedCondominiumId() ?: return@flow
            // The device's current time is sent with the request, wrapped in DateRequest.
            val date = Calendar.getInstance(Locale.getDefault()).time

            remoteDataSource.getInvitationInfoFromQR(
                token,
                idCondominium,
                invitationID,
                DateRequest(date)
            ).collect { result ->
                if (result is ResultData.Success) {
                    // A Success whose value is null is dropped, and a non-null value is re-wrapped
                    // as a non-null Invitation. Results that are neither Success nor Failure are
                    // not forwarded.
                    result.value?.let {
                        emit(ResultData.Success(it))
                    }
                } else if (result is ResultData.Failure) {
                    emit(result)
                }
            }
        }

    /**
     * Works like getInvitationInfoFromQR, with the same early exits and filtering, but calls the
     * remote getInvitationInfo request.
     */
    suspend fun getInvitationInfo(invitationID: Long): Flow<ResultData<Invitation>> =
        flow {
            val token = cacheDataSource.getSessionToken() ?: return@flow
            val idCondominium = cacheDataSource.getSelectedCondominiumId() ?: return@flow
            val date = Calendar.getInstance(Locale.getDefault()).time

            remoteDataSource.getInvitationInfo(
                token,
                idCondominium,
                invitationID,
                DateRequest(date)
            ).collect { result ->
                if (result is ResultData.Success) {
                    result.value?.let {
                        emit(ResultData.Success(it))
                    }
                } else if (result is ResultData.Failure) {
                    emit(result)
                }
            }
        }

    /**
     * Unlike the two lookups above, the caller supplies the token and condominium id instead of
     * reading them from the cache.
     */
    suspend fun getInvitations(
        token: String,
        idCondominium: Long
    ): Flow<ResultData<List<QRInvitation>>> {
        return withContext(Dispatchers.IO) {
            flow {
                remoteDataSource.getInvitations(token, idCondominium).collect { result ->
                    // Stored invitations are cleared on every remote result, success or failure
                    deleteAllInvitations()

                    if (result is ResultData.Success) {
                        val notices = result.value
                        // Success is emitted only once the database save returns true. A failed
                        // save turns a remote success into a Failure. Because the delete has
                        // already run, the stored list stays empty in that case.
                        if (saveInvitations(notices)) {
                            emit(ResultData.Success(notices))
                        } else {
                            emit(ResultData.Failure(Exception("")))
                        }
                    } else if (result is ResultData.Failure) {
                        emit(result)
                    }
                }
            }
        }
    }

    internal suspend fun deleteAllInvitations(): Boolean {
        return dataBaseDataSource.deleteInvitations()
    }

    internal suspend fun saveInvitations(invitations: List<QRInvitation>): Boolean {
        return dataBaseDataSource.saveInvitations(invitations)
    }

    /**
     * Each emitted list holds joined invitation, resident and house rows.
     */
    fun getStoredInvitations(): Flow<List<InvitationResidentHouse>> {
        return dataBaseDataSource.getInvitations()
    }

    fun getUnity(id: Long): Flow<House> {
        return dataBaseDataSource.getHouseBy(id)
    }

    fun getResident(id: Long): Flow<Resident> {
        return dataBaseDataSource.getResidentBy(id)
    }

    /**
     * The current invitation is kept in the cache, apart from the stored list. It is read back by
     * getCurrentInvitation, whose flow may carry null, and removed by deleteCurrentInvitation.
     */
    suspend fun saveInvitation(invitation: Invitation): Boolean {
        return cacheDataSource.saveCurrentInvitation(invitation)
    }

    suspend fun getCurrentInvitation(): Flow<Invitation?> {
        return cacheDataSource.getCurrentInvitation()
    }

    suspend fun deleteCurrentInvitation(): Boolean {
        return cacheDataSource.deleteCurrentInvitation()
    }
}
