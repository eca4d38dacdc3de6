/*
 * Helpers on Context and Activity: a camera permission check through PermissionChecker, a check
 * that the active network uses a known transport, and hiding the soft keyboard from whichever view
 * holds focus.
 */
package com.elvotec.frakcio_accesos.utils.extensions

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.inputmethod.InputMethodManager
import androidx.core.content.PermissionChecker

fun Context.hasCameraPermissionsGranted(): Boolean =
    (PermissionChecker.checkSelfPermission(
        this,
        android.Manifest.permission.CAMERA
    ) ==
            PermissionChecker.PERMISSION_GRANTED)

fun Context.isNetworkAvailable(): Boolean {

    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // With no active network the answer is false. It is also false when the capabilities cannot be
    // read. Only cellular, Wi-Fi, Bluetooth or Ethernet transports count, so a network that
    // reports only some other transport reads as unavailable.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities =
        connectivityManager.getNetworkCapabilities(network)
    return if (capabilities != null) {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } else false
}

fun Activity.hideKeyboard() {
    // Does nothing when no view has focus, because the keyboard is dismissed through the focused
    // view's window token.
    currentFocus?.let { view ->
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
