/*
 * Hosts the menu screens: one NavController taken from the nav host fragment drives the drawer,
 * the bottom bar and the toolbar, and a destination listener shows or hides the toolbar and bottom
 * bar on each screen change. MenuViewModel feeds the drawer header: the activity emits MenuAction
 * values into viewModel.action and renders each MenuState collected from viewModel.state. onCreate
 * must set up the nav controller before the navigation view and bottom bar, because both bind to
 * it. Up presses on the vehicle and personal data screens go to those fragments for a cancellation
 * check instead of popping the back stack.
 */
package com.elvotec.frakcio_accesos.ui.menu

import android.content.Intent
import android.os.Bundle
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.elvotec.frakcio_accesos.MainActivity
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.HeaderNavigationViewBinding
import com.elvotec.frakcio_accesos.databinding.MenuActivityBinding
import com.elvotec.frakcio_accesos.domain.Condominium
import com.elvotec.frakcio_accesos.domain.User
import com.elvotec.frakcio_accesos.ui.registration.personal.PersonalAction
import com.elvotec.frakcio_accesos.ui.registration.personal.PersonalFragment
import com.elvotec.frakcio_accesos.ui.registration.vehicle.VehicleDataFragment
import com.elvotec.frakcio_accesos.ui.registration.visit.VisitDataFragment
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MenuActivity: Hilt_MenuActivity() {

    companion object {
        val TAG = VisitDataFragment::class.simpleName
    }

    private lateinit var binding: MenuActivityBinding
    private lateinit var headerBinding: HeaderNavigationViewBinding
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private var appBarConfiguration: AppBarConfiguration? = null
    val viewModel: MenuViewModel by viewModels()

    /**
     * Destinations treated as top level, where the toolbar shows no up arrow; used whenever
     * setupDefaultToolbar is called without its own set.
     */
    private val defaultTopDestinationIds = setOf(
        R.id.newRegistrationFragment,
        R.id.qrScannerFragment,
        R.id.notificationsFragment,
        R.id.departureCheckFragment,
        R.id.sendNotificationsFragment,
        R.id.doorManagementFragment,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MenuActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavController()
        setupNavigationView()
        setupBottomNavigation()

        // Collects states for the activity's lifetime and hands each one to render.
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                render(state)
            }
        }

        // Init
        sendAction(MenuAction.GetUserInfo)
    }

    /**
     * Only user info, condominium info and CloseApp change the screen; any other state is ignored.
     */
    fun render(state: MenuState) {
        when (state) {
            is MenuState.ShowUserInfo -> {
                showUserInfoOnNavigation(state.user)
            }
            is MenuState.ShowCondominiumInfo -> {
                showSelectedCondominiumInfoOnNavigation(state.condominium)
            }
            // Opens MainActivity and finishes this activity, so Back does not return to the menu.
            MenuState.CloseApp -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
            else -> {}
        }
    }

    @Suppress("RestrictedApi")
    override fun onSupportNavigateUp(): Boolean {
        // If there is no current destination, the id is null and the else branch runs.
        return when(navController.currentDestination?.id) {
            R.id.vehicleDataFragment -> {
                // primaryNavigationFragment is the fragment the nav host is currently showing; the
                // cast relies on it matching the destination id. Returning true consumes the up
                // press, so the fragment alone decides whether to leave.
                val currentFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
                (currentFragment as VehicleDataFragment).showCancellationAlert()
                true
            }
            R.id.personalDataFragment -> {
                val currentFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
                (currentFragment as PersonalFragment).sendAction(PersonalAction.CheckNecessaryCancellation)
                true
            }
            else -> {
                // When NavigationUI does not navigate, the activity's default up handling runs.
                // appBarConfiguration must already have been set by setupDefaultToolbar.
                return NavigationUI.navigateUp(
                    navController, appBarConfiguration!!
                ) || super.onSupportNavigateUp()
            }
        }
    }

    fun setupNavController() {
        navHostFragment = supportFragmentManager
            .findFragmentById(R.id.menuNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        // Runs on every destination change and decides which bars are visible on the new screen.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            when (destination.id) {
                R.id.departureCheckFragment,
                R.id.notificationsFragment,
                R.id.qrScannerFragment,
                R.id.sendNotificationsFragment -> {
                    showToolbar()
                    showBottomNavigationView()
                }
                R.id.newRegistrationFragment -> {
                    // When registration comes from an invitation, the bottom bar is hidden on the
                    // same screen that otherwise shows it.
                    if (viewModel.isRegistrationFromInvitation) {
                        showToolbar()
                        hideBottomNavigationView()
                    } else {
                        showToolbar()
                        showBottomNavigationView()
                    }
                }
                // The success screen is shown full-screen, with neither bar.
                R.id.successfulFragment -> {
                    hideToolbar()
                    hideBottomNavigationView()
                }
                else -> {
                    showToolbar()
                    hideBottomNavigationView()
                }
            }
        }
    }

    /**
     * Callers can pass their own top-level set. For example, setOf(R.id.qrScannerFragment) makes
     * only that screen show no up arrow. Passing null uses the default set.
     */
    fun setupDefaultToolbar(customTopLevelDestinationIds: Set<Int>? = null) {
        val ids = customTopLevelDestinationIds ?: defaultTopDestinationIds
        // The fallback listener returns false, so when navigateUp cannot go further it reports the
        // press as unhandled and onSupportNavigateUp falls through to super.
        appBarConfiguration = AppBarConfiguration.Builder(ids)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        appBarConfiguration?.let { configuration ->
            setSupportActionBar(binding.materialToolbar)
            NavigationUI.setupActionBarWithNavController(this, navController, configuration)
        }
    }

    private fun setupNavigationView() {
        binding.navigationView.setupWithNavController(navController)
        // Locked closed, so the user cannot swipe the drawer open.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Binds the first header view of the navigation view so the name and condominium fields
        // can be updated later.
        headerBinding = HeaderNavigationViewBinding
            .bind(binding.navigationView.getHeaderView(0))

        // Click listeners
        headerBinding.imgSessionOptions.setOnClickListener { showPopup(it) }
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigationView.setupWithNavController(navController)
    }

    private fun hideToolbar() {
        binding.materialToolbar.hide()
    }

    private fun showToolbar() {
        binding.materialToolbar.show()
    }

    private fun hideBottomNavigationView() {
        binding.bottomNavigationView.hide()
    }

    private fun showBottomNavigationView() {
        binding.bottomNavigationView.show()
    }

    /**
     * Opens a popup anchored on the tapped header icon.
     */
    private fun showPopup(v: View) {
        val popup = PopupMenu(this, v)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.popup_navigation_header, popup.menu)
        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                // Returning true marks the click as handled; any other item returns false.
                R.id.action_close_session -> {
                    sendAction(MenuAction.CloseSession)
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    private fun showUserInfoOnNavigation(user: User) {
        headerBinding.tvName.text = user.fullName
    }

    private fun showSelectedCondominiumInfoOnNavigation(condominium: Condominium) {
        headerBinding.tvCondominium.text = condominium.name
    }

    /**
     * emit is a suspending call, so each action is sent from a coroutine launched in
     * lifecycleScope.
     */
    fun sendAction(action: MenuAction) {
        lifecycleScope.launch {
            viewModel.action.emit(action)
        }
    }
}
