/*
 * Shows invitation rows in a RecyclerView and narrows them with a text search. setData stores the
 * full list and resets the visible list to it. The Filter from getFilter matches the search text
 * against the full list and publishes the matches into the visible list, which binding and item
 * count read. Tapping a row passes its invitation to the done callback.
 */
package com.elvotec.frakcio_accesos.ui.invitations

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.ItemListInvitationBinding
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationResidentHouse

class InvitationsAdapter(
        val done: (InvitationResidentHouse) -> Unit
) : RecyclerView.Adapter<InvitationsAdapter.ViewHolder>(),
        Filterable {

    /**
     * Full list from setData; each filter pass starts from it, so clearing the search brings back
     * every row.
     */
    private var invitations: List<InvitationResidentHouse> = emptyList()
    /**
     * Rows currently shown; onBindViewHolder and getItemCount read this list, not the full one.
     */
    private var filteredInvitations: List<InvitationResidentHouse> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(invitations: List<InvitationResidentHouse>) {
        this.invitations = invitations
        this.filteredInvitations = invitations
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val searchWords = constraint.toString()
                // An empty search returns the full list unchanged.
                val result = if(searchWords.isEmpty()) invitations
                else {
                    val filteredList = invitations.toMutableList()
                    val resultList: MutableList<InvitationResidentHouse> = ArrayList()
                    // Case-insensitive substring match on resident name, house address or
                    // invitation name; a missing resident or house counts as no match for that
                    // field. For example, "ana" matches a resident named "Ana Ruiz".
                    filteredList.filterTo(resultList) {
                        (it.resident?.name?.lowercase()?.contains(searchWords.lowercase()) ?: false)
                            || (it.house?.address?.lowercase()?.contains(searchWords.lowercase()) ?: false)
                            || it.invitation.name.lowercase().contains(searchWords.lowercase())

                    }
                    resultList
                }
                return FilterResults().apply { values = result }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // Replaces the visible list with the matches and redraws every row.
                filteredInvitations = results?.values as List<InvitationResidentHouse>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemListInvitationBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredInvitations[position])
    }

    override fun getItemCount(): Int {
        return filteredInvitations.size
    }

    inner class ViewHolder(private val binding: ItemListInvitationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(invitation: InvitationResidentHouse) {
            binding.tvUserName.text = invitation.invitation.name
            // Puts the resident's name into the invitation_sent_by text; with no resident, null is
            // passed instead.
            binding.tvResidentName.text = binding.root.context.getString(
                R.string.invitation_sent_by,
                invitation.resident?.name
            )
            binding.tietAddress.setText(invitation.house?.address)

            // Each bind sets a fresh listener, so a recycled row reports its current invitation.
            binding.root.setOnClickListener {
                done.invoke(invitation)
            }
        }
    }
}
