/*
 * Serves Vacancy records from the local Realm and lists the distinct values users can filter on,
 * each marked as chosen according to the Filter kept by SettingsService. The all getter and the
 * filtered search call fetchAll first when shouldFetch allows, then query Realm at once without
 * waiting for the server reply. lastFetch is the only mutable state: it is set when a request
 * starts and reset to zero on error so the next read retries. Filter choices become chained
 * RealmQuery conditions, and results are sorted newest pubDate first.
 */
package nl.elmeno.thales.common.service.dataservice

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import io.reactivex.functions.Consumer
import io.realm.Case
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import nl.elmeno.thales.R
import nl.elmeno.thales.common.model.JobCategorySelection
import nl.elmeno.thales.common.model.Vacancy
import nl.elmeno.thales.common.service.ApiService
import nl.elmeno.thales.common.service.SettingsService
import nl.elmeno.thales.screen.vacancy.Filter
import java.util.concurrent.TimeUnit

class VacancyService(private val context: Context,
                     private val database: Database,
                     private val apiService: ApiService,
                     private val settingsService: SettingsService) {

    /**
     * Start time in epoch milliseconds of the latest request; 0 makes shouldFetch true on the next
     * read.
     */
    private var lastFetch: Long = 0

    val all: RealmResults<Vacancy>
        get() {
            if (shouldFetch()) {
                fetchAll()
            }
            return findSorted(queryAll())
        }

    val departments: List<JobCategorySelection>
        get() {
            val chosenDepartments = filter.chosenDepartments
            // distinct keeps the first occurrence, so the sorted order survives; categories B, A,
            // B give A then B, each flagged if it is in chosenDepartments.
            return queryAll()
                    .sort("jobCategory", Sort.ASCENDING)
                    .findAll()
                    .map { vacancy -> vacancy.jobCategory }
                    .distinct()
                    .map { department -> JobCategorySelection(department, chosenDepartments.contains(department)) }
        }

    val contractTypes: List<JobCategorySelection>
        get() {
            // Same scheme as departments, using jobType and the chosen contract types.
            val chosenContractTypes = filter.chosenContractTypes

            return queryAll()
                    .sort("jobType", Sort.ASCENDING)
                    .findAll()
                    .map { vacancy -> vacancy.jobType }
                    .distinct()
                    .map { type ->  JobCategorySelection(type, chosenContractTypes.contains(type)) }
        }

    val locations: List<JobCategorySelection>
        get() {
            // Same scheme as departments, using location and the chosen locations.
            val chosenLocations = filter.chosenLocations

            return queryAll()
                    .sort("location", Sort.ASCENDING)
                    .findAll()
                    .map { vacancy -> vacancy.location }
                    .distinct()
                    .map { location -> JobCategorySelection(location, chosenLocations.contains(location)) }
        }

    val accessLevels: List<JobCategorySelection>
        get() {
            val chosenAccessLevels = filter.chosenAccessLevels

            // isInternal() yields the string resource id of the access level
            return queryAll()
                    .sort("internal", Sort.ASCENDING)
                    .findAll()
                    .map { vacancy -> vacancy.isInternal() }
                    .distinct()
                    .map { accessLevel -> JobCategorySelection(context.resources.getString(accessLevel),
                            chosenAccessLevels.contains(context.resources.getString(accessLevel))) }
        }

    val selectedCategoryCount: Int
        get() = settingsService.selectedItemCount

    /**
     * Each access calls retrieveFilter again.
     */
    val filter: Filter
        get() = settingsService.retrieveFilter()

    // Vacancies are refetched at most once every five minutes
    private fun shouldFetch(): Boolean {
        // With lastFetch at 1,000,000 ms, a call at 1,299,999 ms gives 299,999 and returns false;
        // at 1,300,000 ms it returns true.
        return System.currentTimeMillis() - this.lastFetch >= TimeUnit.MINUTES.toMillis(5)
    }

    @SuppressLint("CheckResult")
    private fun fetchAll() {
        // Set before the request so reads during the five-minute window do not start another one.
        lastFetch = System.currentTimeMillis()

        apiService.getAllVacancies()
                .doOnError { lastFetch = 0.toLong() }
                .subscribe(Consumer { items ->
                    database.keepOnly(items, Vacancy::class.java)
                    database.updateData(items)
                }, Consumer<Throwable> { it.printStackTrace() })
    }

    private fun queryAll(): RealmQuery<Vacancy> {
        return database.realm.where(Vacancy::class.java)
    }

    private fun findSorted(query: RealmQuery<Vacancy>): RealmResults<Vacancy> {
        return query.sort("pubDate", Sort.DESCENDING).findAll()
    }

    fun getVacancyById(id: Int): Vacancy? {
        return queryAll().equalTo("id", id).findFirst()
    }

    fun getVacanciesMatchingFiltersAndSearchText(searchText: String?): RealmResults<Vacancy> {
        // Uses the selected sets from SettingsService rather than the filter getter.
        return getVacanciesMatchingFiltersAndSearchText(
                settingsService.selectedDepartments,
                settingsService.selectedContractTypes,
                settingsService.selectedLocations,
                settingsService.selectedAccessLevels,
                searchText
        )
    }

    private fun getVacanciesMatchingFiltersAndSearchText(matchingDepartments: Set<String>?,
                                                         matchingContractTypes: Set<String>?,
                                                         matchingLocations: Set<String>?,
                                                         matchingAccessLevels: Set<String>?,
                                                         searchText: String?): RealmResults<Vacancy> {
        if (shouldFetch()) {
            fetchAll()
        }

        var query = queryAll()

        // A null or empty set adds no condition on that field; otherwise the field must equal one
        // of the set's values.
        if (!matchingDepartments.isNullOrEmpty()) {
            query = query.`in`("jobCategory", matchingDepartments.toTypedArray())
        }

        if (!matchingContractTypes.isNullOrEmpty()) {
            query = query.`in`("jobType", matchingContractTypes.toTypedArray())
        }

        if (!matchingLocations.isNullOrEmpty()) {
            query = query.`in`("location", matchingLocations.toTypedArray())
        }

        // Only a single selected access level narrows the query; none or two leave it open.
        // Selecting just the internal label gives isInternal true, so "internal" must contain
        // "true".
        if (matchingAccessLevels?.size == 1) {
            val isInternal = matchingAccessLevels.contains(context.resources.getString(R.string.access_level_internal))
            query = query.contains("internal", isInternal.toString())
        }

        // TextUtils.isEmpty is true for null, so searchText is non-null here; the match is a
        // case-insensitive substring of title.
        if (!TextUtils.isEmpty(searchText)) {
            query = query.contains("title", searchText!!, Case.INSENSITIVE)
        }

        return findSorted(query)
    }

    fun saveFilter(filter: Filter?) {
        // A null filter leaves the stored one unchanged.
        if (filter != null) {
            settingsService.saveFilter(filter)
        }
    }
}
