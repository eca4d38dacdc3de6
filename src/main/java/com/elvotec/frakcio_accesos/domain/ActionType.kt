/*
 * Two-value choice between entrance and exit, with no other actions.
 */
package com.elvotec.frakcio_accesos.domain

enum class ActionType {
    ENTRANCE,
    EXIT
}
