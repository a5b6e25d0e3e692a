/*
 * Row kind named by its layout id, which doubles as the adapter view type; it inflates that layout
 * as a data binding and passes binding on to a model.
 */
package nl.elmeno.thales.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class ItemViewType<VM : ItemViewModel<VM, D>, D : ViewDataBinding>(@LayoutRes val id: Int) {

    fun createViewHolder(parent: ViewGroup): DatabindViewholder<D> {
        return DatabindViewholder(inflate(parent))
    }

    open fun inflate(parent: ViewGroup): D {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), id, parent, false)
    }

    fun bind(viewModel: ItemViewModel<*, *>, binding: ViewDataBinding, position: Int): ViewDataBinding {
        (viewModel as ItemViewModel<VM, D>).bind(binding as D, position)
        return binding
    }
}
