package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.framework.room.entities.ConfigurableFieldStorageEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted storage entity as a domain configurable field; the downstream collector
 * accepts no null values, so a missing row is skipped.
 */
internal class ConfigurableFieldCollector(
    private val collector: FlowCollector<ConfigurableField>,
    private val source: RoomDataSource
) : FlowCollector<ConfigurableFieldStorageEntity?> {

    override suspend fun emit(value: ConfigurableFieldStorageEntity?) {
        value?.let { collector.emit(source.configurableFieldStorageMapper.mapFromEntity(it)) }
    }
}
