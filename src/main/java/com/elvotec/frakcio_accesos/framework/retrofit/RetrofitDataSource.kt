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
import com.elvotec.frakcio_accesos.framework.retrofit.requests.LoginRequest
import com.elvotec.frakcio_accesos.framework.retrofit.requests.NotificationMessageRequest
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration

import java.io.File
import java.util.Date

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

/**
 * Every call that takes a token sends it as "Bearer <token>", so callers pass the bare token. Only
 * downloadFile uses fileService; all other calls go through service.
 */
class RetrofitDataSource(
    private val service: Service,
    private val fileService: Service,
    private val userNetworkMapper: UserNetworkMapper,
    private val catalogsNetworkMapper: CatalogsNetworkMapper,
    private val invitationNetworkMapper: InvitationNetworkMapper,
    private val notificationsNetworkMapper: NotificationNetworkMapper,
    private val registerNetworkMapper: RegisterNetworkMapper,
    private val registerDetailNetworkMapper: RegisterDetailNetworkMapper,
    private val guestNetworkMapper: GuestNetworkMapper,
    private val vehicleNetworkMapper: VehicleNetworkMapper,
    private val qrInvitationNetworkMapper: QRInvitationNetworkMapper
) : RemoteDataSource {

    /**
     * Each of these flows emits exactly one ResultData and then completes. Collecting the flow
     * again repeats the request.
     */
    override fun login(email: String, password: String): Flow<ResultData<User>> = flow {
        // The blocking execute() runs on a Dispatchers.IO coroutine, and the collector stays
        // suspended until resume() is called. The launched job belongs to GlobalScope, so
        // cancelling the collector does not stop a request that is already running.
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    val loginRequest = service.login(
                        LoginRequest(
                            email,
                            password
                        )
                    ).execute()
                    // The mapper also receives the email used to log in, so the resulting User
                    // carries the same email that was entered here.
                    continuation.resume(
                        getResponseBody({ loginRequest }, { it }, { body ->
                            userNetworkMapper.mapFromEntity(
                                body.data,
                                email
                            )
                        })
                    )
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
                    // This two-lambda form of getResponseBody has no mapping step, so the
                    // BaseResponse is returned as it is.
                    continuation.resume(
                        getResponseBody({
                            service.validate(
                                "Bearer $token",
                                idCondominium,
                                qrValue
                            ).execute()
                        }, { it })
                    )
                }
            }
        )
    }

    override fun getCatalogs(token: String, idCondominium: Long): Flow<ResultData<Catalogs>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    val catalogsRequest =
                        service.getCatalogs("Bearer $token", idCondominium).execute()
                    continuation.resume(
                        getResponseBody({ catalogsRequest }, { it }, { body ->
                            catalogsNetworkMapper.mapFromEntity(body.data)
                        })
                    )
                }
            }
        )
    }

    /**
     * The guest and vehicle id parts are built on the collecting coroutine before the IO job
     * starts. Only the files and the request itself are built on the IO thread.
     */
    override fun saveRegistration(
        token: String,
        condominiumId: Long,
        completeRegistration: CompleteRegistration
    ): Flow<ResultData<BaseResponse>> = flow {
        completeRegistration.run {
            // Every guest id becomes its own form part, and all of them share the name
            // "txGuestIds". For example, guests [3, 7] produce two parts with the values "3" and
            // "7". An empty list adds no parts.
            val txtGuests = ArrayList<MultipartBody.Part>()
            for (idGuest in guests) {
                txtGuests.add(
                    MultipartBody.Part.createFormData(
                        "txGuestIds",
                        idGuest.toString()
                    )
                )
            }
            // Vehicle ids follow the same rule under the name "txVehicleIds".
            val txtVehicles = ArrayList<MultipartBody.Part>()
            for (idVehicle in vehicles) {
                txtVehicles.add(
                    MultipartBody.Part.createFormData(
                        "txVehicleIds",
                        idVehicle.toString()
                    )
                )
            }
            emit(suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    println("ENTERING HERE TO FIX IT")
                    println("registration: $registration")
                    println("registration_id: $id")
                    println("body?: ${registration.asMultipartRB()}")
                    // trainedPhoto is null when the registration has no trained photo or when
                    // compressImage returns null. Only this image is compressed; outFace is sent
                    // as it is.
                    val trainedPhoto = registration.trainedPhoto?.let {
                        compressImage(it)?.let {
                            // The file name is the path prefix followed by the registration id.
                            // For example, id 42 gives "${trainedFaceFilePath}42.jpg".
                            MultipartBody.Part.createFormData(
                                "trainedImage",
                                "${trainedFaceFilePath}$id.jpg",
                                RequestBody.create(MediaType.parse("image/*jpg"), it)
                            )
                        }
                    }
                    // outFace is null when the registration has no out-face data.
                    val outFace = registration.outFace?.let {
                        MultipartBody.Part.createFormData(
                            "outImage",
                            "${outFaceFilePath}$id.jpg",
                            RequestBody.create(MediaType.parse("image/*jpg"), it)
                        )
                    }
                    // The optional parts (trainedPhoto, outFace and the PDF) may each be null.
                    // They are passed in the same positions regardless.
                    val call = service.saveRegistration(
                        "Bearer $token",
                        condominiumId,
                        registration.asMultipartRB(),
                        txtGuests,
                        txtVehicles,
                        trainedPhoto,
                        outFace,
                        registration.pdfFile?.let {
                            // The PDF part is named "$pdfFilePath<id>.pdf" and is sent as
                            // application/pdf. It is null when there is no pdfFile.
                            MultipartBody.Part.createFormData(
                                "pdfFile",
                                "$pdfFilePath$id.pdf",
                                RequestBody.create(MediaType.parse("application/pdf"), it)
                            )
                        }).execute()
                    continuation.resume(getResponseBody({ call }, { it }))
                }
            })
        }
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
                    val invitationInfoRequest =
                        service.getInvitationInfoFromQR(
                            "Bearer $token",
                            condominiumId,
                            invitationId,
                            dateRequest
                        ).execute()
                    continuation.resume(
                        getResponseBody({ invitationInfoRequest }, { it }, { body ->
                            invitationNetworkMapper.mapFromEntity(body.data)
                        })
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
                    val invitationInfoRequest =
                        service.getInvitationInfo(
                            "Bearer $token",
                            condominiumId,
                            invitationId,
                            dateRequest
                        ).execute()
                    continuation.resume(
                        getResponseBody({ invitationInfoRequest }, { it }, { body ->
                            invitationNetworkMapper.mapFromEntity(body.data)
                        })
                    )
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
                    continuation.resume(
                        getResponseBody({
                            service.getNotifications(
                                "Bearer $token",
                                condominiumId
                            ).execute()
                        }, { it }, { body ->
                            notificationsNetworkMapper.mapFromEntityList(
                                body.data
                            )
                        }
                        )
                    )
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
                    // The list is read from data.qrInvitations and not from data directly, so a
                    // response with another shape will not map here.
                    val invitations =
                        service.getInvitations("Bearer $token", condominiumId).execute()
                    continuation.resume(
                        getResponseBody(
                            { invitations },
                            { it },
                            { body ->
                                qrInvitationNetworkMapper.mapFromEntityList(
                                    body.data.qrInvitations
                                )
                            }
                        )
                    )
                }
            }
        )
    }

    /**
     * No token or condominium id is passed to this call or to the register, guest, vehicle and
     * door calls below.
     */
    override fun getRegisters(): Flow<ResultData<List<Register>>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    val accessesRequest = service.getRegisters().execute()
                    continuation.resume(
                        getResponseBody({ accessesRequest }, { it }, { body ->
                            registerNetworkMapper.mapFromEntityList(body.data)
                        })
                    )
                }
            }
        )
    }

    override fun getRegisterDetail(registerId: Long): Flow<ResultData<RegisterDetail>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    val registerDetailRequest =
                        service.getRegisterDetail(registerId).execute()
                    continuation.resume(
                        getResponseBody({ registerDetailRequest }, { it }, { body ->
                            registerDetailNetworkMapper.mapFromEntity(body.data)
                        })
                    )
                }
            }
        )
    }

    /**
     * Silences the IDE inspection about the blocking execute() call. That call already runs on
     * Dispatchers.IO.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override fun checkOut(registerId: Long): Flow<ResultData<BaseResponse>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    val checkOutRequest = service.checkOut(
                        registerId
                    ).execute()
                    continuation.resume(
                        getResponseBody({ checkOutRequest }, { it })
                    )
                }
            }
        )
    }

    override fun getGuests(date: Date): Flow<ResultData<List<Guest>>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    val guestsRequest = service.getGuests(date).execute()
                    continuation.resume(
                        getResponseBody({ guestsRequest }, { it }, { body ->
                            guestNetworkMapper.mapFromEntityList(body.data)
                        })
                    )
                }
            }
        )
    }

    override fun getVehicles(date: Date): Flow<ResultData<List<Vehicle>>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    val vehiclesRequest = service.getVehicles(date).execute()
                    continuation.resume(
                        getResponseBody({ vehiclesRequest }, { it }, { body ->
                            vehicleNetworkMapper.mapFromEntityList(body.data)
                        })
                    )
                }
            }
        )
    }

    override fun downloadFile(fileUrl: String, file: File): Flow<ResultData<Uri>> = flow {
        // This error, with code 0 and a null third argument, is what gets emitted if the try block
        // throws.
        var resultData: ResultData<Uri> =
            ResultData.Error(
                RuntimeException("error"),
                0,
                null
            )
        // This request runs on the collector's own coroutine, not inside a GlobalScope launch like
        // the other calls.
        val requestBody = fileService.downloadFile(fileUrl).execute()
        try {
            val responseCode = requestBody.code()
            Timber.i("Download Media Responses Code: $responseCode")
            resultData = when {
                wasResponseSuccessful(responseCode) -> {
                    // The body's bytes are copied into file, and the output stream is closed by
                    // use. The value that ends up in destinationFile is only checked against null.
                    // It is non-null exactly when the response had a body.
                    val destinationFile = requestBody.body()?.byteStream()
                        ?.let { it1 -> file.outputStream().use { it1.copyTo(it) } }
                        ?.let { requestBody.body()?.byteStream() }
                    if (destinationFile != null) {
                        // On success the emitted Uri points to the file that was passed in, not to
                        // any location on the server.
                        ResultData.Success(Uri.fromFile(file))
                    } else {
                        ResultData.Error(
                            RuntimeException("error"),
                            0,
                            null
                        )
                    }
                }
                else -> ResultData.Error(
                    RuntimeException("error"),
                    0,
                    null
                )
            }
        } catch (e: Exception) {
            // The exception is logged and not rethrown. resultData keeps the value it had before
            // the throw.
            Timber.e(e)
        }
        // Exactly one value is emitted, whether the download succeeded, failed or threw inside the
        // try.
        emit(resultData)
    }

    /**
     * openDoorOld, openDoor and closeDoor each send the Door object to a different endpoint. The
     * response is returned unmapped.
     */
    override fun openDoorOld(door: Door): Flow<ResultData<BaseResponse>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    val openDoorRequest = service.openDoorOld(door).execute()
                    continuation.resume(
                        getResponseBody({ openDoorRequest }, { it })
                    )
                }
            }
        )
    }

    override fun openDoor(door: Door): Flow<ResultData<BaseResponse>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    val openDoorRequest = service.openDoor(door).execute()
                    continuation.resume(
                        getResponseBody({ openDoorRequest }, { it })
                    )
                }
            }
        )
    }

    override fun closeDoor(door: Door): Flow<ResultData<BaseResponse>> = flow {
        emit(
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    val closeDoorRequest = service.closeDoor(door).execute()
                    continuation.resume(
                        getResponseBody({ closeDoorRequest }, { it })
                    )
                }
            }
        )
    }

    override fun sendNotification(
        token: String,
        condominiumId: Long,
        notificationMessageRequest: NotificationMessageRequest
    ): Flow<ResultData<BaseResponse>> = flow {
        // The notification request object is passed through to service.sendNotification as it is.
        emit(suspendCancellableCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {
                val sendNotificationRequest = service.sendNotification(
                    "Bearer $token",
                    condominiumId,
                    notificationMessageRequest
                ).execute()
                continuation.resume(getResponseBody({ sendNotificationRequest }, { it }))
            }
        })
    }
}
