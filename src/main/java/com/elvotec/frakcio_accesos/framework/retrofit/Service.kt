/*
 * Declares the Retrofit HTTP endpoints as suspend functions. Each one returns the converted
 * response body directly and throws on network or non-2xx HTTP errors, which the coroutine
 * wrappers catch and turn into ResultData. Paths are relative to the Retrofit base URL. Every
 * admin/condominium endpoint takes the token as an Authorization header and the condominium ID as
 * a path segment. Login and the Door, Register, Guest and Vehicle endpoints send no header.
 */
package com.elvotec.frakcio_accesos.framework.retrofit

import com.elvotec.frakcio_accesos.framework.retrofit.requests.DateRequest
import com.elvotec.frakcio_accesos.framework.retrofit.responses.BaseResponse
import com.elvotec.frakcio_accesos.framework.retrofit.responses.CatalogsResponse
import com.elvotec.frakcio_accesos.framework.retrofit.responses.GuestsResponse
import com.elvotec.frakcio_accesos.framework.retrofit.responses.InvitationResponse
import com.elvotec.frakcio_accesos.framework.retrofit.responses.LoginResponse
import com.elvotec.frakcio_accesos.framework.retrofit.responses.NotificationsResponse
import com.elvotec.frakcio_accesos.framework.retrofit.responses.QRInvitationResponse
import com.elvotec.frakcio_accesos.framework.retrofit.responses.RegisterDetailResponse
import com.elvotec.frakcio_accesos.framework.retrofit.responses.RegisterResponse
import com.elvotec.frakcio_accesos.framework.retrofit.responses.VehiclesResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface Service {
    /**
     * Sends email and password as a form-encoded body and takes no Authorization header, unlike
     * the condominium endpoints.
     */
    @FormUrlEncoded
    @POST("admin/auth/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): LoginResponse

    /**
     * Builds the door URL without the command segment that activateDoor adds, and doorNumber is a
     * String, so it goes into the path as given after URL encoding.
     */
    @GET("Door/{doorNumber}/Panel/{panelId}")
    suspend fun openDoorOld(
        @Path("doorNumber") doorNumber: String,
        @Path("panelId") panelId: Long
    ): BaseResponse

    /**
     * Each argument fills one path segment: for example, doorNumber "2", panelId 5 and commandId 1
     * give Door/2/Panel/5/Cmd/1, and the call answers with a BaseResponse.
     */
    @GET("Door/{doorNumber}/Panel/{panelId}/Cmd/{commandId}")
    suspend fun activateDoor(
        @Path("doorNumber") doorNumber: String,
        @Path("panelId") panelId: Long,
        @Path("commandId") commandId: Long
    ): BaseResponse

    /**
     * Takes no arguments and no Authorization header.
     */
    @GET("Register/Get")
    suspend fun getRegisters(): RegisterResponse

    /**
     * The registerID fills the path, so 12 gives Register/GetDetail/12, and checkOut below sends
     * the same ID with a PUT to Register/Edit.
     */
    @GET("Register/GetDetail/{registerID}")
    suspend fun getRegisterDetail(
        @Path("registerID") registerID: Long
    ): RegisterDetailResponse

    // REGISTRATIONS
    @PUT("Register/Edit/{registerID}")
    suspend fun checkOut(
        @Path("registerID") registerID: Long
    ): BaseResponse

    // NOTIFICATION
    @GET("admin/condominium/{condominium}/apppreregistration/notification")
    suspend fun getNotifications(
        @Header("Authorization") token: String,
        @Path("condominium") condominiumID: Long
    ): NotificationsResponse

    // CATALOGS
    @GET("admin/condominium/{condominium}/apppreregistration/catalogs")
    suspend fun catalogs(
        @Header("Authorization") token: String,
        @Path("condominium") idCondominium: Long
    ): CatalogsResponse

    // QR INVITATIONS
    @GET("admin/condominium/{condominium}/apppreregistration/qrinvitations")
    suspend fun getInvitations(
        @Header("Authorization") token: String,
        @Path("condominium") condominiumID: Long
    ): QRInvitationResponse

    /**
     * Posts the DateRequest as the body, serialized by the Retrofit converter, for the invitation
     * named in the path under the qrinvitation segment.
     */
    @POST("admin/condominium/{condominium}/apppreregistration/qrinvitation/{invitation}")
    suspend fun getInvitationInfo(
        @Header("Authorization") token: String,
        @Path("condominium") condominiumID: Long,
        @Path("invitation") invitationID: Long,
        @Body dateRequest: DateRequest
    ): InvitationResponse

    /**
     * Has the same parameters and response type as getInvitationInfo, and only the path segment
     * differs (invitation instead of qrinvitation), so swapping the two calls changes which server
     * resource is read.
     */
    @POST("admin/condominium/{condominium}/apppreregistration/invitation/{invitation}")
    suspend fun getInvitationInfoFromQR(
        @Header("Authorization") token: String,
        @Path("condominium") condominiumID: Long,
        @Path("invitation") invitationID: Long,
        @Body dateRequest: DateRequest
    ): InvitationResponse

    // PRE REGISTRATIONS
    @GET("admin/condominium/{condominium}/apppreregistration/preregistration")
    suspend fun getPreRegistrations(
        @Header("Authorization") token: String,
        @Path("condominium") idCondominium: Long
    ): BaseResponse

    /**
     * Uses POST with no body rather than DELETE, and the preregistration ID is the last path
     * segment under the same URL that sendPreRegistration posts to.
     */
    @POST("admin/condominium/{condominium}/apppreregistration/preregistration/{preregistration}")
    suspend fun deletePreRegistration(
        @Header("Authorization") token: String,
        @Path("condominium") idCondominium: Long,
        @Path("preregistration") idPreregistration: Long
    ): BaseResponse

    @FormUrlEncoded
    @POST("admin/condominium/{condominium}/apppreregistration/preregistration")
    suspend fun sendPreRegistration(
        @Header("Authorization") token: String,
        @Path("condominium") idCondominium: Long,
        @Query("idInvitation") idInvitation: Long?,
        @Query("idTypePreregistration") idTypePreregistration: Int,
        @Query("plate") plate: String?,
        @Query("idTypeVehicle") idTypeVehicle: Long?,
        @Query("idBrandVehicle") idBrandVehicle: Long?,
        @Query("idColor") idColor: Long?,
        @Query("name") name: String?,
        @Query("idGuest") idGuest: Long?,
        @Query("idNumber") idNumber: String?,
        @Query("idHouse") idHouse: Long?,
        @Query("idResident") idResident: Long?,
        @Query("nameResident") nameResident: String?,
        @Query("idReasonVisit") idReasonVisit: Long?,
        @Query("numberVisitors") numberVisitors: Int?,
        @Query("idBadge") idBadge: String?,
        @Query("observation") observation: String?,
        @Field("vehiclePhoto") vehiclePhoto: String? = null,
        @Field("frontPlatePhoto") frontPlatePhoto: String? = null,
        @Field("backPlatePhoto") backPlatePhoto: String? = null,
        @Field("facePhoto") facePhoto: String? = null,
        @Field("idPhoto") idPhoto: String? = null
    ): BaseResponse

    // VALIDATE
    @POST("admin/condominium/{condominium}/apppreregistration/qr")
    suspend fun validateUser(
        @Header("Authorization") token: String,
        @Path("condominium") condominiumID: Long,
        @Query("value") qrValue: String
    ): BaseResponse

    // NOTIFICATIONS MESSAGE
    @FormUrlEncoded
    @POST("admin/condominium/{condominium}/apppreregistration/parcel")
    suspend fun sendNotification(
        @Header("Authorization") token: String,
        @Path("condominium") condominiumID: Long,
        @Field("idParcel") parcelID: Long,
        @Field("idHouse") idHouse: Long,
        @Field("idResident") residentID: Long,
        @Field("message") message: String
    ): BaseResponse

    // GUESTS
    @POST("Guest")
    suspend fun getGuests(
        @Body dateRequest: DateRequest
    ): GuestsResponse

    // VEHICLES
    @POST("Vehicle")
    suspend fun getVehicles(
        @Body dateRequest: DateRequest
    ): VehiclesResponse
}
