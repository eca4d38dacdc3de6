/*
 * Carries a local service's URL, user and password, all nullable, plus flags for encrypted QR
 * codes and opening doors, read from JSON.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfigLocalServiceNetworkEntity(
    @Expose
    @SerializedName("url_local_service") var urlLocalService: String?,
    @Expose
    @SerializedName("user_local_service") var userLocalService: String?,
    @Expose
    @SerializedName("pass_local_service") var passLocalService: String?,
    @Expose
    @SerializedName("encrypted_qr") var encryptedQR: Boolean,
    @Expose
    @SerializedName("open_doors") var openDoors : Boolean
)
