/*
 * Holds one guest's name, ID number, nullable photo strings, status and update time as mutable
 * data.
 */
package com.elvotec.frakcio_accesos.domain

import java.util.Date

data class Guest( var id : Long,
             var name : String,
             var idNumber: String,
             var facePhoto: String?,
             var facePhotoCache: String?,
             var faceThumbnail: String?,
             var idPhoto: String?,
             var idPhotoCache: String?,
             var status : Int,
             var updatedAt : Date )
{
    /**
     * Display text is just the name.
     */
    override fun toString() : String{
        return name
    }
}
