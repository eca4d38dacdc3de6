/*
 * Binds a response's JSON "data" key to one CatalogsNetworkEntity, extending BaseResponse; the
 * value has no default and must be supplied.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.responses

import com.elvotec.frakcio_accesos.framework.retrofit.entities.CatalogsNetworkEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CatalogsResponse(

    @field:Expose
    @field:SerializedName("data")
    var data: CatalogsNetworkEntity

) : BaseResponse()
