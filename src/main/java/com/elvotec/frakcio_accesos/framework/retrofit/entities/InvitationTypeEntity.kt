/*
 * Maps invitation kinds to numbers.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.SerializedName

enum class InvitationTypeEntity(val id: Int) {
    /**
     * Gson matches the JSON string "1" here, not the id property.
     */
    @SerializedName("1")
    GUEST(1),
    @SerializedName("2")
    EMPLOYEE(2),
    @SerializedName("3")
    LODGING(3)
}
