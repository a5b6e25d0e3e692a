package nl.elmeno.thales.common.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults
import nl.elmeno.thales.R
import nl.elmeno.thales.common.SelectNavItem
import nl.elmeno.thales.common.view.SpacingDecorator
import nl.elmeno.thales.databinding.FragmentEventListBinding
import nl.elmeno.thales.screen.empty.EmptyContent

abstract class RealmObjectListFragment<RO : RealmObject> : AbstractFragment<FragmentEventListBinding>(),
    ToolbarFragment.ToolbarSetting, SelectNavItem {
    protected var realmChangeListener: RealmChangeListener<RealmResults<RO>>? = null
    /** The results the listener is on, since each read of allItems may give new results. */
    private var listenedItems: RealmResults<RO>? = null

    /**
     * Content shown while the list has no items
     */
    protected abstract val emptyContent: EmptyContent
    protected abstract val recyclerViewAdapter: RecyclerView.Adapter<*>
    protected abstract val allItems: RealmResults<RO>

    protected override val layoutId: Int
        protected get() = R.layout.fragment_event_list

    /**
     * Each read creates a new decorator and needs an attached activity, because activity!! throws
     * otherwise.
     */
    private val spacingDecorator: SpacingDecorator?
        get() {
            val decorator = SpacingDecorator(activity!!, R.dimen.news_item_spacing)
            decorator.skipPosition(-1)
            return decorator
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        // The empty view and listener are set up only when the results are empty at view creation.
        if (allItems.size == 0) {
            dataBind.emptyContent = emptyContent
            dataBind.emptyActivities.root.visibility = View.VISIBLE
            dataBind.emptyActivities.progressBar.visibility = View.VISIBLE

            // The spinner is hidden after MAX_LOADING_ANIM_TIME ms even if no change arrives; the
            // empty content stays visible.
            Handler().postDelayed({ dataBind.emptyActivities.progressBar.visibility = View.GONE }, MAX_LOADING_ANIM_TIME.toLong())

            realmChangeListener = object : RealmChangeListener<RealmResults<RO>> {
                override fun onChange(element: RealmResults<RO>) {
                    // The listener removes itself, so it handles only the first change, and a
                    // resume doesn't add it again. If that change still leaves no items, the empty
                    // view stays.
                    element.removeChangeListener(this)
                    listenedItems = null

                    dataBind.emptyActivities.progressBar.visibility = View.GONE

                    if (allItems.size > 0) dataBind.emptyActivities.root.visibility = View.GONE
                }
            }
            listenedItems = allItems
            listenedItems!!.addChangeListener(realmChangeListener!!)
        }

        dataBind.recyclerView.adapter = recyclerViewAdapter
        dataBind.recyclerView.layoutManager = LinearLayoutManager(context)
        // Read once, since every read yields a fresh decorator, and adding two would stack
        // spacing.
        val decorator = spacingDecorator
        if (decorator != null) {
            dataBind.recyclerView.addItemDecoration(decorator)
        }

        return root
    }

    override fun onResume() {
        super.onResume()
        // onPause removed a listener that hasn't run yet: it is added again, or run now if items
        // came meanwhile.
        val items = listenedItems ?: return
        realmChangeListener?.let { if (items.size > 0) it.onChange(items) else items.addChangeListener(it) }
    }

    override fun onPause() {
        super.onPause()
        // Without this, a change arriving while paused would still run the listener against the
        // binding.
        if (realmChangeListener != null) {
            listenedItems?.removeChangeListener(realmChangeListener!!)
        }
    }

    companion object {
        protected const val MAX_LOADING_ANIM_TIME = 5000
    }
}
