/*
 * Binds Realm Event results into ItemEventBinding rows and forwards taps to onItemClickListener
 * with the item, binding and position. A status header is shown above a row whenever its
 * getMyStatus differs from the previous row's. Grouping under headers therefore depends on the
 * order of the results.
 */
package nl.elmeno.thales.screen.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.realm.RealmResults
import nl.elmeno.thales.common.adapter.AbstractDataAdapter
import nl.elmeno.thales.common.adapter.DatabindViewholder
import nl.elmeno.thales.common.model.Event
import nl.elmeno.thales.databinding.ItemEventBinding

class EventListAdapter(realmResults: RealmResults<Event>): AbstractDataAdapter<Event, ItemEventBinding>(realmResults, true) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabindViewholder<ItemEventBinding> {
		val binding = ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return DatabindViewholder(binding)
	}

	override fun onBindViewHolder(holder: DatabindViewholder<ItemEventBinding>, position: Int) {
		// The listener captures the position at bind time and is replaced on every bind.
		holder.binding.root.setOnClickListener { onItemClickListener?.invoke(getItem(position), holder.binding, position) }

		// Determine if the header should be shown: if it's the first item OR status differs from the previous item
		val event = getItem(position)
		// With statuses A, A, B, headers show at positions 0 and 2 only. Position 0 never reads
		// index -1.
		val showHeader = position == 0 || getItem(position - 1).getMyStatus() != event.getMyStatus()
		holder.binding.headerEventItem.visibility = if(showHeader) View.VISIBLE else View.GONE

		holder.binding.executePendingBindings()

		// Sets the item and its status header text, then executes the bindings again.
		onBindItem(getItem(position), holder.binding)
	}

	override fun onBindItem(item: Event, binding: ItemEventBinding) {
		binding.item = item
		binding.header = binding.root.context.getString(item.getStringResForStatus())
		binding.executePendingBindings()
	}
}
