package com.elvotec.frakcio_accesos.arch

/**
 * Marker type; each screen's view model renders only its own State subtype.
 */
interface State
