/*
 * Lists the inputs the send-notification screen gives its view model: a one-time catalog request,
 * four nullable form values (null clears that field) and the final send request.
 */
package com.elvotec.frakcio_accesos.ui.notifications.send

import com.elvotec.frakcio_accesos.arch.Action
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.domain.Resident

sealed class SendNotificationsAction : Action {
    object FillCatalogs: SendNotificationsAction()
    class SetNotificationType(val type: NotificationType?): SendNotificationsAction()
    class SetHouse(val house: House?): SendNotificationsAction()
    class SetResident(val resident: Resident?): SendNotificationsAction()
    class SetMessage(val message: String?): SendNotificationsAction()
    object SendNotification: SendNotificationsAction()
}
