/*
 * Shows one vacancy, looked up by the id passed in the intent, and rebinds it whenever Realm
 * reports a change. If the vacancy is already stored, onCreate listens on that object; otherwise
 * it listens on the whole collection, so the screen fills in once the vacancy arrives. Both paths
 * call update, which queries by id again, and onDestroy removes the listeners.
 */
package nl.elmeno.thales.screen.vacancy

import android.os.Bundle
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.common.model.Vacancy
import nl.elmeno.thales.databinding.ActivityVacancyDetailBinding

class VacancyDetailActivity : AbstractActivity<ActivityVacancyDetailBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_vacancy_detail

    internal var vacancy: Vacancy? = null

    // What onCreate watches, kept to remove its listener: the stored vacancy, or while it is not
    // stored yet, the collection.
    private var watched: Vacancy? = null
    /**
     * Held as a field so onDestroy can remove this exact instance.
     */
    private val vacancyListener = RealmChangeListener<RealmModel> { update() }
    private var all: RealmResults<Vacancy>? = null

    companion object {
        const val VACANCY_ID = "VacancyId"
    }

    override val screenName: String? get() {
        // Empty when no vacancy is loaded; an empty category or title falls back to the general
        // label.
        return if (vacancy != null) {
            with(vacancy!!) {
                getString(R.string.screen_vacancy_detail,
                        if (jobCategory.isNullOrEmpty()) getString(R.string.screen_news_detail_general) else vacancy!!.jobCategory,
                        if (title.isEmpty()) getString(R.string.screen_news_detail_general) else vacancy!!.title)
            }
        } else ""
    }

    private val vacancyId: Int
        get() = intent.getIntExtra(VACANCY_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(dataBind.toolbar)

        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        dataBind.toolbar.setTitleTextColor(resources.getColor(R.color.white))

        vacancy = services.vacancyService.getVacancyById(vacancyId)

        if (vacancy != null) {
            watched = vacancy
            watched!!.addChangeListener(vacancyListener)
        } else {
            all = services.vacancyService.all
            all!!.addChangeListener(RealmChangeListener<RealmResults<Vacancy>> { update() })
        }

        update()

        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroy() {
        // The listeners added in onCreate would otherwise keep this screen and run update() on it.
        watched?.removeChangeListener(vacancyListener)
        all?.removeAllChangeListeners()
        super.onDestroy()
    }

    private fun update() {
        vacancy = services.vacancyService.getVacancyById(vacancyId)

        // A null lookup leaves the last bound vacancy on screen instead of clearing it.
        if (vacancy != null) {
            dataBind.vacancy = vacancy
        }
    }
}
