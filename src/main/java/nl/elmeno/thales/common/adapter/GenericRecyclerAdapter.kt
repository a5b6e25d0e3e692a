/*
 * Adapter for mixed rows, where each item model carries its own view type that inflates and binds
 * its layout. setItems rebuilds a lookup from layout id to view type, and onCreateViewHolder uses
 * it to pick the type for a row. Binding then goes back through the model's own view type.
 */
package nl.elmeno.thales.common.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class GenericRecyclerAdapter<T: ItemViewModel<*, *>> : RecyclerView.Adapter<DatabindViewholder<out ViewDataBinding>>() {

    private var viewTypes = SparseArray<ItemViewType<*, *>>()
    private var items: List<T> = emptyList()
    private var itemClickListener: OnItemClickListener<T>? = null

    @JvmOverloads
    fun setItems(items: List<T>, notifyDataSetChanged: Boolean = true) {
        val array = SparseArray<ItemViewType<*, *>>()
        // Keyed by layout id, so items sharing a layout share one entry, and a later item with the
        // same id replaces the earlier one.
        items.forEach { array.put(it.itemViewType.id, it.itemViewType) }
        this.items = items
        this.viewTypes = array
        if (notifyDataSetChanged) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabindViewholder<out ViewDataBinding> {
        // Only ids seen in the last setItems call are found here.
        return viewTypes[viewType].createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: DatabindViewholder<out ViewDataBinding>, position: Int) {
        val model = items[position]
        holder.binding.root.setOnClickListener { itemClickListener?.onClick(items[position], holder.binding, position) }
        model.itemViewType.bind(model, holder.binding, position).executePendingBindings()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].itemViewType.id

    fun setItemClickListener(itemClickListener: OnItemClickListener<T>?) {
        this.itemClickListener = itemClickListener
    }

    interface OnItemClickListener<T> {
        fun onClick(item: T, binding: ViewDataBinding, position: Int)
    }
}
