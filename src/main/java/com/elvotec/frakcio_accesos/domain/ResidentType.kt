/*
 * Enumerates resident categories, each with a numeric id, usable wherever an IPhotoType is
 * expected.
 */
package com.elvotec.frakcio_accesos.domain

import com.elvotec.frakcio_accesos.ui.photos.IPhotoType
import com.google.gson.annotations.SerializedName

enum class ResidentType(val id: Long): IPhotoType {
    /**
     * Each SerializedName matches its constant's id, so Gson reads and writes these as the id in
     * string form.
     */
    @SerializedName("1")OWNER(1),
    @SerializedName("2")TENANT(2),
    @SerializedName("3")RESIDENT(3),
    @SerializedName("4")PROPERTY_MANAGER(4), //Administrador de propiedad
    @SerializedName("5")REPRESENTATIVE_LEGAL(5), //REPRESENTANTE LEGAL
    @SerializedName("6")TEMPORAL_GUEST(6) ,//INVITADO TEMPORAL
    @SerializedName("7")OTHER(7);
}
