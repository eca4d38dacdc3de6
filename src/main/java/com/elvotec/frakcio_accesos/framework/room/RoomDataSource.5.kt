package com.elvotec.frakcio_accesos.framework.room

import com.elvotec.frakcio_accesos.data.sources.DataBaseDataSource
import com.elvotec.frakcio_accesos.domain.Color
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.House
import com.elvotec.frakcio_accesos.domain.Reason
import com.elvotec.frakcio_accesos.domain.Resident
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each query maps Room DAO entities to domain objects and turns any exception into a fallback
 * emission instead of rethrowing.
 */
class RoomDataSource(private val appDatabase: AppDataBase) : DataBaseDataSource {

    override fun getGuestBy(id: Long): Flow<Guest?> = flow {
        try {
            appDatabase.guestDao().getBy(id)
                .collect { emit(it.toDomain()) }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed lookup reaches collectors as null rather than as an error.
            emit(null)
        }
    }

    override fun getHouses(): Flow<List<House>> = flow {
        // Emitted only when the query throws; an empty table still comes through the collect below
        // as an empty list.
        val none = listOf<House>()
        try {
            appDatabase.houseDao().getAll()
                .collect { emit(it.map { house -> house.toDomain() }) }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(none)
        }
    }

    override fun getResidentBy(residentId: Long): Flow<Resident?> = flow {
        try {
            appDatabase.residentDao().getById(residentId)
                .collect { emit(it.toDomain()) }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }

    // Falls back to 0 when the last id can't be read
    override fun getLastGuestId(): Flow<Long> = flow {
        try {
            appDatabase.guestDao().getLastId()
                .collect { emit(it) }
        } catch (e: Exception) {
            emit(0L)
        }
    }

    /**
     * On failure this emits nothing, so collectors see the flow complete without a value, not a
     * null.
     */
    override fun getReasonBy(reasonId: Long): Flow<Reason?> = flow {
        try {
            appDatabase.reasonDao().getBy(reasonId)
                .collect { emit(it.toDomain()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getColors(): Flow<List<Color>> = flow {
        val none = listOf<Color>()
        try {
            appDatabase.colorDao().getAll()
                .collect { emit(it.map { color -> color.toDomain() }) }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(none)
        }
    }

    /**
     * Like getReasonBy, an error ends the flow with no emission.
     */
    override fun getHouseBy(houseId: Long): Flow<House?> = flow {
        try {
            appDatabase.houseDao().getBy(houseId)
                .collect { emit(it.toDomain()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
