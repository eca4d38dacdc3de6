package com.elvotec.frakcio_accesos.ui

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvotec.frakcio_accesos.AppHost
import com.elvotec.frakcio_accesos.R
import org.junit.Assert.assertTrue

/** The guard at the menu, logged in from the start, working its screens as a user would. */
class Guard(val host: AppHost) {
    val menu = host.start("guard@example.com", "guard123") as FragmentActivity

    fun screen(): Fragment? = host.screen(menu)

    /** Pumps the app until [done] holds, failing the test when it never does. */
    fun until(done: () -> Boolean) = assertTrue("timed out on ${screen()?.javaClass?.simpleName}: ${texts()}", host.pumpUntil(done = done))

    /** Opens a drawer destination and waits for it to show something in [list]. */
    fun open(destination: Int, list: Int) {
        host.menuNav(menu).navigate(destination)
        until { menu.findViewById<RecyclerView>(list)?.let { it.isShown && it.childCount > 0 } == true }
    }

    fun <V : View> view(id: Int): V = menu.findViewById<V>(id)!!

    fun click(id: Int) = view<View>(id).performClick()

    fun texts(id: Int = android.R.id.content) = host.texts(view<View>(id))

    /** The texts of each row of a list, as shown. */
    fun rows(list: Int) = view<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { host.texts(rv.getChildAt(it)) } }

    fun count(list: Int) = view<RecyclerView>(list).adapter!!.itemCount

    fun row(list: Int, position: Int): View =
        view<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    private fun toolbar() = view<Toolbar>(R.id.materialToolbar).menu

    /** Types into the toolbar's search box. */
    fun search(text: String) {
        val item = toolbar().findItem(R.id.actionSearch)
        item.expandActionView()
        (item.actionView as SearchView).setQuery(text, false)
    }

    /** Opens the end drawer, checks [chips] and presses [button] (apply or clear). */
    fun filter(button: Int, vararg chips: Int) {
        toolbar().performIdentifierAction(R.id.actionFilter, 0)
        host.pumpUntil(1) { false }
        chips.forEach { click(it) }
        click(button)
    }

    /** The pull-to-refresh gesture's outcome: the layout's refresh listener. */
    fun pull(layout: Int) = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(view(layout)).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }

    /** Opens a dropdown field and taps its item at [position]. */
    fun pick(id: Int, position: Int) {
        val field = view<AutoCompleteTextView>(id)
        field.showDropDown()
        host.pumpUntil(1) { false }
        (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }
            .get(field) as ListPopupWindow).performItemClick(position)
    }
}
