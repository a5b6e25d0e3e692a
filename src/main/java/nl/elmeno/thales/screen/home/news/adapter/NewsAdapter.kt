/*
 * Feeds News rows from a Realm query into a RecyclerView through AbstractDataAdapterV2. With
 * sortRecentFirst, the results are re-sorted on the date field, newest first, before they reach
 * the base class; otherwise their given order stays. getItemViewType chooses the layout for each
 * position, onCreateViewHolder inflates the matching binding, and onBindItem sets the news on that
 * binding.
 */
package nl.elmeno.thales.screen.home.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import io.realm.RealmResults
import io.realm.Sort
import nl.elmeno.thales.common.adapter.AbstractDataAdapterV2
import nl.elmeno.thales.common.adapter.DatabindViewholder
import nl.elmeno.thales.common.model.News
import nl.elmeno.thales.databinding.ItemNewsListBinding
import nl.elmeno.thales.databinding.ViewNewsListHeaderExtensionBinding

/**
 * The news rows; with showLocalPreview the first news item is shown as the large header.
 */
class NewsAdapter(
    private val activity: FragmentActivity,
    items: RealmResults<News>,
    sortRecentFirst: Boolean,
    private val showLocalPreview: Boolean
) : AbstractDataAdapterV2<News>(if (sortRecentFirst) items.sort("date", Sort.DESCENDING) else items) {

    override fun onBindItem(t: News, binding: ViewDataBinding, position: Int) {
        // Any other binding type is left unbound without an error.
        when (binding) {
            is ViewNewsListHeaderExtensionBinding -> binding.news = t
            is ItemNewsListBinding -> binding.news = t
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabindViewholder<*> {
        // The inflater comes from the activity rather than from parent, so the activity's theme
        // applies.
        val inflater = LayoutInflater.from(activity)
        return DatabindViewholder(
            if (viewType == HEADER) ViewNewsListHeaderExtensionBinding.inflate(inflater, parent, false)
            else ItemNewsListBinding.inflate(inflater, parent, false)
        )
    }

    /**
     * For example, with showLocalPreview false, position 0 gets NORMAL like every other row.
     */
    override fun getItemViewType(position: Int) = if (showLocalPreview && position == 0) HEADER else NORMAL

    companion object {
        private const val NORMAL = 0
        private const val HEADER = 1
    }
}
