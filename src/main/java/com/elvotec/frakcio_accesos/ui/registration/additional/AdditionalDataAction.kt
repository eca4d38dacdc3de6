/*
 * Lists the actions the additional-data screen sends its view model; only SetObservations carries
 * data, the current observations text.
 */
package com.elvotec.frakcio_accesos.ui.registration.additional

import com.elvotec.frakcio_accesos.arch.Action

sealed class AdditionalDataAction : Action {
    
    object ConfigureFields : AdditionalDataAction()
    
    class SetObservations(val observations: String) : AdditionalDataAction()
    
    object RestoreInfoIfAvailable : AdditionalDataAction()
    
    object SaveAdditionalData : AdditionalDataAction()
}
