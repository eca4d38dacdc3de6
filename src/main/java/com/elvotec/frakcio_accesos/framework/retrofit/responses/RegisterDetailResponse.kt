/*
 * Binds a response's JSON "data" key to one optional RegisterDetailNetworkEntity, extending
 * BaseResponse.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.responses

import com.elvotec.frakcio_accesos.framework.retrofit.entities.RegisterDetailNetworkEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterDetailResponse(

    @field:Expose
    @field:SerializedName("data")
    var data: RegisterDetailNetworkEntity? = null

) : BaseResponse()
