/*
 * Adapter over a nullable list: each row binds through the subclass's onBindItem with its
 * position, then its bindings are applied at once.
 */
package nl.elmeno.thales.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractDataAdapterV2<T>(var items: List<T>?) : RecyclerView.Adapter<DatabindViewholder<*>>() {

    var onItemClickListener: ((T, ViewDataBinding, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: DatabindViewholder<*>, position: Int) {
        holder.binding.root.setOnClickListener {
            items?.get(position)?.let { onItemClickListener?.invoke(it, holder.binding, position) }
        }
        onBindItem(items!![position], holder.binding, position)
        holder.binding.executePendingBindings()
    }

    protected abstract fun onBindItem(t: T, binding: ViewDataBinding, position: Int)

    /**
     * A null list counts as empty, so onBindViewHolder is not reached while items is null.
     */
    override fun getItemCount() = items?.size ?: 0

}
