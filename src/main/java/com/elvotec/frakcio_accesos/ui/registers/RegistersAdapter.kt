/*
 * Backs a RecyclerView of registers with two lists: an unfiltered source and the filtered list
 * that the rows actually show. setData replaces both lists and the local service URL, so any
 * earlier search result is dropped. The Filter builds a new list from the source by matching the
 * query against guest name or plates, ignoring case, and then swaps it in for display. Each
 * ViewHolder draws one register, choosing its thumbnail and type icon, and a tap on a row hands
 * that register to the done callback.
 */
package com.elvotec.frakcio_accesos.ui.registers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.ItemListGuestBinding
import com.elvotec.frakcio_accesos.domain.ImageType
import com.elvotec.frakcio_accesos.domain.Register
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.loadCircularImage
import com.elvotec.frakcio_accesos.utils.extensions.show
import com.elvotec.frakcio_accesos.utils.PERSONAL_REGISTRATION
import com.elvotec.frakcio_accesos.utils.VEHICLE_REGISTRATION

class RegistersAdapter(
    val done: (Register) -> Unit
) : RecyclerView.Adapter<RegistersAdapter.ViewHolder>(), Filterable {

    /**
     * Passed to loadCircularImage for each row's thumbnail and stays null until setData is first
     * called.
     */
    private var urlLocalService: String? = null
    /**
     * Source list that the filter always searches, so earlier searches never narrow later ones.
     */
    private var registers = emptyList<Register>()
    /**
     * The displayed list; getItemCount and onBindViewHolder positions both index into this list,
     * never into registers.
     */
    private var filteredRegisters = emptyList<Register>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        urlLocalService: String?,
        registers: List<Register>
    ) {
        this.registers = registers
        // Showing the full new list means any active search text is no longer applied until the
        // filter runs again.
        this.filteredRegisters = registers
        this.urlLocalService = urlLocalService
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemListGuestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredRegisters[position])
    }

    override fun getItemCount(): Int {
        return filteredRegisters.size
    }

    @SuppressLint("DefaultLocale")
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty query returns the source list itself rather than a filtered copy.
                val search = constraint.toString()
                val filtered =
                    if (search.isEmpty()) registers
                    else {
                        // Both sides are lowercased, so the query "AB" matches plates "ab-123". A
                        // null name or null plates becomes the empty string, which cannot contain
                        // the non-empty query that reaches this branch.
                        registers.filter {
                            it.guestName?.lowercase().orEmpty().contains(search.lowercase()) ||
                                    it.plates?.lowercase().orEmpty().contains(search.lowercase())
                        }
                    }
                val filterResult = FilterResults()
                filterResult.values = filtered
                return filterResult
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // performFiltering always stores a List<Register> in values, which is what this
                // cast relies on.
                filteredRegisters = results?.values as List<Register>
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(
        private val binding: ItemListGuestBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(register: Register) {
            // A register with a thumbnail loads it as a circular image from the local service.
            // Without one, the row shows the default person icon, which also replaces any image
            // left by a recycled row.
            register.faceThumbnail?.let {
                binding.imgGuest.loadCircularImage(
                    urlLocalService,
                    it,
                    ImageType.GUEST
                )
            } ?: run {
                binding.imgGuest.setImageResource(R.drawable.ic_baseline_person)
            }

            binding.tvName.text = register.guestName.orEmpty()
            // An idTypeRegistration matching neither constant leaves the type icon, type label and
            // plates view as a previously bound row left them.
            when (register.idTypeRegistration) {
                VEHICLE_REGISTRATION -> {
                    binding.ivTypeRegistration.setImageResource(R.drawable.ic_baseline_car)
                    binding.tvRegistrationType.text =
                        binding.root.context.getString(R.string.vehicular)
                    binding.tvPlates.show()
                    binding.tvPlates.text = register.plates
                }
                PERSONAL_REGISTRATION -> {
                    binding.ivTypeRegistration.setImageResource(R.drawable.ic_baseline_person)
                    binding.tvRegistrationType.text =
                        binding.root.context.getString(R.string.personal)
                    binding.tvPlates.hide()
                    // Cleared as well as hidden so a recycled vehicle row cannot carry its plates
                    // into a personal row.
                    binding.tvPlates.text = ""
                }
            }


            // Set again on every bind so the click reports the register currently shown, not the
            // one first bound to this view.
            binding.root.setOnClickListener { done(register) }
        }
    }
}
