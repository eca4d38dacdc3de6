/*
 * Feeds guest names and round face thumbnails to a spinner-style list, and lets typed text narrow
 * that list by name. setData replaces the shown list and stores the local server address used to
 * load thumbnails. The count, item, id and both view methods all read that current list. The
 * filter keeps a copy of the list from its first run, then publishes the matches back as the shown
 * list and notifies the views.
 */
package com.elvotec.frakcio_accesos.ui.registration.personal

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import com.elvotec.frakcio_accesos.R
import com.elvotec.frakcio_accesos.databinding.CustomSpinnerColorItemBinding
import com.elvotec.frakcio_accesos.domain.Guest
import com.elvotec.frakcio_accesos.domain.ImageType
import com.elvotec.frakcio_accesos.utils.extensions.loadCircularImage

class GuestAdapter(context: Context) :
    ArrayAdapter<Guest>(context, R.layout.custom_spinner_color_item) {

    /**
     * Snapshot of the list taken on the first filter run. Later filters search this copy, so a
     * list that a previous query narrowed never limits the next query.
     */
    var mOriginalValues: List<Guest>? = null
    private var urlLocalService: String? = null
    var arrayList: List<Guest> = arrayListOf()

    fun setData(guests: List<Guest>, urlLocalService: String?) {
        arrayList = guests
        this.urlLocalService = urlLocalService
    }

    override fun getItemId(position: Int) = arrayList[position].id

    override fun getItem(position: Int) = arrayList[position]

    override fun getCount() = arrayList.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onBindView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return onBindView(position, convertView, parent)
    }

    /**
     * Reuses the recycled row when one is given. Otherwise it inflates a new row without attaching
     * it to the parent, because the adapter view adds rows itself.
     */
    private fun onBindView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView != null) {
            CustomSpinnerColorItemBinding.bind(convertView)
        } else {
            CustomSpinnerColorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        // A guest with no thumbnail gets the default person icon instead of a loaded image.
        arrayList[position].faceThumbnail?.run {
            binding.imgColor.loadCircularImage(
                localServerURL = urlLocalService,
                image = this,
                type = ImageType.GUEST
            )
        } ?: binding.imgColor.setImageResource(R.drawable.ic_baseline_person)


        binding.tvSimpleSpinnerItem.text = arrayList[position].name
        return binding.root
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val oReturn = FilterResults()
                val results = ArrayList<Guest>()
                if (mOriginalValues == null) mOriginalValues = ArrayList(arrayList)
                // Matching is a case-insensitive substring test, so typing "an" keeps both "Ana"
                // and "Juan". A null or empty query returns the whole snapshot.
                if (constraint != null && constraint.isNotEmpty()) {
                    mOriginalValues?.map {
                        if(it.name.lowercase().contains(constraint.toString().lowercase()))
                            results.add(it)
                    }
                    oReturn.count = results.size
                    oReturn.values = results
                } else {
                    oReturn.count = mOriginalValues!!.size
                    oReturn.values = mOriginalValues
                }
                return oReturn
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replacing the shown list changes what getCount, getItem and getView return, and
                // the notify call that follows redraws the rows.
                arrayList = results?.values as ArrayList<Guest>
                notifyDataSetChanged()
            }

        }
    }
}
