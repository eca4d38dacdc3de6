/*
 * Shared constants: registration type codes, storage folder names and the starting sync timestamp.
 */
package com.elvotec.frakcio_accesos.utils

const val VEHICLE_REGISTRATION = 1
const val PERSONAL_REGISTRATION = 2
const val GUESTS_FOLDER = "guests"
const val VEHICLES_FOLDER = "vehicles"
const val SYNC_DATE_FIRST_TIME = 946710000000L // 1 January of 2000
