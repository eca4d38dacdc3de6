/*
 * Lists every state the notifications screen can be in: the objects carry no data,
 * ShowNotifications carries the list to display, and NavigateToNewRegistrationScreen carries the
 * id of the saved notification.
 */
package com.elvotec.frakcio_accesos.ui.notifications

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.Notification

sealed class NotificationsState : State {

    object Loading : NotificationsState()

    object NoInternetConnection : NotificationsState()

    object ServerError : NotificationsState()

    object DataBaseError : NotificationsState()

    object NoSelectedCondominium : NotificationsState()

    object NoSessionActive : NotificationsState()

    object ShowEmptyNotifications : NotificationsState()

    object Init : NotificationsState()

    class ShowNotifications(val notifications: List<Notification>) : NotificationsState()

    class NavigateToNewRegistrationScreen(val notificationId: Long) : NotificationsState()
}
