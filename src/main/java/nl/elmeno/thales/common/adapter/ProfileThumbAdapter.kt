/*
 * Adapter showing profile thumbnails: each row's binding gets its profile as the item variable.
 */
package nl.elmeno.thales.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.databinding.ItemProfileThumbBinding

class ProfileThumbAdapter(context: Context, items: List<Profile>): AbstractAdapter<Profile, ItemProfileThumbBinding>(items) {
    override fun onBindItem(item: Profile, binding: ItemProfileThumbBinding) {
        binding.item = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabindViewholder<ItemProfileThumbBinding> {
        // Inflates with the parent's context, but the view is neither attached to nor laid out
        // against the parent.
        return DatabindViewholder(ItemProfileThumbBinding.inflate(LayoutInflater.from(parent.context)))
    }
}
