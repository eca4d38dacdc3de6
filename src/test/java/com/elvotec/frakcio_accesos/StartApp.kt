package com.elvotec.frakcio_accesos

import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): runs the app from its launcher activity in Robolectric against the stand-in
 * server, lets the splash check the stored session, then prints what the screen shows and writes a
 * PNG of it. Not a test: surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /** With -Demail=... -Dpassword=... it also logs in and goes on to the menu. */
    @Test
    fun start() {
        val host = AppHost()
        val activity = host.start(System.getProperty("email"), System.getProperty("password", ""))
        host.pumpUntil(3) { false }
        println("Screen: ${activity.javaClass.simpleName} / ${(activity as? FragmentActivity)?.let { host.screen(it) }?.javaClass?.simpleName}")
        host.texts(activity.window.decorView).forEach { println("  $it") }
        host.dialogTexts().takeIf { it.isNotEmpty() }?.let { texts -> println("Dialog:"); texts.forEach { println("  $it") } }
        println("PNG: " + host.png(activity, File("target/start.png")).absolutePath)
        host.stop()
    }
}
