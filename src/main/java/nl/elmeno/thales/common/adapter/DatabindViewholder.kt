/*
 * View holder that keeps the data binding whose root view it wraps.
 */
package nl.elmeno.thales.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DatabindViewholder<T : ViewDataBinding>(binding: T) : RecyclerView.ViewHolder(binding.root) {

    var binding: T = binding
        internal set

}
