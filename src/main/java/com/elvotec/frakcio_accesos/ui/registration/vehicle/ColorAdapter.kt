/*
 * Spinner adapter that shows each color as a swatch plus its name, and uses one binding routine
 * for both the closed spinner and its drop-down rows. Ids, items and bindings read the public
 * items list, but the row count still comes from the list given to the constructor, so positions
 * must exist in both.
 */
package com.elvotec.frakcio_accesos.ui.registration.vehicle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.CustomSpinnerColorItemBinding
import com.elvotec.frakcio_accesos.domain.Color

class ColorAdapter(
    context: Context,
    items: List<Color>
) : ArrayAdapter<Color>(context, R.layout.custom_spinner_color_item, items) {

    var items: List<Color> = items

    override fun getItemId(position: Int): Long {
        // The selected item id is the color's own id rather than its position.
        return items[position].id
    }

    override fun getItem(position: Int): Color {
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onBindView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onBindView(position, convertView, parent)
    }

    private fun onBindView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound in place; otherwise a new one is inflated without attaching,
        // because the spinner adds it to the parent itself.
        val binding: CustomSpinnerColorItemBinding = if (convertView != null) {
            CustomSpinnerColorItemBinding.bind(convertView)
        } else {
            CustomSpinnerColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        // parseColor throws IllegalArgumentException for text that is neither a #RRGGBB or
        // #AARRGGBB value nor a supported color name, so one bad catalog entry breaks drawing of
        // that row.
        binding.imgColor.setBackgroundColor(android.graphics.Color.parseColor(items[position].color))
        binding.tvSimpleSpinnerItem.text = items[position].name

        return binding.root
    }
}
