/*
 * View model for the success screen that starts in the fixed Init state and ignores every action,
 * so nothing it receives changes what the screen shows.
 */
package com.elvotec.frakcio_accesos.ui.registration.successful

import com.elvotec.frakcio_accesos.arch.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

class SuccessfulViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher
) : BaseViewModel<SuccessfulState, SuccessfulAction>(dispatcher) {

    override val mutableState: MutableStateFlow<SuccessfulState> =  MutableStateFlow(SuccessfulState.Init)

    override fun onAction(action: SuccessfulAction) {
    }
}
