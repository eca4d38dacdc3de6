/*
 * RecyclerView adapter that lists guests as a round face photo with a name, reusing the
 * color-spinner row layout, and reports a tapped guest through the done callback. The guest list
 * is fixed when the adapter is built. Each bind replaces the row's click listener, so a recycled
 * row always reports the guest it shows now. The local service url is passed to the image loader
 * as given, even when null.
 */
package com.elvotec.frakcio_accesos.ui.registration.vehicle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.CustomSpinnerColorItemBinding
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.ImageType
import com.elvotec.frakcio_accesos.utils.extensions.loadCircularImage

class GuestListAdapter(
    val urlLocalService: String?,
    val guests: List<Guest>,
    val done: (guest: Guest) -> Unit
) : RecyclerView.Adapter<GuestListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CustomSpinnerColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(guests[position])
    }

    override fun getItemCount(): Int {
        return guests.size
    }

    inner class ViewHolder(
        private val binding: CustomSpinnerColorItemBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(guest: Guest) {
            with(binding) {
                // A guest without a thumbnail gets the placeholder icon, which also replaces any
                // image left on a reused row.
                guest.faceThumbnail?.let {
                    imgColor.loadCircularImage(urlLocalService, it, ImageType.GUEST)
                } ?: imgColor.setImageResource(R.drawable.ic_baseline_person)

                tvSimpleSpinnerItem.text = guest.name

                root.setOnClickListener {
                    done(guest)
                }
            }
        }

    }
}
