/*
 * Open base for JSON replies, holding a status flag and a message mapped from the "status" and
 * "message" keys.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponse(

    @field:Expose
    @field:SerializedName("status")
    var status: Boolean = false,

    @field:Expose
    @field:SerializedName("message")
    var message: String = ""

)
