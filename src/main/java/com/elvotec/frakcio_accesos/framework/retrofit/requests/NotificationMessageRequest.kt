/*
 * Pairs a message text with three Long ids: parcel, unity and resident.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.requests

data class NotificationMessageRequest(
    var idParcel: Long,
    var idUnity: Long,
    var idResident: Long,
    var message: String
)
