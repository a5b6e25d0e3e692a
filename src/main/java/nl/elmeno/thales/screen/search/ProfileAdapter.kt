/*
 * Shows each Profile as a list row by inflating an ItemColleagueBinding for every view holder and
 * handing the profile to that binding's item variable; the item list and click listener come from
 * AbstractAdapter.
 */
package nl.elmeno.thales.screen.search

import android.view.LayoutInflater
import android.view.ViewGroup
import nl.elmeno.thales.common.adapter.AbstractAdapter
import nl.elmeno.thales.common.adapter.DatabindViewholder
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.databinding.ItemColleagueBinding

internal class ProfileAdapter(items: List<Profile>) : AbstractAdapter<Profile, ItemColleagueBinding>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabindViewholder<ItemColleagueBinding> {
        return DatabindViewholder(ItemColleagueBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindItem(item: Profile, binding: ItemColleagueBinding) {
        binding.item = item
    }
}
