/*
 * Service categories keyed by numeric id, serialized by Gson as that id's string.
 */
package com.elvotec.frakcio_accesos.domain

import com.google.gson.annotations.SerializedName

enum class ServiceType(val id: Long) {
    @SerializedName("1") Gas(1),
    @SerializedName("2") Internet(2),
    @SerializedName("3") Water(3),
    @SerializedName("4") Uber(4),
    @SerializedName("5") Phone(5),
    @SerializedName("6") Food(6),
    @SerializedName("7") Other(7),

    /**
     * Declared after Other, but it is still identified by id 8.
     */
    @SerializedName("8") LocalShipping(8)
}
