/*
 * Lists three visibility states, each with a numeric id.
 */
package com.elvotec.frakcio_accesos.domain

import com.google.gson.annotations.SerializedName

enum class VisibilityStateEntity(val id: Int) {
    /**
     * Gson reads these as the strings "1", "2" and "3".
     */
    @SerializedName("1")
    REQUIRED(1),
    @SerializedName("2")
    OPTIONAL(2),
    @SerializedName("3")
    HIDDEN(3);
}
