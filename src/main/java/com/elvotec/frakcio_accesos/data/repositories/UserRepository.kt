/*
 * Coordinates user session work across a remote source, a cache and a database. Login and QR
 * validation run as cold flows that relay the remote source's results. Login stores the returned
 * user in the cache before passing success on. Validation reads the cached token and selected
 * condominium id before calling the remote source. The other members pass session reads and writes
 * straight to the cache.
 */
package com.elvotec.frakcio_accesos.data.repositories

import com.elvotec.frakcio_accesos.data.sources.CacheDataSource
import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
import com.elvotec.frakcio_accesos.domain.Condominium
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.User
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepository @Inject constructor(
    private val databaseDataSource: DataBaseDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val cacheDataSource: CacheDataSource
) {

    suspend fun login(email: String, password: String): Flow<ResultData<User>> = flow {
        remoteDataSource.login(email, password).collect { data ->
            when (data) {
                is ResultData.Success -> {
                    // A success carrying a null user is skipped: return@collect ends only this
                    // item's handling, so nothing is emitted for it.
                    val user = data.value ?: return@collect
                    // Only report success once the session has been stored
                    val isSessionSaved = this@UserRepository.saveSessionUser(user)
                    // When the cache write returns false nothing is emitted, so the flow can
                    // complete with no result at all.
                    if (isSessionSaved) emit(ResultData.Success(user))
                }
                is ResultData.Failure -> emit(data)
            }
        }
    }

    suspend fun validateUser(qrValue: String): Flow<ResultData<out BaseResponse>> = flow {
        // A missing token or condominium id ends the flow empty, without calling the remote source
        // or emitting a failure.
        val sessionToken = this@UserRepository.getSessionToken() ?: return@flow
        val condominiumId = this@UserRepository.getSelectedCondominiumId() ?: return@flow
        this@UserRepository.remoteDataSource.validateUser(
            sessionToken,
            condominiumId,
            qrValue
        ).collect { data ->
            when (data) {
                is ResultData.Success -> emit(ResultData.Success(data.value))
                is ResultData.Failure -> emit(data)
            }
        }
    }

    private suspend fun saveSessionUser(user: User): Boolean {
        return this.cacheDataSource.saveSessionUser(user)
    }

    suspend fun deleteSessionUser(): Boolean {
        return this.cacheDataSource.deleteCurrentSession()
    }

    /**
     * The getter runs on every access, so each read asks the cache for its flow again.
     */
    val sessionUser: Flow<User?> get() {
        return this.cacheDataSource.getSessionUser()
    }

    suspend fun getSessionToken(): String? {
        return this.cacheDataSource.getSessionToken()
    }

    suspend fun getSelectedCondominiumId(): Long? {
        return this.cacheDataSource.getSelectedCondominiumId()
    }

    val selectedCondominium: Flow<Condominium?> get() {
        return cacheDataSource.getSessionCondominium()
    }

    suspend fun saveSelectedCondominium(condominium: Condominium): Boolean {
        return cacheDataSource.saveSessionCondominium(condominium)
    }

    suspend fun clearAllInfo() {
        // The database is cleared before the cache; if the database call throws, the cache keeps
        // its data.
        this.databaseDataSource.deleteAll()
        this.cacheDataSource.deleteAll()
    }

}
