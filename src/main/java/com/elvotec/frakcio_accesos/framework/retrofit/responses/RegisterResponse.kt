/*
 * Binds a response's JSON "data" key to a list of RegisterNetworkEntity, extending BaseResponse.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.responses

import com.elvotec.frakcio_accesos.framework.retrofit.entities.RegisterNetworkEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @field:Expose
    @field:SerializedName("data")
    var data: List<RegisterNetworkEntity> = emptyList()
) : BaseResponse()
