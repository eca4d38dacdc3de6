package com.elvotec.frakcio_accesos.framework.room

import kotlinx.coroutines.flow.FlowCollector

internal class GuestIdCollector(
    private val flow: FlowCollector<Long>
) : FlowCollector<Long> {
    // Emits the id following the last stored one
    override suspend fun emit(value: Long) {
        (value.plus(1)).let {
            flow.emit(it)
        }
    }
}
