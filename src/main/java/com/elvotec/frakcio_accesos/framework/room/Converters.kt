package com.elvotec.frakcio_accesos.framework.room

import com.google.gson.Gson

class Converters {
    /**
     * Gson writes listOf(1L, 2L) as "[1,2]" and a null list as "null", which reads back empty.
     */
    fun listToJson(value: List<Long>?): String = Gson().toJson(value)

    fun jsonToList(value: String): List<Long> {
        val objects = Gson().fromJson(value, Array<Long>::class.java)
        return objects?.toList() ?: emptyList()
    }
}
