/*
 * Implements RemoteDataSource by turning each remote call into a cold Flow of ResultData. Most
 * methods emit exactly one value: the flow suspends in suspendCancellableCoroutine, a GlobalScope
 * job on Dispatchers.IO runs a helper that receives the continuation, and whatever that helper
 * resumes it with becomes the emitted result. saveRegistration and downloadFile instead hand the
 * flow's collector on, so they can pass along any number of values. Helpers that take
 * this@RetrofitDataSource reach the services and mappers through the internal constructor fields.
 * Nothing runs until a flow is collected, and each collection starts a new request.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import android.net.Uri

import com.elvotec.frakcio_accesos.data.sources.RemoteDataSource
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
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.CatalogsNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.GuestNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.InvitationNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.NotificationNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.QRInvitationNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.RegisterDetailNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.RegisterNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.UserNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.mappers.VehicleNetworkMapper
import com.elvotec.frakcio_accesos.framework.retrofit.requests.DateRequest
import com.elvotec.frakcio_accesos.framework.retrofit.requests.NotificationMessageRequest
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration

import java.io.File
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every call that takes a token sends it as "Bearer <token>", so callers pass the bare token. The
 * register, guest, vehicle and door calls use fileService; all other calls go through service.
 */
class RetrofitDataSource(
    internal val service: Service,
    internal val fileService: Service,
    internal val userNetworkMapper: UserNetworkMapper,
    internal val catalogsNetworkMapper: CatalogsNetworkMapper,
    internal val invitationNetworkMapper: InvitationNetworkMapper,
    internal val notificationsNetworkMapper: NotificationNetworkMapper,
    internal val registerNetworkMapper: RegisterNetworkMapper,
    internal val registerDetailNetworkMapper: RegisterDetailNetworkMapper,
    internal val guestNetworkMapper: GuestNetworkMapper,
    internal val vehicleNetworkMapper: VehicleNetworkMapper,
    internal val qrInvitationNetworkMapper: QRInvitationNetworkMapper
) : RemoteDataSource {

    /**
     * No Bearer value is built here; the email and password go to the helper unchanged.
     */
    override fun login(email: String, password: String): Flow<ResultData<User>> = flow {
        // The request runs on a Dispatchers.IO coroutine, and the collector stays suspended until
        // the helper resumes it. The launched job belongs to GlobalScope, so cancelling the
        // collector does not stop a request that is already running.
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // If loginAndResume never resumes the continuation, the emit never completes
                    // and the collector waits with no timeout from this code.
                    loginAndResume(email, password, continuation)
                }
            }
        )
    }

    override fun validateUser(
        token: String,
        idCondominium: Long,
        qrValue: String
    ): Flow<ResultData<BaseResponse>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // The qrValue goes through untouched next to the condominium id, and the
                    // result stays a raw BaseResponse with no mapper applied in this method.
                    validateUserCoroutine("Bearer $token", idCondominium, qrValue, continuation)
                }
            }
        )
    }

    override fun getCatalogs(token: String, idCondominium: Long): Flow<ResultData<Catalogs>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // The condominium id is the only selector, and the Catalogs result comes back
                    // as one object from whatever the helper resumes with.
                    getCatalogsTask("Bearer $token", idCondominium, continuation)
                }
            }
        )
    }

    override fun saveRegistration(
        token: String,
        condominiumId: Long,
        completeRegistration: CompleteRegistration
    ): Flow<ResultData<BaseResponse>> = flow {
        // Nothing is launched here. Every value SaveRegistrationFlow produces is passed straight
        // to this flow's collector, so this flow can yield more than one ResultData, not exactly
        // one. It also runs in the collector's own coroutine rather than on a GlobalScope job.
        SaveRegistrationFlow(completeRegistration, this@RetrofitDataSource, "Bearer $token", condominiumId).collect(this)
    }

    override fun getInvitationInfoFromQR(
        token: String,
        condominiumId: Long,
        invitationId: Long,
        dateRequest: DateRequest
    ): Flow<ResultData<Invitation>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // Both invitation methods take the same arguments and return type. This one
                    // passes the data source instance to its helper, while getInvitationInfo calls
                    // loadInvitationInfo without it.
                    invitationInfoFromQr(
                        this@RetrofitDataSource,
                        "Bearer $token",
                        condominiumId,
                        invitationId,
                        dateRequest,
                        continuation
                    )
                }
            }
        )
    }

    override fun getInvitationInfo(
        token: String,
        condominiumId: Long,
        invitationId: Long,
        dateRequest: DateRequest
    ): Flow<ResultData<Invitation>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    loadInvitationInfo("Bearer $token", condominiumId, invitationId, dateRequest, continuation)
                }
            }
        )
    }

    override fun getNotifications(
        token: String,
        condominiumId: Long
    ): Flow<ResultData<List<Notification>>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // The helper shares this method's name, but the four arguments, including the
                    // continuation, select a different function. A call with those arguments could
                    // not resolve to this two-parameter member, so this is not recursion.
                    getNotifications(this@RetrofitDataSource, "Bearer $token", condominiumId, continuation)
                }
            }
        )
    }

    override fun getInvitations(
        token: String,
        condominiumId: Long
    ): Flow<ResultData<List<QRInvitation>>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // As with notifications, the extra instance and continuation arguments pick a
                    // different getInvitations, not this method.
                    getInvitations(this@RetrofitDataSource, "Bearer $token", condominiumId, continuation)
                }
            }
        )
    }

    override fun getRegisters(): Flow<ResultData<List<Register>>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // The register calls take no token or condominium id, so no Bearer value is
                    // built and any authentication they need is not supplied from here.
                    fetchRegisters(continuation)
                }
            }
        )
    }

    /**
     * The nullable type parameter lets a ResultData carry a null RegisterDetail, so callers must
     * handle a result with no detail.
     */
    override fun getRegisterDetail(registerId: Long): Flow<ResultData<RegisterDetail?>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    fetchRegisterDetail(registerId, continuation)
                }
            }
        )
    }

    override fun checkOut(registerId: Long): Flow<ResultData<BaseResponse>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // A new CheckOutWork is built on each collection and run at once through its
                    // invoke operator. The object is not kept after it has been called.
                    CheckOutWork(this@RetrofitDataSource, registerId, continuation)()
                }
            }
        )
    }

    override fun getGuests(date: Date): Flow<ResultData<List<Guest>>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // The Date is handed on unchanged; it is not formatted in this method.
                    loadGuests(date, continuation)
                }
            }
        )
    }

    override fun getVehicles(date: Date): Flow<ResultData<List<Vehicle>>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // Apart from the helper called, this mirrors getGuests: the same Date argument
                    // and a single list result.
                    fetchVehicles(date, continuation)
                }
            }
        )
    }

    override fun downloadFile(fileUrl: String, file: File): Flow<ResultData<Uri>> = flow {
        // This runs directly in the collector's coroutine with no launched job, and the helper is
        // given the collector itself. Any values it sends reach the caller directly, and
        // cancelling the collection can reach it while it suspends.
        downloadFileFlow(this, fileUrl, file)
    }

    override fun openDoorOld(door: Door): Flow<ResultData<BaseResponse>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // openDoorOld and openDoor differ only in which object they build. Both
                    // objects receive the same Door and continuation and are invoked immediately.
                    OpenDoorOldLambda(this@RetrofitDataSource, door, continuation)()
                }
            }
        )
    }

    override fun openDoor(door: Door): Flow<ResultData<BaseResponse>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    OpenDoorLambda(this@RetrofitDataSource, door, continuation)()
                }
            }
        )
    }

    override fun closeDoor(door: Door): Flow<ResultData<BaseResponse>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // CloseDoorWork follows the same build-then-invoke pattern as the open calls,
                    // with a fresh object for each collection.
                    CloseDoorWork(this@RetrofitDataSource, door, continuation)()
                }
            }
        )
    }

    override fun sendNotification(
        token: String,
        condominiumId: Long,
        notificationMessageRequest: NotificationMessageRequest
    ): Flow<ResultData<BaseResponse>> = flow {
        // The notification request object is handed to the helper as it is.
        emit(suspendCancellableCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {
                // Each collection launches a new job, so collecting this flow twice sends the
                // notification twice.
                sendNotificationCoroutine("Bearer $token", condominiumId, notificationMessageRequest, continuation)
            }
        })
    }
}
