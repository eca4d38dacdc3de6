/*
 * Binds a response's JSON "data" key to a list of GuestNetworkEntity, extending BaseResponse.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.responses

import com.elvotec.frakcio_accesos.framework.retrofit.entities.GuestNetworkEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GuestsResponse(

    @field:Expose
    @field:SerializedName("data")
    var data: List<GuestNetworkEntity> = emptyList()

) : BaseResponse()
