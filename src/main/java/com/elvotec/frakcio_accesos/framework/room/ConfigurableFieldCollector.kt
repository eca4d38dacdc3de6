package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.domain.ConfigurableField
import com.elvotec.frakcio_accesos.framework.room.entities.ConfigurableFieldStorageEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted storage entity as a domain configurable field; the downstream collector
 * accepts no null values.
 */
internal class ConfigurableFieldCollector(
    private val collector: FlowCollector<ConfigurableField>,
    private val source: RoomDataSource
) : FlowCollector<ConfigurableFieldStorageEntity> {

    override suspend fun emit(value: ConfigurableFieldStorageEntity) {
        collector.emit(source.configurableFieldStorageMapper.mapFromEntity(value))
    }
}
