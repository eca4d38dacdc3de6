/*
 * Actions for the local catalogs screen; the request carries navigation arguments.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import com.elvotec.frakcio_accesos.arch.Action

sealed class LocalCatalogsAction : Action {
    class RequestCatalogs(val arguments: LocalCatalogsFragmentArgs) : LocalCatalogsAction()
}
