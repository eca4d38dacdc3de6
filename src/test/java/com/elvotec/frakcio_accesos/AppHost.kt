package com.elvotec.frakcio_accesos

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elvotec.frakcio_accesos.ui.login.LoginFragment
import com.elvotec.frakcio_accesos.ui.menu.MenuActivity
import com.elvotec.frakcio_accesos.ui.splash.SplashFragment
import com.elvotec.stubs.devices.AndroidKeyStoreProvider
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * The host's side of a run: the stand-in server on a free local port with the main API pointed at
 * it, the software keystore the device would have, and the main looper pumped in real time while
 * the app waits on its servers.
 */
class AppHost {
    val server: StandInServer = StandInServer.start(0)

    init {
        AndroidKeyStoreProvider.install()
        System.setProperty("BASE_URL", server.mainApiUrl())
    }

    fun stop() {
        server.stop()
        System.clearProperty("BASE_URL")
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    fun <A : Activity> launch(type: Class<A>, intent: android.content.Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().visible().also { controllers[it.get()] = it }.get()

    /** Rebuilds [activity] as turning the device does; its view models are kept. */
    fun turn(activity: Activity): Activity = controllers.getValue(activity).recreate().get()

    /** Runs the main looper, its clock included, until [done] holds or [seconds] of real time pass. */
    fun pumpUntil(seconds: Long = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** The fragment shown by the activity's navigation host. */
    fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment

    /** Texts and hints of the visible views, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextInputLayout -> listOfNotNull(view.hint, view.editText?.text?.takeIf { it.isNotBlank() }, view.error)
            .map { it.toString() }
        view is TextView -> listOf(view.text, view.hint).filter { !it.isNullOrBlank() }.map { it.toString() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the launcher: splash, then login as [email] if asked, catalogs and sync, up to MenuActivity. */
    fun start(email: String? = null, password: String = ""): Activity {
        val main = launch(MainActivity::class.java)
        pumpUntil { screen(main).let { it != null && it !is SplashFragment } }
        if (email == null || screen(main) !is LoginFragment) return main
        main.findViewById<TextView>(R.id.tietEmail).text = email
        main.findViewById<TextView>(R.id.tietPass).text = password
        main.findViewById<View>(R.id.btnLogin).performClick()
        var next: android.content.Intent? = null
        pumpUntil(30) { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        val menu = launch(MenuActivity::class.java, next ?: return main)
        pumpUntil { screen(menu) != null }
        return menu
    }

    /** The menu's navigation controller, to open a destination as the drawer or bottom bar would. */
    fun menuNav(menu: FragmentActivity): NavController =
        (menu.supportFragmentManager.findFragmentById(R.id.menuNavHostFragment) as NavHostFragment).navController

    /** Texts of the dialog on top, or empty when none is showing. */
    fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** Presses a button (android.R.id.button1 positive, button2 negative, button3 neutral) of the dialog on top. */
    fun pressDialog(button: Int = android.R.id.button1) {
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
    fun png(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
