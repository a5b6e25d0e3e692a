/*
 * Base for a row model that binds itself into its own binding type and can build a standalone view
 * through its view type.
 */
package nl.elmeno.thales.common.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class ItemViewModel<VM : ItemViewModel<VM, D>, D : ViewDataBinding> {

    abstract fun bind(binding: D, position: Int): D
    abstract val itemViewType: ItemViewType<VM, D>

    fun getView(parent: ViewGroup, position: Int): View {
        return bind(itemViewType.inflate(parent), position).root
    }
}
