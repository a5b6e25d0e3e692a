/*
 * Runs the colleague search screen, where a four-button filter picks the search mode: the first
 * searches profiles by name as the user types, and the others list matching department, expertise
 * or hobby tags from searchTagService, and tapping a tag loads the profiles that carry it. Typed
 * text goes through update(), which clears the tag views and dispatches on the selected button.
 * Profile results from every path reach the adapter through updateList. searchTagList mirrors the
 * tag views inside optionContainer. nameSearch holds the one pending name query. onViewCreated
 * must run before any button or text callback, because it creates profileAdapter.
 */
package nl.elmeno.thales.screen.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.Disposable
import io.realm.RealmObject
import nl.elmeno.thales.R
import nl.elmeno.thales.common.SelectNavItem
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.model.Department
import nl.elmeno.thales.common.model.Expertise
import nl.elmeno.thales.common.model.Hobby
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.common.model.SearchTag
import nl.elmeno.thales.common.util.NavigationUtil
import nl.elmeno.thales.common.util.RealmUtil
import nl.elmeno.thales.common.view.SearchFilter
import nl.elmeno.thales.databinding.EmptySearchTagsBinding
import nl.elmeno.thales.databinding.FragmentSearchBinding
import nl.elmeno.thales.databinding.NewsContentTagBinding
import timber.log.Timber

class SearchColleagueFragment : AbstractFragment<FragmentSearchBinding>(), ToolbarFragment.ToolbarSetting, SelectNavItem {
    /**
     * Holds the bindings of the tag views now in optionContainer, so searchByTag can uncolor them;
     * every removeAllViews on the container is paired with clear() here.
     */
    private val searchTagList = ArrayList<NewsContentTagBinding>()

    /**
     * Created in onViewCreated; updateList needs it, so no search may deliver results before the
     * view exists.
     */
    private lateinit var profileAdapter: ProfileAdapter

    /**
     * Only a name query is kept here; tag queries go to clearOnStop, so disposing this never
     * cancels them.
     */
    private var nameSearch: Disposable? = null

    override val layoutId: Int = R.layout.fragment_search
    override val navItem: Int = R.id.nav_search
    override val screenName: Int = R.string.screen_search_colleague
    override val titleId: Int = R.string.search_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fetch starts once per fragment creation, ahead of any view; updateSearchTag later
        // queries the same service for matches.
        services!!.searchTagService.fetchAllSearchTags()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty; updateList replaces its items with each result.
        profileAdapter = ProfileAdapter(ArrayList())
        // context!! throws if the click arrives while the fragment is detached.
        profileAdapter.onItemClickListener = { item, _, _ ->
            NavigationUtil.showProfile(context!!, item)
        }

        dataBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = profileAdapter
        }

        dataBind.searchFilter.apply {
            setOnClickListener(SearchFilter.FilterButton.FIRST) { searchName() }
            setOnClickListener(SearchFilter.FilterButton.SECOND) { searchDepartment() }
            setOnClickListener(SearchFilter.FilterButton.THIRD) { searchExpertise() }
            setOnClickListener(SearchFilter.FilterButton.FOURTH) { searchHobby() }
            addSearchBarTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Not supported
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Not supported
                }

                // Every edit reruns the search for whichever filter button is selected.
                override fun afterTextChanged(editable: Editable) {
                    update(editable.toString())
                }
            })
        }
    }

    private fun searchName() {
        dataBind.searchFilter.setSearchBarHint(getString(R.string.name_search_hint))
        searchName(dataBind.searchFilter.searchBarText.toString())
        showResults()
    }

    private fun searchDepartment() {
        updateSearchTag(dataBind.searchFilter.searchBarText,
                R.string.department_search_hint,
                R.string.search_select_department,
                Department::class.java)
        showSearch()
    }

    private fun searchExpertise() {
        updateSearchTag(dataBind.searchFilter.searchBarText,
                R.string.expertise_search_hint,
                R.string.search_select_expertise,
                Expertise::class.java)
        showSearch()
    }

    private fun searchHobby() {
        updateSearchTag(dataBind.searchFilter.searchBarText,
                R.string.hobby_search_hint,
                R.string.search_select_hobby,
                Hobby::class.java)
        showSearch()
    }

    private fun update(text: String) {
        update(dataBind.searchFilter.selectedId, text)
    }

    private fun update(selectedButton: SearchFilter.FilterButton, text: String) {
        // A pending name query is dropped before any mode runs, so switching from name to a tag
        // mode also stops it.
        nameSearch?.dispose()

        // The container and searchTagList are cleared together to stay in step.
        dataBind.optionContainer.removeAllViews()
        searchTagList.clear()

        when (selectedButton) {
            SearchFilter.FilterButton.FIRST -> {//Search by name bar
                dataBind.searchFilter.setSearchBarHint(getString(R.string.name_search_hint))

                searchName(text)
                showResults()
            }
            SearchFilter.FilterButton.SECOND -> {//Search by department bar
                updateSearchTag(text, R.string.department_search_hint, R.string.search_select_department, Department::class.java)
                showSearch()
            }
            SearchFilter.FilterButton.THIRD -> {//Search by expertise bar
                updateSearchTag(text, R.string.expertise_search_hint, R.string.search_select_expertise, Expertise::class.java)
                showSearch()
            }
            SearchFilter.FilterButton.FOURTH -> {//Search by hobby bar
                updateSearchTag(text, R.string.hobby_search_hint, R.string.search_select_hobby, Hobby::class.java)
                showSearch()
            }
            else -> {//Do nothing
            }
        }
    }

    /**
     * Shows up to TAG_LIMIT tags of the optionMode type that match text; if none match, an
     * empty-result view takes their place, and the option section is made visible.
     */
    private fun updateSearchTag(text: CharSequence, @StringRes hintRes: Int, @StringRes titleRes: Int, optionMode: Class<out RealmObject>) {
        dataBind.searchFilter.setSearchBarHint(getString(hintRes))
        dataBind.optionSectionHeader.setTitle(getString(titleRes))
        dataBind.optionContainer.removeAllViews()
        searchTagList.clear()

        val iterator = RealmUtil.limit(services!!.searchTagService.search(optionMode, text.toString()), TAG_LIMIT)
        // Results that are not SearchTag are skipped without a view.
        iterator.forEach { if (it is SearchTag) addTag(it) }

        // Emptiness is judged from searchTagList, so the empty view appears only when no SearchTag
        // was added.
        if (searchTagList.isEmpty()) addEmptyTagView()

        dataBind.optionSection.visibility = View.VISIBLE
    }

    private fun addEmptyTagView() {
        val inflater = LayoutInflater.from(context)
        val binding = EmptySearchTagsBinding.inflate(inflater).apply {
            // The message shows the current search bar text; for example, typing "abc" formats
            // R.string.search_empty with "abc".
            text = this@SearchColleagueFragment.getString(R.string.search_empty, dataBind.searchFilter.searchBarText)
        }

        dataBind.optionContainer.addView(binding.root)
    }

    private fun addTag(tag: SearchTag) {
        val tagBinding = NewsContentTagBinding.inflate(LayoutInflater.from(context)).also { binding ->
            binding.tag = tag
            // Each tag view passes its own binding, so the click knows which tag was chosen.
            binding.root.setOnClickListener { searchByTag(binding) }
        }
        searchTagList.add(tagBinding)
        dataBind.optionContainer.addView(tagBinding.root)
    }

    private fun searchByTag(tagBinding: NewsContentTagBinding) {
        // Uncoloring every listed tag first leaves only the tapped one highlighted.
        searchTagList.forEach {
            it.colored = false
        }
        tagBinding.colored = true

        val tag = tagBinding.tag
        // A null tag empties the bar and then matches no branch below, so no query starts.
        dataBind.searchFilter.searchBarText = tag?.title ?: ""
        showResults()

        // The tag's type picks the profile query; any other SearchTag type starts none and leaves
        // the current list as is.
        when (tag) {
            is Expertise -> {
                // Added to clearOnStop rather than nameSearch, so update() does not dispose these.
                clearOnStop.add(services!!.profileService.searchByExpertise(tag.id).subscribe(
                        { updateList(it) },
                        { Timber.e(it) }))
            }
            is Hobby -> {
                clearOnStop.add(services!!.profileService.searchByHobby(tag.id).subscribe(
                        { updateList(it) },
                        { Timber.e(it) }))
            }
            is Department -> {
                clearOnStop.add(services!!.profileService.searchByDepartment(tag.id).subscribe(
                        { updateList(it) },
                        { Timber.e(it) }))
            }
        }
    }

    private fun searchName(text: String?) {
        // A null text returns early and keeps any previous name query running.
        if (text == null) return

        // TEXT_CHANGE_DELAY is passed to the service with the text. The previous name search is
        // dropped, so that its results cannot overwrite later ones.
        nameSearch?.dispose()
        // Results replace the list through updateList; errors are only logged, leaving the last
        // list shown.
        nameSearch = services!!.profileService.searchByName(text, TEXT_CHANGE_DELAY).subscribe(
                { updateList(it) },
                { Timber.e(it) })
    }

    override fun onDestroyView() {
        // A name search still pending is dropped with the view it would fill.
        nameSearch?.dispose()
        super.onDestroyView()
    }

    private fun updateList(profileList: List<Profile>) {
        // The empty message shows only for an empty result: zero profiles shows it, and one or
        // more hides it.
        dataBind.emptySearchColleague.text = getString(R.string.search_empty, dataBind.searchFilter.searchBarText)
        dataBind.emptySearchColleague.root.visibility = if (profileList.isEmpty()) View.VISIBLE else View.GONE
        // sorted() orders by Profile's natural order, so Profile must be Comparable.
        profileAdapter.items = profileList.sorted()
    }

    /**
     * showSearch and showResults set the two sections opposite to each other, so exactly one is
     * visible.
     */
    private fun showSearch() {
        dataBind.optionSection.visibility = View.VISIBLE
        dataBind.results.visibility = View.GONE
    }

    private fun showResults() {
        dataBind.optionSection.visibility = View.GONE
        dataBind.results.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Int.MAX_VALUE is the cap handed to RealmUtil.limit for each tag list.
         */
        private const val TAG_LIMIT = Int.MAX_VALUE
        /**
         * Passed with every name query to profileService.searchByName.
         */
        private const val TEXT_CHANGE_DELAY = 400L
    }
}
