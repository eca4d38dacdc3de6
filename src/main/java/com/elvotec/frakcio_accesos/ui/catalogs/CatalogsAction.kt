/*
 * Defines the two user intents the catalogs screen sends to its view model.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import com.elvotec.frakcio_accesos.arch.Action

sealed class CatalogsAction:Action {

    object RequestCatalogs : CatalogsAction()
    object TryAgain : CatalogsAction()

}
