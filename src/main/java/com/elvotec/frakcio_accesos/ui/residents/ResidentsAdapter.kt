/*
 * Shows a searchable list of resident-house pairs in a RecyclerView. The adapter keeps the full
 * list and the displayed list separately. setData replaces both lists, and the filter builds the
 * displayed list from the full one. Binding and item count read only the displayed list. Filter
 * results come back through publishResults, which swaps in the displayed list and redraws every
 * row.
 */
package com.elvotec.frakcio_accesos.ui.residents

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.elvotec.frakcio_accesos.databinding.ItemListResidentBinding
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentHouse
import com.elvotec.frakcio_accesos.utils.extensions.getName

class ResidentsAdapter(val done: (ResidentHouse) -> Unit) :
    RecyclerView.Adapter<ResidentsAdapter.ViewHolder>(), Filterable {

    private var residents: List<ResidentHouse> = listOf()
    /**
     * Positions given to onBindViewHolder and getItemCount index this list, not residents.
     */
    private var filteredResidents: List<ResidentHouse> = listOf()

    /**
     * Pointing both lists at the new data clears any active filter until the filter runs again.
     */
    fun setData(residents: List<ResidentHouse>) {
        this.residents = residents
        this.filteredResidents = residents
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemListResidentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null resident or house passes null to the views instead of throwing.
         */
        fun bind(notification: ResidentHouse) {
            binding.apply {
                tvName.text = notification.resident?.name
                tvResidentType.text = notification.resident?.idType?.getName(binding.root.context)
                tietAddress.setText(notification.house?.address)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemListResidentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredResidents[position])
    }

    override fun getItemCount(): Int = filteredResidents.size

    override fun getFilter(): Filter {
        return object : Filter() {

            // Matches the query against the resident's name or the house address, ignoring case
            override fun performFiltering(charSeq: CharSequence?): FilterResults {
                // An empty query returns the whole list. For example, the query "ana" keeps a
                // resident named "Juana" or an address containing "Ana".
                val filtered = if(charSeq.toString().isEmpty()) {
                    residents
                } else {
                    residents.filter {
                        it.resident?.name?.lowercase()?.contains(charSeq.toString().lowercase()) == true ||
                                it.house?.address?.lowercase()?.contains(charSeq.toString().lowercase()) == true
                    }
                }
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(charSeq: CharSequence?, result: FilterResults?) {
                // The values are read back as the list built in performFiltering, and the whole
                // view is then refreshed.
                filteredResidents = result?.values as List<ResidentHouse>
                notifyDataSetChanged()
            }
        }
    }
}
