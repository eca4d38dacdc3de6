/*
 * Mutable camera settings, including url, credentials, frame size and ordering; printing a camera
 * yields only its description.
 */
package com.elvotec.frakcio_accesos.domain

data class IPCamera(var id: Long, var idTypeCamera: Long, var description : String, var url : String, var user: String,
               var pass: String, var width: Int, var height: Int, var order: Int, var idCondominium: Long, var idPreregistrationConfig: Long)
{
    override fun toString() : String {
        return this.description
    }
}
