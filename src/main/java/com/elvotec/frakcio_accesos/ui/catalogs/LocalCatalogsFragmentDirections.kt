/*
 * Supplies the one route out of the local catalogs screen: an action with no arguments to the menu
 * activity.
 */
package com.elvotec.frakcio_accesos.ui.catalogs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvotec.frakcio_accesos.R

class LocalCatalogsFragmentDirections private constructor() {
    companion object {
        fun actionLocalCatalogsFragmentToMenuActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_localCatalogsFragment_to_menuActivity)
    }
}
