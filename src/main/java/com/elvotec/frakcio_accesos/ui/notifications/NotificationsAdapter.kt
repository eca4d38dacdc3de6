/*
 * Shows notifications in a RecyclerView with a text filter and expandable detail rows. setData
 * replaces the full list and resets the visible list to it. The Filter builds a narrower visible
 * list from the full one, so each search covers everything last passed to setData. Each row
 * toggles its detail group on click and hands its notification to done when the registration
 * button is pressed.
 */
package com.elvotec.frakcio_accesos.ui.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.ItemListNotificationBinding
import com.elvotec.frakcio_accesos.domain.Notification
import com.elvotec.frakcio_accesos.utils.extensions.getName
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.image
import com.elvotec.frakcio_accesos.utils.extensions.show
import com.elvotec.frakcio_accesos.utils.extensions.time

/**
 * done is the caller's handler for a row's start-registration button; the adapter only passes the
 * bound notification along.
 */
class NotificationsAdapter(val done: (Notification) -> Unit) :
    RecyclerView.Adapter<NotificationsAdapter.ViewHolder>(), Filterable {

    /**
     * Full list from the last setData call; the filter always reads from this list, not from the
     * filtered one.
     */
    private var notifications: List<Notification> = listOf()
    private var filteredNotifications: List<Notification> = listOf()

    fun setData(notifications: List<Notification>) {
        this.notifications = notifications
        // Resetting here drops any active filter, so after new data every notification shows until
        // the filter runs again.
        this.filteredNotifications = this.notifications
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemListNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredNotifications[position])
    }

    override fun getItemCount(): Int {
        return filteredNotifications.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter calls this off the main thread; it only returns the filtered list, and
             * publishResults assigns it to filteredNotifications.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Matches address or resident name, case-insensitively
                val filtered = if (constraint.toString().isEmpty()) {
                    // An empty constraint keeps the full list, so clearing the search text shows
                    // every notification again.
                    notifications
                } else {
                    notifications.filter {
                        // Either field is enough: with the query "ma", the address "Calle Mayor"
                        // matches even if the resident name does not.
                        it.address.lowercase().contains(constraint.toString().lowercase()) ||
                                it.residentName.lowercase()
                                    .contains(constraint.toString().lowercase())
                    }
                }
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredNotifications = results?.values as List<Notification>
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(private val binding: ItemListNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Views are recycled, so each bind sets every text field and both click listeners again;
         * otherwise a row could keep a previous item's data.
         */
        fun bind(notification: Notification) {
            binding.imgService.setImageResource(notification.serviceType.image())
            binding.tvAddress.text = notification.address
            binding.tvService.text =
                notification.serviceType.getName(binding.root.context)
            binding.tietResident.setText(notification.residentName)
            // Fills the schedule_range string with the times of date1 and then date2.
            binding.tietSchedule.setText(
                binding.root.context.getString(
                    R.string.schedule_range,
                    notification.date1.time(),
                    notification.date2.time()
                )
            )
            binding.tietDescription.setText(notification.description)
            binding.imgMore.setOnClickListener {
                // The detail group's current visibility picks the direction: if it is visible, the
                // row collapses and shows the down arrow; otherwise it expands and shows the up
                // arrow.
                if (binding.groupDetail.visibility == View.VISIBLE) {
                    // The delayed transition starts before hide so that AutoTransition animates
                    // the layout change.
                    TransitionManager.beginDelayedTransition(
                        binding.clNotification,
                        AutoTransition()
                    )
                    binding.groupDetail.hide()
                    binding.imgMore.setImageResource(
                        R.drawable.ic_baseline_arrow_drop_down
                    )
                } else {
                    TransitionManager.beginDelayedTransition(
                        binding.cvNotification,
                        AutoTransition()
                    )
                    binding.groupDetail.show()
                    binding.imgMore.setImageResource(R.drawable.ic_baseline_arrow_drop_up)
                }
            }
            binding.btnStartRegistration.setOnClickListener {
                // The listener captures this bind's notification, so a recycled row reports the
                // item it is showing now.
                done(notification)
            }
        }
    }

}
