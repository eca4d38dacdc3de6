/*
 * Pairs an id and a name with a color string; no field has a default.
 */
package com.elvotec.frakcio_accesos.framework.room.entities

data class ColorStorageEntity(
    var id: Long,
    var name: String,
    var color: String)
