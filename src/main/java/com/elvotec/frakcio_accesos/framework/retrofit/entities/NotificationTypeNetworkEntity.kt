/*
 * Carries a notification type's id, name and message, read and written through Gson under the same
 * JSON keys.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationTypeNetworkEntity (
    @SerializedName("id")
    @Expose
    var id: Long,

    @SerializedName("name")
    @Expose
    var name: String,

    @SerializedName("message")
    @Expose
    var message: String
)
