/*
 * Application class that Hilt processes to set up dependency injection app-wide.
 */
package com.elvotec.frakcio_accesos

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApp : Hilt_BaseApp()
