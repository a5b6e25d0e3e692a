/*
 * Event list screen. It supplies all events from eventService to EventListAdapter and opens event
 * detail with the tapped row's root view. It also gives the base fragment its empty-state content,
 * screen name, navigation item and title.
 */
package nl.elmeno.thales.screen.event

import androidx.recyclerview.widget.RecyclerView
import io.realm.RealmResults
import nl.elmeno.thales.R
import nl.elmeno.thales.common.fragment.RealmObjectListFragment
import nl.elmeno.thales.common.model.Event
import nl.elmeno.thales.common.util.NavigationUtil
import nl.elmeno.thales.screen.empty.EmptyContent

class EventListFragment : RealmObjectListFragment<Event>() {

	/**
	 * The getter builds a new adapter, which re-reads allItems, on each access.
	 */
	override val recyclerViewAdapter: RecyclerView.Adapter<*> get() {
		return EventListAdapter(allItems)
				.apply {
					onItemClickListener = { item, binding, position -> NavigationUtil.showEventDetail(activity, item, binding.root) }
				}
	}

	override val allItems: RealmResults<Event> get() {
		// Throws if services is still null.
		return services!!.eventService.getAll()
	}

	override val screenName = R.string.screen_event_list

	override val emptyContent get() = EmptyContent(R.string.title_empty_event, R.string.text_empty_event, R.drawable.image_empty_event)

	override val navItem get() = R.id.nav_event
	override val titleId get() = R.string.event_title
}
