/*
 * Maps the invitation status codes in Gson-parsed JSON to named outcomes; only "1" means active,
 * while "0" and every negative code mark a failure state.
 */
package com.elvotec.frakcio_accesos.domain

import com.google.gson.annotations.SerializedName

enum class InvitationStatus {
    @SerializedName("1")
    Active,
    @SerializedName("0")
    ConnectionError,
    @SerializedName("-1")
    Expired,
    @SerializedName("-2")
    OutOfTime,
    @SerializedName("-3")
    Used,
    @SerializedName("-4")
    Deleted,
    @SerializedName("-5")
    NoVerified,
    @SerializedName("-6")
    NoFound,
    @SerializedName("-7")
    Disabled,
    @SerializedName("-8")
    InvalidQR,
    @SerializedName("-9")
    Error
}
