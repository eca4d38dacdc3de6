/*
 * Gives each ServiceType a drawable icon and a localized name. Both are when-expressions over the
 * same seven cases. Any other value gets a help icon and the generic other label.
 */
package com.elvotec.frakcio_accesos.utils.extensions

import android.content.Context
import androidx.annotation.DrawableRes

import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.ServiceType

/**
 * Returns a resource id rather than a drawable, so callers still load it through a Context or
 * view. When adding a service type, keep this mapping and getName in step.
 */
@DrawableRes
fun ServiceType.image(): Int =
    when (this) {
        ServiceType.Gas -> R.drawable.ic_gas_cylinder
        ServiceType.Internet -> R.drawable.ic_baseline_public
        ServiceType.Water -> R.drawable.ic_water_drop
        ServiceType.Uber -> R.drawable.ic_baseline_local_taxi
        ServiceType.Phone -> R.drawable.ic_baseline_local_phone
        ServiceType.Food -> R.drawable.ic_baseline_fastfood
        ServiceType.LocalShipping -> R.drawable.ic_local_shipping
        else -> R.drawable.ic_help_rhombus
    }

fun ServiceType.getName(context: Context): String =
    when (this) {
        ServiceType.Gas -> {
            context.getString(R.string.gas)
        }
        ServiceType.Internet -> {
            context.getString(R.string.internet)
        }
        ServiceType.Water -> {
            context.getString(R.string.water)
        }
        ServiceType.Uber -> {
            context.getString(R.string.uber)
        }
        ServiceType.Phone -> {
            context.getString(R.string.phone)
        }
        ServiceType.Food -> {
            context.getString(R.string.food)
        }
        ServiceType.LocalShipping -> {
            context.getString(R.string.local_shipping)
        }
        else -> {
            // Uses the same other string as ResidentType.getName, so unlisted values of both types
            // show the same label.
            context.getString(R.string.other)
        }
    }
