package com.elvotec.frakcio_accesos.domain

/**
 * Cuando abrir equivale al 1 y cerrar al 0
 */
enum class DoorCommand(val id: Long) {
    /**
     * Here ordinal equals id; reordering the constants would break that match.
     */
    CLOSE(0),
    OPEN(1)
}
