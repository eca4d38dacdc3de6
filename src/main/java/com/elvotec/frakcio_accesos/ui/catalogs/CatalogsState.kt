/*
 * Screen states for downloading catalogs: start, loading, missing session or condominium, three
 * kinds of failure, and a signal to open the local catalogs.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import com.elvotec.frakcio_accesos.arch.State

sealed class CatalogsState : State {
    object NoSessionActive: CatalogsState()
    object NoSelectedCondominium: CatalogsState()
    object NoInternetConnection: CatalogsState()
    object ServerError: CatalogsState()
    object DataBaseError: CatalogsState()
    object Loading: CatalogsState()
    object NavigateToLocalCatalogs: CatalogsState()
    object Init: CatalogsState()
}
