/*
 * Holds one color catalog entry: a numeric id, a name and a color string, each read from its
 * same-named JSON key.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ColorNetworkEntity(
        @Expose
        @SerializedName("id")
        var id: Long,
        @Expose
        @SerializedName("name")
        var name: String,
        @Expose
        @SerializedName("color")
        var color: String
)
