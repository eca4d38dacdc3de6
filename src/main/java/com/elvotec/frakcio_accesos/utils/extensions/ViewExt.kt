/*
 * Extension helpers that toggle visibility, enabled state, drawer locking and refresh spinners,
 * attach text-change callbacks to input fields, and load server images into ImageViews through
 * Glide. The ImageView helpers share one convention: the view's tag holds an image path, which
 * getImagePathUrl reads back only while a drawable is set and reset clears. Image URLs join the
 * server address, a folder chosen by ImageType and the file name.
 */
package com.elvotec.frakcio_accesos.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.domain.ImageType
import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText

fun View.show() { this.visibility = View.VISIBLE }
fun View.hide() { this.visibility = View.GONE }
fun TextView.text(idResMessage: Int) { this.text = this.context.getText(idResMessage) }
fun View.enabled() { this.isEnabled = true }
fun View.disable() { this.isEnabled = false }
fun DrawerLayout.lock() { this.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED) }
fun DrawerLayout.unlock() { this.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED) }
fun LottieAnimationView.start(animation: Int) { setAnimation(animation); playAnimation() }

fun AutoCompleteTextView.onDeletedCharacterListener(onDeleted: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // Fires whenever the replacement is shorter than the replaced span: deleting one
            // character gives count 1 and after 0, and pasting one character over three also fires
            // (count 3, after 1).
            if (after < count) onDeleted()
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        override fun afterTextChanged(editable: Editable) {}
    })
}

fun TextInputEditText.onTextChanged(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Runs on every change, including programmatic text updates, passing the whole current
            // text rather than the changed part.
            onTextChanged.invoke(charSequence.toString())
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        override fun afterTextChanged(s: Editable) { }
    })
}

fun SwipeRefreshLayout.show() { this.isRefreshing = true }
fun SwipeRefreshLayout.hide() { this.isRefreshing = false }

fun ImageView.getImagePathUrl(): String? {
    // Both a drawable and a tag are required, so a tag left on an empty view still yields null.
    return if (this.drawable != null && this.tag != null) this.tag.toString() else null
}

fun ImageView.reset() {
    // Clearing the tag makes getImagePathUrl return null until a new path is stored.
    this.tag = null
    this.setImageResource(R.drawable.ic_baseline_add_a_photo)
}

fun View.configureBy(state: VisibilityStateEntity) {
    // Only HIDDEN hides the view; every other state shows it.
    when (state) {
        VisibilityStateEntity.HIDDEN -> hide()
        else -> show()
    }
}

fun ImageView.loadImage(localServerURL: String?, image: String, type: ImageType) {
    val strType = when(type) {
        ImageType.VEHICLE -> "vehicles"
        ImageType.GUEST -> "guests"
    }
    // For example, GUEST with image "a.jpg" loads "<server>/img/guests/a.jpg".
    Glide.with(this.context).load("${localServerURL}/img/${strType}/${image}").into(this)
}

fun ImageView.loadCircularImage(localServerURL: String?, image: String, type: ImageType) {
    val strType = when(type) {
        ImageType.VEHICLE -> "vehicles"
        ImageType.GUEST -> "guests"
    }
    Glide.with(this.context)
        .load("${localServerURL}/img/${strType}/${image}")
        .circleCrop()
        .placeholder(R.drawable.ic_baseline_person)
        .into(this)
}
