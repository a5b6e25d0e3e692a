/*
 * Binds each tag from the Realm results to a check-item row by setting the tag on the binding for
 * the layout to use. Rows are inflated from ItemCheckTagBinding without a parent view.
 */
package nl.elmeno.thales.screen.tag

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import io.realm.RealmResults

import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.AbstractDataAdapter
import nl.elmeno.thales.common.adapter.DatabindViewholder
import nl.elmeno.thales.common.model.Tag
import nl.elmeno.thales.databinding.ItemCheckTagBinding

internal class TagAdapter(realmResults: RealmResults<Tag>) :
        AbstractDataAdapter<Tag, ItemCheckTagBinding>(realmResults, false) {
    override fun onBindItem(item: Tag, binding: ItemCheckTagBinding) {
        binding.tag = item
        // On API 19 and below the check icon is colored manually
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // The accent color marks a favorite tag (my is true), and grey marks one that is not.
            binding.check.setColorFilter(ResourcesCompat.getColor(binding.root.resources, if (item.my) R.color.colorAccent else R.color.grey_51, null))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabindViewholder<ItemCheckTagBinding> {
        return DatabindViewholder(ItemCheckTagBinding.inflate(LayoutInflater.from(parent.context)))
    }
}
