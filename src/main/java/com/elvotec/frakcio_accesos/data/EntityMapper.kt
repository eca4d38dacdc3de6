package com.elvotec.frakcio_accesos.data

/**
 * Converts between a storage or network entity and its domain model, one item or a list at a time.
 */
interface EntityMapper<Entity, Domain> {
    fun mapFromEntity(entity: Entity): Domain
    fun mapToEntity(domainModel: Domain): Entity
    fun mapFromEntityList(entities: List<Entity>): List<Domain>
    fun mapToEntityList(domainModels: List<Domain>): List<Entity>
}
