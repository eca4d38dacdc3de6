/*
 * Lists every state the send-notifications screen can be put in: a loading toggle, three failure
 * kinds, lists of notification types, houses and residents to show, one required-field error per
 * input carrying a FieldError, a default message, the start state and a move to the success
 * screen.
 */
package com.elvotec.frakcio_accesos.ui.notifications.send

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.NotificationType
import com.elvotec.frakcio_accesos.domain.Resident
import com.elvotec.frakcio_accesos.utils.FieldError

sealed class SendNotificationsState : State {

    /**
     * isLoading is a var, so one instance can be switched on or off after it is created.
     */
    class Loading(var isLoading: Boolean) : SendNotificationsState()
    object NoInternetConnection : SendNotificationsState()
    object ServerError : SendNotificationsState()
    object DataBaseError : SendNotificationsState()
    class FillNotificationTypes(val types: List<NotificationType>) : SendNotificationsState()
    class FillHouses(val houses: List<House>) : SendNotificationsState()
    class FillResidents(val residents: List<Resident>) : SendNotificationsState()
    class RequiredNotificationType(val error: FieldError) : SendNotificationsState()
    class RequiredHouse(val error: FieldError) : SendNotificationsState()
    class RequiredResident(val error: FieldError) : SendNotificationsState()
    class RequiredMessage(val error: FieldError) : SendNotificationsState()
    class SetDefaultMessage(val message: String) : SendNotificationsState()
    object Init : SendNotificationsState()
    object NavigateToSuccessfulScreen: SendNotificationsState()
}
