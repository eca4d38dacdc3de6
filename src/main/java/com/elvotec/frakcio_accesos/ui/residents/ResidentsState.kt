/*
 * These are the screen states: Init renders nothing, Loading toggles the spinner, and results
 * arrive as a non-empty list or the empty state.
 */
package com.elvotec.frakcio_accesos.ui.residents

import com.elvotec.frakcio_accesos.arch.State
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentHouse

sealed class ResidentsState: State {
    object Init: ResidentsState()
    class Loading(val isLoading: Boolean): ResidentsState()
    class ShowResidents(val residents: List<ResidentHouse>): ResidentsState()
    object ShowEmptyResidents: ResidentsState()
}
