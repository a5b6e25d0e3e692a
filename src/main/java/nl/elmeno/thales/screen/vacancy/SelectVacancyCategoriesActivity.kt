/*
 * Lets the user pick vacancy categories across four tabs (departments, contract types, locations,
 * access levels), each read from the vacancy service in onCreate. The SearchFilter's selected tab
 * decides both which list the adapter shows and which Filter.Type a tapped category is added to or
 * removed from. Search text narrows the current tab's list by title, and the filter is handed back
 * to the service in onPause.
 */
package nl.elmeno.thales.screen.vacancy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.common.model.JobCategorySelection
import nl.elmeno.thales.common.view.SearchFilter
import nl.elmeno.thales.databinding.ActivityVacancyFilterBinding
import nl.elmeno.thales.screen.tag.TagDecorator

class SelectVacancyCategoriesActivity : AbstractActivity<ActivityVacancyFilterBinding>() {

    override val layoutId = R.layout.activity_vacancy_filter

    /**
     * Taken from the vacancy service in onCreate and changed in place by taps; updateTitle expects
     * it to be set, and onPause passes it back for saving.
     */
    private var filter: Filter? = null
    private lateinit var tagAdapter: CategoryAdapter

    private lateinit var departments: List<JobCategorySelection>
    private lateinit var contractTypes: List<JobCategorySelection>
    private lateinit var locations: List<JobCategorySelection>
    private lateinit var accessLevels: List<JobCategorySelection>

    private lateinit var searchFilter: SearchFilter

    override val screenName: String? get() {
        return getString(R.string.screen_vacancy_category_selection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.hold, R.anim.slide_out_bottom)

        setSupportActionBar(dataBind.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        departments = services.vacancyService.departments
        contractTypes = services.vacancyService.contractTypes
        locations = services.vacancyService.locations
        accessLevels = services.vacancyService.accessLevels
        filter = services.vacancyService.filter

        updateTitle()

        tagAdapter = CategoryAdapter(this, departments)

        dataBind.recyclerView.adapter = tagAdapter
        dataBind.recyclerView.layoutManager = LinearLayoutManager(dataBind.recyclerView.context)
        dataBind.recyclerView.addItemDecoration(TagDecorator(dataBind.recyclerView.context, R.drawable.default_seperator))

        dataBind.close.setOnClickListener {
            finish()

            overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold)
        }

        // Toggles the tapped category in the filter for the currently selected filter tab
        tagAdapter.onItemClickListener = { mutableModel, _, position ->
            if (mutableModel.my) {
                // The my flag is read before it is flipped below, so it tells whether the category
                // was already selected: selected ones are removed from the filter and others
                // added, under the Filter.Type of the current tab.
                filter?.remove(convertIdToFilterType(searchFilter.selectedId), mutableModel.title)
            } else {
                filter?.add(convertIdToFilterType(searchFilter.selectedId), mutableModel.title)
            }

            updateTitle()

            with(tagAdapter) {
                getItem(position).flipMy()
                notifyItemChanged(position)
            }
        }

        // The item click listener above reads searchFilter only when a row is tapped, and by then
        // this assignment has run.
        searchFilter = dataBind.searchFilter

        searchFilter.setOnClickListener(SearchFilter.FilterButton.FIRST) {
            // Each tab button swaps in that tab's full list, and text already in the search bar is
            // not applied again until it changes.
            tagAdapter.items = departments
        }

        searchFilter.setOnClickListener(SearchFilter.FilterButton.SECOND) {
            tagAdapter.items = contractTypes
        }

        searchFilter.setOnClickListener(SearchFilter.FilterButton.THIRD) {
            tagAdapter.items = locations
        }

        searchFilter.setOnClickListener(SearchFilter.FilterButton.FOURTH) {
            tagAdapter.items = accessLevels
        }

        searchFilter.addSearchBarTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                update(editable.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun updateTitle() {
        // The title shows the filter's current count; this runs once at start and again after
        // every tap.
        dataBind.setTitle(resources.getString(R.string.filter_quantity, filter!!.filterCount()))
    }

    private fun convertIdToFilterType(which: SearchFilter.FilterButton): Filter.Type {
        // An exhaustive when over the enum, so a new FilterButton value does not compile until it
        // is mapped to a Filter.Type here.
        return when (which) {
            SearchFilter.FilterButton.FIRST -> Filter.Type.DEPARTMENT
            SearchFilter.FilterButton.SECOND -> Filter.Type.CONTRACT_TYPE
            SearchFilter.FilterButton.THIRD -> Filter.Type.LOCATION
            SearchFilter.FilterButton.FOURTH -> Filter.Type.ACCESS_LEVEL
        }
    }

    /**
     * Filters from the selected tab's full list each time, so deleting characters brings back
     * items that an earlier search hid.
     */
    private fun update(text: String) {
        val filterId = searchFilter.selectedId

        when (filterId) {
            SearchFilter.FilterButton.FIRST -> filter(departments, text)
            SearchFilter.FilterButton.SECOND -> filter(contractTypes, text)
            SearchFilter.FilterButton.THIRD -> filter(locations, text)
            SearchFilter.FilterButton.FOURTH -> filter(accessLevels, text)
        }
    }

    // Shows only the items whose title contains the search text, ignoring case
    private fun filter(categories: List<JobCategorySelection>, text: String) {
        // Both sides are lowercased before contains, so text "eng" matches the title
        // "Engineering"; empty text matches every item and restores the full list.
        tagAdapter.items = categories.filter { it.title!!.toLowerCase().contains(text.toLowerCase()) }
    }

    override fun onPause() {
        super.onPause()
        services.vacancyService.saveFilter(filter)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold)
    }
}
