/*
 * Turns notification actions into screen states that are pushed out through renderOnView. A
 * request first checks for a session token and a selected condominium. It then collects the
 * repository's notifications flow and maps each result or failure to a state. Filtering either
 * collects the repository's per-service query or, when no services are given, falls back to the
 * full request. The one stored job, filter, is cancelled at the start of every action, so only the
 * newest request or filter keeps collecting.
 */
package com.elvotec.frakcio_accesos.ui.notifications

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.NotificationsRepository
import com.elvotec.frakcio_accesos.data.repositories.UserRepository
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.domain.ResultData
import com.elvotec.frakcio_accesos.domain.ServiceType
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class NotificationsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository
) : BaseViewModel<NotificationsState, NotificationsAction>(dispatcher) {

    override val mutableState: MutableStateFlow<NotificationsState> = MutableStateFlow(
        NotificationsState.Init
    )

    // A filter's query keeps emitting as the table is refilled, so the next action ends it.
    private var filter: Job? = null

    override fun onAction(action: NotificationsAction) {
        // Runs before every action, SaveNotification included, so a save also stops any running
        // request or filter collection.
        filter?.cancel()
        when (action) {
            // Storing the request job lets the next action stop its collection as well.
            NotificationsAction.RequestNotifications -> filter = requestNotifications()
            is NotificationsAction.SaveNotification -> saveNotification(action.notification)
            is NotificationsAction.FilterByServices -> filter = filterNotifications(action.services)
        }
    }

    private fun requestNotifications() = launch {
        renderOnView(NotificationsState.Loading)

        val sessionToken = userRepository.getSessionToken()

        if (sessionToken == null) {
            renderOnView(NotificationsState.NoSessionActive)
            return@launch
        }

        val condominiumId = userRepository.getSelectedCondominiumId()

        if (condominiumId == null) {
            renderOnView(NotificationsState.NoSelectedCondominium)
            return@launch
        }

        // Each emission replaces the current state, and an empty list shows the empty state
        // instead of an empty list.
        notificationsRepository.getNotifications(sessionToken, condominiumId).collect { result ->
            when (result) {
                is ResultData.Success -> {
                    val resultData = result.value

                    if (resultData.isNotEmpty()) {

                        renderOnView(NotificationsState.ShowNotifications(resultData))

                    } else {

                        renderOnView(NotificationsState.ShowEmptyNotifications)
                    }
                }

                is ResultData.Failure -> {
                    // UnknownHostException means no network and HttpException a server error
                    // reply; any other failure is shown as a database error.
                    when (result.throwable) {
                        is UnknownHostException -> renderOnView(NotificationsState.NoInternetConnection)
                        is HttpException -> renderOnView(NotificationsState.ServerError)
                        else -> renderOnView(NotificationsState.DataBaseError)
                    }
                }
            }
        }
    }

    /**
     * This job is not kept in filter, so later actions don't cancel a save in progress; navigation
     * happens only when the repository reports true.
     */
    fun saveNotification(notification: Notification) = launch {
        val wasSaved = notificationsRepository.saveNotification(notification)

        if (wasSaved) renderOnView(NotificationsState.NavigateToNewRegistrationScreen(notification.id))
    }

    private fun filterNotifications(services: List<ServiceType>) = launch {

        renderOnView(NotificationsState.Loading)

        if (services.isEmpty()) {

            val notifications = requestNotifications()
            // Joining ties the request to this filter job: if the next action cancels filter, the
            // join is cancelled and finally cancels the request too.
            try { notifications.join() } finally { notifications.cancel() }

        } else {

            notificationsRepository.getNotificationBy(services).collect { result ->

                if (result.isNotEmpty()) {

                    renderOnView(NotificationsState.ShowNotifications(result))

                } else {

                    renderOnView(NotificationsState.ShowEmptyNotifications)

                }

            }
        }
    }
}
