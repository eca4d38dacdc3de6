/*
 * Binds a response's JSON "data" key to one InvitationEntity, extending BaseResponse; the value
 * has no default and must be supplied.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.responses

import com.elvotec.frakcio_accesos.framework.retrofit.entities.InvitationEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvitationResponse(

    @field:Expose
    @field:SerializedName("data")
    var data: InvitationEntity

) : BaseResponse()
