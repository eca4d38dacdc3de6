/*
 * Loads residents from CatalogsRepository and turns them into ResidentsState values for the
 * fragment. Every RequestResidents launches a coroutine that shows the spinner, then collects the
 * repository's flow until it ends.
 */
package com.elvotec.frakcio_accesos.ui.residents

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import com.elvotec.frakcio_accesos.data.repositories.CatalogsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ResidentsViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val catalogsRepository: CatalogsRepository
): BaseViewModel<ResidentsState, ResidentsAction>(dispatcher) {

    override val mutableState: MutableStateFlow<ResidentsState> =
        MutableStateFlow(ResidentsState.Init)

    override fun onAction(action: ResidentsAction) {
        when (action) {
            ResidentsAction.RequestResidents -> this.requestNotifications()
        }
    }

    /**
     * Each emission first sends Loading(false), so a flow that emits again keeps the spinner off
     * and just replaces the list. An empty list maps to ShowEmptyResidents, never to an empty
     * ShowResidents.
     */
    private fun requestNotifications(): Job = launch {
        renderOnView(ResidentsState.Loading(true))
        catalogsRepository.getResidents().collect {
            renderOnView(ResidentsState.Loading(false))
            if (it.isNotEmpty()) {
                renderOnView(ResidentsState.ShowResidents(it))
            } else {
                renderOnView(ResidentsState.ShowEmptyResidents)
            }
        }
    }
}
