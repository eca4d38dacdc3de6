/*
 * Declares the contract for calls to the remote service: login, door control, QR validation,
 * uploading a completed registration, check-out, notifications, and downloads of catalogs,
 * invitations, registers, vehicles, guests and files. Every method is a plain, non-suspend
 * function returning a Flow of ResultData, so outcomes reach the caller as emitted values. Some
 * calls take an explicit session token and condominium id, while others take neither.
 */
package com.elvotec.frakcio_accesos.data.sources

import android.net.Uri
import com.elvotec.frakcio_accesos.domain.Catalogs
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.Invitation
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.QRInvitation
import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.domain.RegisterDetail
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.User
import com.elvotec.frakcio_accesos.domain.Vehicle
import com.elvotec.frakcio_accesos.framework.retrofit.requests.DateRequest
import com.elvotec.frakcio_accesos.framework.retrofit.requests.NotificationMessageRequest
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface RemoteDataSource {

    fun login(email: String, password: String): Flow<ResultData<User>>
    /**
     * openDoor and openDoorOld share one signature, taking a Door and emitting a BaseResponse
     * result.
     */
    fun openDoor(door: Door): Flow<ResultData<BaseResponse>>
    fun openDoorOld(door: Door): Flow<ResultData<BaseResponse>>
    fun closeDoor(door: Door): Flow<ResultData<BaseResponse>>
    fun validateUser(token: String, idCondominium: Long, qrValue: String): Flow<ResultData<BaseResponse>>
    fun saveRegistration(token: String, condominiumId: Long, completeRegistration: CompleteRegistration): Flow<ResultData<BaseResponse>>
    fun checkOut(registerId: Long): Flow<ResultData<BaseResponse>>
    fun sendNotification(
        token: String,
        condominiumId: Long,
        notificationMessageRequest: NotificationMessageRequest
    ): Flow<ResultData<BaseResponse>>
    fun getCatalogs(token: String, idCondominium: Long): Flow<ResultData<Catalogs>>
    fun getInvitations(token: String, condominiumId: Long): Flow<ResultData<List<QRInvitation>>>
    /**
     * Both invitation lookups take identical parameters, a token, condominium id, invitation id
     * and DateRequest, and emit an Invitation.
     */
    fun getInvitationInfo(token: String, condominiumId: Long, invitationId: Long, dateRequest: DateRequest): Flow<ResultData<Invitation>>
    fun getInvitationInfoFromQR(token: String, condominiumId: Long, invitationId: Long, dateRequest: DateRequest): Flow<ResultData<Invitation>>
    fun getNotifications(token: String, condominiumId: Long): Flow<ResultData<List<Notification>>>
    fun downloadFile(fileUrl: String, file: File): Flow<ResultData<Uri>>
    fun getRegisters(): Flow<ResultData<List<Register>>>
    /**
     * The ResultData here may wrap a null RegisterDetail, so callers must handle a missing detail.
     */
    fun getRegisterDetail(registerId: Long): Flow<ResultData<RegisterDetail?>>
    /**
     * Vehicles and guests are fetched with a Date argument, the same type CacheDataSource keeps as
     * the vehicle and guest last sync dates.
     */
    fun getVehicles(date: Date): Flow<ResultData<List<Vehicle>>>
    fun getGuests(date: Date): Flow<ResultData<List<Guest>>>
}
