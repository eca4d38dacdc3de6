/*
 * Declares the single request the residents screen can issue: loading residents.
 */
package com.elvotec.frakcio_accesos.ui.residents

import com.elvotec.frakcio_accesos.arch.Action

sealed class ResidentsAction : Action {

    object RequestResidents : ResidentsAction()
}
