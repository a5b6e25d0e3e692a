/*
 * Shows a searchable list of vacancies backed by a live Realm query, filtered by the service
 * layer's selected filters and the search bar text. onCreateView runs the first query and wires up
 * the adapter, the search bar and the clear button. If that first result is empty, it inflates an
 * empty-state layout with a spinner and attaches a one-shot change listener that hides the layout
 * once data arrives. Every text change and every onResume re-runs the query through
 * showFilteredItems, which moves any pending listener to the new results and toggles the empty
 * layout; onPause detaches that listener.
 */
package nl.elmeno.thales.screen.vacancy

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.realm.RealmChangeListener
import io.realm.RealmResults
import nl.elmeno.thales.R
import nl.elmeno.thales.common.SelectNavItem
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.model.Vacancy
import nl.elmeno.thales.common.util.NavigationUtil
import nl.elmeno.thales.common.util.hideKeyboard
import nl.elmeno.thales.common.view.SpacingDecorator
import nl.elmeno.thales.databinding.EmptyActivitiesBinding
import nl.elmeno.thales.databinding.FragmentVacancyListBinding
import nl.elmeno.thales.databinding.ViewSelectedCategoriesButtonBinding
import nl.elmeno.thales.screen.empty.EmptyContent

class VacancyListFragment : AbstractFragment<FragmentVacancyListBinding>(),
     ToolbarFragment.ToolbarSetting, ToolbarFragment.RightButton,
        SelectNavItem {

    companion object {
        /**
         * Milliseconds after which the loading spinner is hidden even if no data has arrived;
         * converted to Long for postDelayed.
         */
        private const val MAX_LOADING_ANIM_TIME = 5000
    }

    private var vacancies: RealmResults<Vacancy>? = null
    private lateinit var adapter: VacancyListAdapter
    /**
     * Non-null only while the first-load listener is still waiting; it is set to null once it
     * fires, so showFilteredItems and onPause stop moving or removing it.
     */
    private var realmChangeListener: RealmChangeListener<RealmResults<Vacancy>>? = null
    /**
     * Null until the empty state is first needed; showFilteredItems checks it so the stub is not
     * inflated a second time.
     */
    private var emptyLayout: View? = null

    /**
     * Lazy, so it must be read only after vacancies has been assigned, otherwise the !! throws; a
     * click passes the row's root view to the detail navigation.
     */
    private val recyclerViewAdapter: VacancyListAdapter by lazy {
        VacancyListAdapter(vacancies!!).apply {
            onItemClickListener = { item, binding, _ ->
                NavigationUtil.showVacancyDetail(activity, item, binding.root)
            }
        }
    }

    private val emptyContent: EmptyContent
        get() = EmptyContent(
                R.string.title_empty_vacancy,
                R.string.text_empty_vacancy,
                R.drawable.vacancy_empty_icon)

    /**
     * Runs a new query on every read, using whatever text is in the search bar at that moment.
     */
    private val items: RealmResults<Vacancy>
        get() = services!!
                .vacancyService
                .getVacanciesMatchingFiltersAndSearchText(dataBind.searchBar.text.toString())

    /**
     * Builds a new decorator on each read; onCreateView reads it once.
     */
    private val spacingDecorator: SpacingDecorator?
        get() {
            val spacingDecorator =
                    SpacingDecorator(activity!!, R.dimen.news_item_spacing)
            spacingDecorator.skipPosition(-1)
            return spacingDecorator
        }

    override val screenName: Int
        get() = R.string.screen_vacancy_list

    override val titleId: Int
        get() = R.string.vacancy_title

    override val layoutId: Int
        get() = R.layout.fragment_vacancy_list

    override val rightButtonClickListener: View.OnClickListener? get() {
        return View.OnClickListener { view ->
            NavigationUtil.showVacancyCategorySelection(context)
        }
    }

    override val navItem: Int
        get() = R.id.nav_vacancies

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Must happen before the adapter is read on the lines below, because the lazy adapter
        // dereferences vacancies.
        vacancies = items

        if (vacancies!!.size == 0) {
            val emptyBinding = initEmptyBinding()
            emptyBinding.progressBar.visibility = View.VISIBLE

            //Remove animation if it has been running for too long
            Handler().postDelayed({emptyBinding.progressBar.visibility = View.GONE }, MAX_LOADING_ANIM_TIME.toLong())

            // Fires on the first change of the results. It hides the empty layout only if rows now
            // exist, but it always stops the spinner and detaches itself, so later empty or
            // non-empty states are handled by showFilteredItems.
            realmChangeListener = object : RealmChangeListener<RealmResults<Vacancy>> {
                override fun onChange(element: RealmResults<Vacancy>) {
                    if (vacancies!!.size > 0) {
                        emptyLayout!!.visibility = View.GONE
                    }

                    //Make sure the listener is only called once
                    vacancies!!.removeChangeListener(this)
                    emptyBinding.progressBar.visibility = View.GONE
                    realmChangeListener = null
                }
            }
            vacancies!!.addChangeListener(realmChangeListener!!)
        }

        adapter = recyclerViewAdapter

        dataBind.recyclerView.adapter = adapter
        dataBind.recyclerView.layoutManager = LinearLayoutManager(context)
        spacingDecorator?.let { dataBind.recyclerView.addItemDecoration(it) }
        dataBind.searchBar.addTextChangedListener(SearchBarTextWatcher())

        // Only the Done action is consumed; any other action returns false so the default handling
        // still runs.
        dataBind.searchBar.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, _ ->
            //Check for the done button to be pressed
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity.hideKeyboard()

                //Set focus on another view to prevent the EditTexts
                //From getting the focus and showing the keyboard again
                dataBind.focusDecoy.requestFocus()
                return@OnEditorActionListener true
            }

            false
        })

        dataBind.removeButton.setOnClickListener {
            // Setting empty text triggers the TextWatcher, so the list is re-queried with no
            // search term.
            dataBind.searchBar.setText("")
        }

        return view
    }

    fun initEmptyBinding(): EmptyActivitiesBinding {
        emptyLayout = dataBind.emptyActivitiesStub.inflate()
        val emptyBinding = DataBindingUtil.bind<EmptyActivitiesBinding>(emptyLayout!!)
        emptyBinding!!.content = emptyContent
        return emptyBinding
    }

    override fun onResume() {
        super.onResume()

        showFilteredItems()
    }

    fun showFilteredItems() {
        // Moves the pending listener from the old results to the new ones, so it keeps waiting on
        // the query that is actually shown.
        if (realmChangeListener != null) {
            vacancies?.removeChangeListener(realmChangeListener!!)
        }

        vacancies = items

        if (realmChangeListener != null) {
            vacancies!!.addChangeListener(realmChangeListener!!)
        }

        // Reads the items getter again, so the adapter gets its own fresh query built from the
        // same search text.
        adapter.items = items

        // For example, typing a term that matches nothing gives size 0, so the empty layout is
        // inflated if needed and shown; clearing the term gives rows again, so it is hidden.
        if (vacancies!!.size == 0) {
            if (emptyLayout == null) {
                initEmptyBinding()
            }

            emptyLayout!!.visibility = View.VISIBLE
        } else if (emptyLayout != null && emptyLayout!!.visibility != View.GONE) {
            emptyLayout!!.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()

        if (realmChangeListener != null) {
            vacancies!!.removeChangeListener(realmChangeListener!!)
        }
    }

    /**
     * The count is set only when services are available; otherwise the binding keeps its default.
     */
    override fun getRightToolbarButton(inflater: LayoutInflater, root: ViewGroup): View? {
        val binding = ViewSelectedCategoriesButtonBinding.inflate(inflater, root, false)
        if (services != null) {
            binding.count = services!!.vacancyService.selectedCategoryCount
        }
        return binding.root
    }

    private inner class SearchBarTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Each edit, including the clear button's setText(""), re-runs the filtered query.
         */
        override fun afterTextChanged(s: Editable) {
            showFilteredItems()
        }
    }
}
