/*
 * Binds Realm vacancy results into list rows, inflating one ItemVacancyListBinding per view holder
 * and setting its item to the vacancy at that position.
 */
package nl.elmeno.thales.screen.vacancy

import android.view.LayoutInflater
import android.view.ViewGroup
import io.realm.RealmResults
import nl.elmeno.thales.common.adapter.AbstractDataAdapter
import nl.elmeno.thales.common.adapter.DatabindViewholder
import nl.elmeno.thales.common.model.Vacancy
import nl.elmeno.thales.databinding.ItemVacancyListBinding

class VacancyListAdapter(realmResults: RealmResults<Vacancy>)
    : AbstractDataAdapter<Vacancy, ItemVacancyListBinding>(realmResults, true) {

    override fun onBindItem(item: Vacancy, binding: ItemVacancyListBinding) {
        binding.item = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabindViewholder<ItemVacancyListBinding> {
        val binding = ItemVacancyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DatabindViewholder(binding)
    }

    override fun onBindViewHolder(holder: DatabindViewholder<ItemVacancyListBinding>, position: Int) {
        // Set on every bind, replacing the previous listener, so a recycled holder reports the
        // item, binding and position it was last bound to.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.invoke(getItem(position), holder.binding, position)
        }
        onBindItem(getItem(position), holder.binding)
    }
}
