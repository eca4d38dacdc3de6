/*
 * Shows doors in a RecyclerView, one row per Door, and forwards taps on each row's open and close
 * icons to the onEntry and onExit callbacks given at construction. setData replaces the whole list
 * and redraws every row. Each bind sets the name and then uses the door's type id to pick an entry
 * or exit arrow and a vehicle or person icon and label.
 */
package com.elvotec.frakcio_accesos.ui.doors

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.ItemListDoorBinding
import com.elvotec.frakcio_accesos.domain.Door
import com.elvotec.frakcio_accesos.domain.DoorType
import com.elvotec.frakcio_accesos.utils.extensions.hide
import com.elvotec.frakcio_accesos.utils.extensions.show

/**
 * Adaptador para la lista de puertas de la aplicación.
 */
class DoorsAdapter(val onEntry: (Door) -> Unit, val onExit: (Door) -> Unit) :
    RecyclerView.Adapter<DoorsAdapter.ViewHolder>() {

    /**
     * Lista de puertas de la aplicación.
     */
    private var doors: List<Door> = listOf()

    /**
     * Método para agregar una lista de puertas registradas.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(doors: List<Door>) {
        this.doors = doors
        // A whole-list refresh is used because no diff is computed, which is why the lint warning
        // is suppressed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        return ViewHolder(ItemListDoorBinding.inflate(inflate, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(doors[position])
    }

    override fun getItemCount(): Int = doors.size

    /**
     * Representa una cardinalidad de vehículo.
     */
    fun isVehicular(binding: ItemListDoorBinding) = with(binding) {
        // The icon and label are always set together, so a recycled row cannot pair a car icon
        // with the personal label.
        ivTypeRegistration.setImageResource(R.drawable.ic_baseline_car)
        tvRegistrationType.text = root.context.getString(R.string.vehicular)
    }

    /**
     * Representa una cardinalidad de Personal.
     */
    fun isPersonal(binding: ItemListDoorBinding) = with(binding) {
        ivTypeRegistration.setImageResource(R.drawable.ic_baseline_person)
        tvRegistrationType.text = root.context.getString(R.string.personal)
    }

    /**
     * Representa una cardinalidad de entrada
     */
    fun isEntry(binding: ItemListDoorBinding) = with(binding) {
        // Exactly one arrow is made visible, so a recycled row never keeps the arrow of the
        // opposite direction.
        imgEntry.show()
        imgExit.hide()
    }

    /**
     * Representa una cardinalidad de salida
     */
    fun isExit(binding: ItemListDoorBinding) = with(binding) {
        imgEntry.hide()
        imgExit.show()
    }

    /**
     * Declared inner so bind can reach the adapter's callbacks and the icon helpers.
     */
    inner class ViewHolder(private val binding: ItemListDoorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(door: Door) = with(binding) {
            tvName.text = door.doorName
            // 1: entrada vehicular, 2: entrada personal, 3: salida vehicular, 4: salida personal
            when (door.doorType) {
                // A type id that matches none of the four cases leaves the row's arrow, icon and
                // label as they were last set.
                DoorType.VEHICULAR_ENTRANCE.id -> {
                    isEntry(binding)
                    isVehicular(binding)
                }
                DoorType.PEDESTRIAN_ENTRANCE.id -> {
                    isEntry(binding)
                    isPersonal(binding)
                }
                DoorType.VEHICULAR_EXIT.id -> {
                    isExit(binding)
                    isVehicular(binding)
                }
                DoorType.PEDESTRIAN_EXIT.id -> {
                    isExit(binding)
                    isPersonal(binding)
                }
            }
            // Listeners are replaced on every bind, so each one captures the door now shown in
            // this row rather than one from an earlier position.
            imgOpen.setOnClickListener {
                onEntry.invoke(door)
            }
            imgClose.setOnClickListener {
                onExit.invoke(door)
            }
        }
    }
}
