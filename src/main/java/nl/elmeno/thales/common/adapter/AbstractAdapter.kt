/*
 * Base RecyclerView adapter over a list: each row's binding goes to the subclass's onBindItem, and
 * row clicks reach an optional lambda.
 */
package nl.elmeno.thales.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Abstract adapter for databinding.
 */
abstract class AbstractAdapter<T, D : ViewDataBinding>(items: List<T>?) :
        RecyclerView.Adapter<DatabindViewholder<D>>() {

    protected val offset: Int = 0

    var onItemClickListener: ((T, D, Int) -> Unit)? = null

    /**
     * Replacing the list always triggers a full redraw; no per-row changes are reported.
     */
    var items: List<T> = items ?: emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Subtracts the offset and floors at zero; getItem adds it back, so row 0 maps to
     * items[offset].
     */
    override fun getItemCount() = max(0, items.size - offset)

    override fun onBindViewHolder(holder: DatabindViewholder<D>, position: Int) {
        holder.binding.root.setOnClickListener { onItemClickListener?.invoke(getItem(position), holder.binding, position) }
        onBindItem(getItem(position), holder.binding)
    }

    fun getItem(position: Int) = items[position + offset]

    protected abstract fun onBindItem(item: T, binding: D)
}
