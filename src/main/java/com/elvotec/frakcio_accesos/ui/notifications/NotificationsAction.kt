/*
 * Defines the closed set of actions the notifications screen can dispatch: requesting the list,
 * saving one notification, and filtering by service types.
 */
package com.elvotec.frakcio_accesos.ui.notifications

import com.elvotec.frakcio_accesos.arch.Action
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.ServiceType

sealed class NotificationsAction : Action {

    object RequestNotifications : NotificationsAction()

    class SaveNotification(val notification: Notification) : NotificationsAction()

    class FilterByServices(val services: List<ServiceType>) : NotificationsAction()

}
