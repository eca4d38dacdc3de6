/*
 * Relays each list of invitation rows joined with resident and house to the wrapped collector
 * unchanged; unlike the other list collectors here, it does no mapping.
 */
package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.framework.room.entities.InvitationResidentHouse

import kotlinx.coroutines.flow.FlowCollector

internal class InvitationListCollector(
    private val flow: FlowCollector<List<InvitationResidentHouse>>
) : FlowCollector<List<InvitationResidentHouse>> {
    override suspend fun emit(value: List<InvitationResidentHouse>) {
        flow.emit(value)
    }
}
