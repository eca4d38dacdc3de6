/*
 * Sealed Action type that the result screen's fragment and view model are parameterized with.
 */
package com.elvotec.frakcio_accesos.ui.registration.successful

import com.elvotec.frakcio_accesos.arch.Action

sealed class SuccessfulAction() : Action
