package nl.elmeno.thales.screen.event

import androidx.recyclerview.widget.RecyclerView
import io.realm.RealmResults
import nl.elmeno.thales.R
import nl.elmeno.thales.common.fragment.RealmObjectListFragment
import nl.elmeno.thales.common.model.Event
import nl.elmeno.thales.common.util.NavigationUtil
import nl.elmeno.thales.screen.empty.EmptyContent

class EventListFragment : RealmObjectListFragment<Event>() {

	override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> {
		// The adapter is backed by the live RealmResults returned from getAllItems.
		return EventListAdapter(getAllItems())
				.apply {
					// The tapped row's root view is passed along with the item to the detail
					// navigation.
					onItemClickListener = { item, binding, position -> NavigationUtil.showEventDetail(activity, item, binding.root) }
				}
	}

	override fun getAllItems(): RealmResults<Event> {
		// Throws if services has not been set when the adapter is created.
		return services!!.eventService.all
	}

	override val screenName = R.string.screen_event_list

	override fun getEmptyContent() = EmptyContent(R.string.title_empty_event, R.string.text_empty_event, R.drawable.image_empty_event)

	override fun getNavItem() = R.id.nav_event
	override fun getTitleId() = R.string.event_title
}
