package com.elvotec.frakcio_accesos.framework.room

import kotlinx.coroutines.flow.FlowCollector

internal class GuestIdCollector(
    private val flow: FlowCollector<Long>
) : FlowCollector<Long?> {
    // Emits the id following the last stored one, or 0 while no guest is stored
    override suspend fun emit(value: Long?) {
        (value?.plus(1) ?: 0L).let {
            flow.emit(it)
        }
    }
}
