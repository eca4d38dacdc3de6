package com.elvotec.frakcio_accesos.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Actions sent by the view are handled one at a time by onAction; every coroutine started with
 * launch runs on the given dispatcher and ends with the view model.
 */
abstract class BaseViewModel<S : State, A : Action>(
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), CoroutineScope {

    protected abstract val mutableState: MutableStateFlow<S>

    val state: StateFlow<S>
        get() = mutableState

    val action = MutableSharedFlow<A>()

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext + dispatcher

    init {
        // Undispatched, so the collector is subscribed before the first action can be emitted.
        launch(start = CoroutineStart.UNDISPATCHED) {
            action.collect { onAction(it) }
        }
    }

    abstract fun onAction(action: A)

    fun renderOnView(state: S) {
        mutableState.value = state
    }
}
