/*
 * Holds one condominium record read from JSON, with Gson matching each property to its key through
 * @SerializedName, including snake_case keys like day_cut and the capitalized RegimenFiscal.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * idStatus, updatedAt and regimenFiscal accept null, while createdAt does not; Kotlin callers may
 * omit actions, which then starts as an empty list.
 */
data class CondominiumNetworkEntity(
    @Expose
    @SerializedName("id")
    var id: Long,
    @Expose
    @SerializedName("name")
    var name: String,
    @Expose
    @SerializedName("idStatus")
    var idStatus: Long? = null,
    @Expose
    @SerializedName("created_at")
    var createdAt: Date,
    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date? = null,
    @Expose
    @SerializedName("day_cut")
    var dayCut: Short,
    @Expose
    @SerializedName("day_expiration")
    var dayExpiration: Byte,
    @Expose
    @SerializedName("RegimenFiscal")
    var regimenFiscal : String? = "",
    @Expose
    @SerializedName("isInvoice")
    var isInvoice: Boolean,
    @Expose
    @SerializedName("actions")
    var actions : List<Long> = listOf()
)
