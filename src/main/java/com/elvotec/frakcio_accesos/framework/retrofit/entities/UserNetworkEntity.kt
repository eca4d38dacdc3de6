/*
 * Maps a user payload from JSON, including the token, the status and a nested
 * CondominiumNetworkEntity list, which Gson fills using the same key rules.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * created_at and updated_at use snake_case keys, unlike the other fields, and Gson parses them
 * into Date values.
 */
data class UserNetworkEntity(
    @SerializedName("id")
    @Expose
    var id: Long,
    @SerializedName("idStatus")
    @Expose
    var idStatus: Long,
    @SerializedName("status")
    @Expose
    var status: String,
    @SerializedName("token")
    @Expose
    var token: String,
    @SerializedName("email")
    @Expose
    var email: String,
    @SerializedName("firstName")
    @Expose
    var firstName: String,
    @SerializedName("lastName")
    @Expose
    var lastName: String,
    @SerializedName("fullName")
    @Expose
    var fullName: String,
    @SerializedName("condominiums")
    @Expose
    var condominiums: List<CondominiumNetworkEntity> = emptyList(),
    @SerializedName("created_at")
    @Expose
    var createdAt: Date,
    @SerializedName("updated_at")
    @Expose
    var updatedAt: Date
)
