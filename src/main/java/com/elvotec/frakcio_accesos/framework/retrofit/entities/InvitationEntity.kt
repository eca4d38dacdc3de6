/*
 * Describes the JSON shape of an invitation for Retrofit with Gson, mapping each wire key to a
 * Kotlin property. Gson converts the status enum, the dates and the nested invitation type itself,
 * so the formats it accepts depend on how that Gson instance is configured.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.elvotec.frakcio_accesos.domain.InvitationStatus
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class InvitationEntity(
        @Expose @SerializedName("status") var status: InvitationStatus,
        @Expose @SerializedName("message") var message: String,
        @Expose @SerializedName("id") var id: Long,
        @Expose @SerializedName("idResident") var residentId: Long,
        @Expose @SerializedName("idHouse") var houseId: Long,
        @Expose @SerializedName("phone1") var phone1: String?,
        @Expose @SerializedName("phone2") var phone2: String?,
        @Expose @SerializedName("date1") var date1: Date,
        @Expose @SerializedName("date2") var date2: Date,
        @Expose @SerializedName("name") var name: String,
        @Expose @SerializedName("idInvitationType") var invitationType: InvitationTypeEntity,
        @Expose @SerializedName("plate") var plate: String?,
        @Expose @SerializedName("monday") var monday: Boolean?,
        @Expose @SerializedName("tuesday") var tuesday: Boolean?,
        @Expose @SerializedName("wednesday") var wednesday: Boolean?,
        @Expose @SerializedName("thursday") var thursday: Boolean?,
        @Expose @SerializedName("friday") var friday: Boolean?,
        @Expose @SerializedName("saturday") var saturday: Boolean?,
        @Expose @SerializedName("sunday") var sunday: Boolean?,
        @Expose @SerializedName("hourMonday1") var hourMonday1: String?,
        @Expose @SerializedName("hourMonday2") var hourMonday2: String?,
        @Expose @SerializedName("hourTuesday1") var hourTuesday1: String?,
        @Expose @SerializedName("hourTuesday2") var hourTuesday2: String?,
        @Expose @SerializedName("hourWednesday1") var hourWednesday1: String?,
        @Expose @SerializedName("hourWednesday2") var hourWednesday2: String?,
        @Expose @SerializedName("hourThursday1") var hourThursday1: String?,
        @Expose @SerializedName("hourThursday2") var hourThursday2: String?,
        @Expose @SerializedName("hourFriday1") var hourFriday1: String?,
        @Expose @SerializedName("hourFriday2") var hourFriday2: String?,
        @Expose @SerializedName("hourSaturday1") var hourSaturday1: String?,
        @Expose @SerializedName("hourSaturday2") var hourSaturday2: String?,
        @Expose @SerializedName("hourSunday1") var hourSunday1: String?,
        @Expose @SerializedName("hourSunday2") var hourSunday2: String?,
        @Expose @SerializedName("description") var description: String?
)
