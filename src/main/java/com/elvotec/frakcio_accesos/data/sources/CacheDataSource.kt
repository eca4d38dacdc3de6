/*
 * Declares the contract for small pieces of app state kept in a local cache: the local service
 * configuration, the registration in progress (its type and id), the current invitation and
 * notification, the logged-in session and the last sync dates for vehicles and guests. Writes and
 * deletes return a Boolean. Reads return nullable values or Flows of nullable values, so callers
 * must handle an absent entry.
 */
package com.elvotec.frakcio_accesos.data.sources

import com.elvotec.frakcio_accesos.domain.Condominium
import com.elvotec.frakcio_accesos.domain.ConfigLocalService
import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.User
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface CacheDataSource {

    fun getConfigLocalService(): ConfigLocalService?
    suspend fun saveConfigLocalService(configLocalService: ConfigLocalService): Boolean

    suspend fun saveCurrentRegistrationType(registrationType: Int): Boolean
    suspend fun saveCurrentRegistrationId(idRegistration: Long): Boolean
    suspend fun getCurrentRegistrationType(): Int?
    suspend fun getCurrentRegistrationId(): Long?
    suspend fun deleteCurrentRegistration(idRegistration: Long): Boolean

    suspend fun saveCurrentInvitation(invitation: Invitation): Boolean
    /**
     * This is a suspend function yet returns a Flow, so getting the stream itself needs a
     * coroutine. The session getters below return their Flows without suspending.
     */
    suspend fun getCurrentInvitation(): Flow<Invitation?>
    suspend fun deleteCurrentInvitation(): Boolean

    suspend fun saveCurrentNotification(notification: Notification): Boolean
    suspend fun getCurrentNotification(): Flow<Notification?>
    suspend fun deleteCurrentNotification(): Boolean

    suspend fun saveSessionUser(user: User): Boolean
    fun getSessionUser(): Flow<User?>
    suspend fun saveSessionCondominium(condominium: Condominium): Boolean
    fun getSessionCondominium(): Flow<Condominium?>
    suspend fun getSelectedCondominiumId(): Long?
    suspend fun getSessionToken(): String?
    suspend fun deleteCurrentSession(): Boolean

    suspend fun saveVehicleLastSyncDate(lastSyncDate: Date): Boolean
    suspend fun getVehicleLastSyncDate(): Date?
    suspend fun saveGuestLastSyncDate(lastSyncDate: Date): Boolean
    suspend fun getGuestLastSyncDate(): Date?
    suspend fun deleteGuestLastSyncDate(): Boolean

    suspend fun deleteAll(): Boolean
}
