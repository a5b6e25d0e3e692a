/*
 * Shows each JobCategorySelection as a check-tag item through data binding, building on
 * AbstractAdapter. onCreateViewHolder inflates an ItemCheckTagBinding and wraps it in a
 * DatabindViewholder. onBindItem sets the item on that binding and tints the check icon on older
 * devices.
 */
package nl.elmeno.thales.screen.vacancy

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.AbstractAdapter
import nl.elmeno.thales.common.adapter.DatabindViewholder
import nl.elmeno.thales.common.model.JobCategorySelection
import nl.elmeno.thales.databinding.ItemCheckTagBinding

class CategoryAdapter(context: Context, items: List<JobCategorySelection>) :
    AbstractAdapter<JobCategorySelection, ItemCheckTagBinding>(items) {

    override fun onBindItem(item: JobCategorySelection, binding: ItemCheckTagBinding) {
        binding.setTag(item)

        // Only on API 19 and lower is the icon tinted in code: accent when item.my is true, grey
        // otherwise.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            binding.check.setColorFilter(ResourcesCompat.getColor(binding.root.resources,
                    if (item.my) R.color.colorAccent else R.color.grey_51, null))
        }

        // Applies the new item now, not on the next frame, so a recycled row never shows the
        // previous item.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabindViewholder<ItemCheckTagBinding> {
        val binding = ItemCheckTagBinding.inflate(LayoutInflater.from(parent.context))

        return DatabindViewholder(binding)
    }
}
