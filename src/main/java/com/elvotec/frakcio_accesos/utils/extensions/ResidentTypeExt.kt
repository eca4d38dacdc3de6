/*
 * Turns a ResidentType into its localized label, read from string resources through the given
 * context, with one string per listed type.
 */
package com.elvotec.frakcio_accesos.utils.extensions

import android.content.Context

import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.ResidentType

fun ResidentType.getName(context: Context): String =
    when (this) {
        ResidentType.OWNER -> {
            context.getString(R.string.owner)
        }
        ResidentType.TENANT -> {
            context.getString(R.string.tenant)
        }
        ResidentType.RESIDENT -> {
            context.getString(R.string.resident)
        }
        ResidentType.PROPERTY_MANAGER -> {
            context.getString(R.string.property_manager)
        }
        ResidentType.REPRESENTATIVE_LEGAL -> {
            context.getString(R.string.representative_legal)
        }
        ResidentType.TEMPORAL_GUEST -> {
            context.getString(R.string.temporal_guest)
        }
        else -> {
            // Any other value falls back to the generic other label, the same string
            // ServiceType.getName uses for its unlisted values.
            context.getString(R.string.other)
        }
    }
