/*
 * Sends one pre-registration request built from a locally stored complete registration and hands
 * the outcome to a flow collector as a single ResultData. collect suspends the caller on a
 * cancellable continuation, runs the service call on the IO dispatcher, and resumes with Success
 * wrapping the response or Failure wrapping the thrown Exception. Both resumes happen on the Main
 * dispatcher, and the emit follows once the caller continues.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.domain.PhotoType
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds every input for one request; token and condominiumId are passed unchanged to
 * sendPreRegistration.
 */
internal class SaveRegistrationFlow(
    private val completeRegistration: CompleteRegistration,
    private val source: RetrofitDataSource,
    private val token: String,
    private val condominiumId: Long
) {
    /**
     * Suspends until the request finishes, then emits exactly one value.
     */
    suspend fun collect(collector: FlowCollector<ResultData<out BaseResponse>>) {
        // Each path resumes the continuation once: the try either gets a response or throws into
        // the catch.
        val result: ResultData<out BaseResponse> = suspendCancellableCoroutine { coroutine ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Incomplete registrations are reported as a Failure
                    val registration = completeRegistration.registration ?: throw IllegalStateException("Incomplete registration")
                    // Missing personal, visit or additional data throws before any network call is
                    // made.
                    val personalData = completeRegistration.personalData ?: throw IllegalStateException("Incomplete registration")
                    val visitData = completeRegistration.visitData ?: throw IllegalStateException("Incomplete registration")
                    val additionalData = completeRegistration.additionalData ?: throw IllegalStateException("Incomplete registration")
                    // Photos are not null-checked; an empty list simply sends all five photo
                    // fields as null.
                    val photos = completeRegistration.photos

                    // Vehicle fields become null when vehicleData is absent, and a residentId of
                    // -1 is sent as null (-1 → null, 42 → 42); for each photo type only the first
                    // matching photo's image is sent.
                    val response = source.service.sendPreRegistration(
                        token = token,
                        idCondominium = condominiumId,
                        idInvitation = registration.invitationId,
                        idTypePreregistration = registration.registrationType,
                        plate = completeRegistration.vehicleData?.plates,
                        idTypeVehicle = completeRegistration.vehicleData?.vehicleTypeId,
                        idBrandVehicle = completeRegistration.vehicleData?.vehicleBrandId,
                        idColor = completeRegistration.vehicleData?.colorId,
                        name = personalData.name,
                        idGuest = personalData.guestId,
                        idNumber = personalData.idNumber,
                        idHouse = visitData.houseId,
                        idResident = if (visitData.residentId != -1L) visitData.residentId else null,
                        nameResident = visitData.residentName,
                        idReasonVisit = visitData.reasonId,
                        numberVisitors = visitData.numberVisitors,
                        idBadge = visitData.idBadge,
                        observation = additionalData.observations,
                        vehiclePhoto = photos.firstOrNull { it.photoType == PhotoType.VEHICLE }?.image,
                        frontPlatePhoto = photos.firstOrNull { it.photoType == PhotoType.FRONT_PLATES }?.image,
                        backPlatePhoto = photos.firstOrNull { it.photoType == PhotoType.BACK_PLATES }?.image,
                        facePhoto = photos.firstOrNull { it.photoType == PhotoType.FACE }?.image,
                        idPhoto = photos.firstOrNull { it.photoType == PhotoType.IDENTIFICATION }?.image
                    )

                    // The result is handed back on the Main dispatcher rather than on the IO
                    // thread that made the call.
                    withContext(Dispatchers.Main) {
                        coroutine.resume(ResultData.Success(response))
                    }
                } catch (result: Exception) {
                    // Any Exception, whether a network error or a missing-section check, becomes a
                    // Failure instead of propagating.
                    withContext(Dispatchers.Main) {
                        coroutine.resume(ResultData.Failure(result))
                    }
                }
            }
        }

        // Emits exactly one value, only after the suspended request has resumed.
        collector.emit(result)
    }
}
