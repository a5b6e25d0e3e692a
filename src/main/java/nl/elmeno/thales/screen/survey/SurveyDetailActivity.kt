/*
 * Shows one survey as a scrolling list of item view models and lets the user submit their answers.
 * onCreate reads the survey id from the launching intent and loads the survey through the survey
 * service. On success it hands the survey to showSurvey, and if loading fails it closes the
 * screen. showSurvey builds the ordered item list and gives it to a GenericRecyclerAdapter. The
 * send button item calls back into send, which submits the survey and closes the screen on success
 * or shows an error dialog on failure. Both subscriptions are added to clearOnStop.
 */
package nl.elmeno.thales.screen.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Consumer
import nl.elmeno.thales.Injection
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.common.adapter.GenericRecyclerAdapter
import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.adapter.ViewModelFactory
import nl.elmeno.thales.common.model.Survey
import nl.elmeno.thales.databinding.ActivitySurveyDetailBinding
import nl.elmeno.thales.screen.home.view.FadeTitleToolbarConfiguration
import timber.log.Timber

class SurveyDetailActivity : AbstractActivity<ActivitySurveyDetailBinding>(), SurveySendButtonViewModel.SendListener {

    private var adapter: GenericRecyclerAdapter<ItemViewModel<*, *>>? = null
    private var viewModels: List<ItemViewModel<*, *>>? = null

    override val layoutId: Int
        get() = R.layout.activity_survey_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(dataBind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Configure collapsible Toolbar with FadeTitleToolbarConfiguration()
        val configuration = FadeTitleToolbarConfiguration()
        configuration.configure(dataBind.appbarLayout, dataBind.titleView)

        // A missing extra reads as id 0, which is passed to the service unchanged. Any error from
        // the lookup finishes the activity without showing a message.
        clearOnStop.add(services.surveyService.getSurveyById(intent.getIntExtra(SURVEY_ID, 0)).subscribe(Consumer<Survey> { this@SurveyDetailActivity.showSurvey(it) }, object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                this@SurveyDetailActivity.finish()
            }
        }))
    }

    private fun showSurvey(survey: Survey) {
        dataBind.survey = survey
        viewModels = object : ViewModelFactory<Survey, ItemViewModel<*, *>>() {
            override fun produce(input: Survey): List<ItemViewModel<*, *>> {
                val list = ArrayList<ItemViewModel<*, *>>()
                // One send button instance is created up front. It is passed to every question
                // view model created below and is appended last, but only when editing is allowed.
                val sendButton = SurveySendButtonViewModel(input, this@SurveyDetailActivity)

                // 1. Add description
                val description = input.description
                list.add(SurveyDescriptionViewModel(description))

                // 2. Add anonymous checkbox if appropriate
                if (input.isAllowAnonymous) {
                    list.add(SurveySeparatorViewModel())
                    list.add(SurveyAnonymousViewModel(input))
                }

                // 3. Add questions
                val questionCount = input.questions.size
                for (index in 0 until questionCount) {
                    // Null questions are skipped, but the counter still uses the raw index and the
                    // full size. With 3 slots where slot 1 is null, the counters shown are 1 of 3
                    // and 3 of 3.
                    val question = input.questions[index] ?: continue

                    list.add(SurveySeparatorViewModel())
                    list.add(SurveyQuestionCounterViewModel(index + 1, questionCount))

                    // The factory may return null. In that case the separator and counter just
                    // added stay in the list with no question item after them.
                    val surveyViewModel = SurveyViewModelFactory.create(question, input.canEdit(), Injection.provideSurveyRatingStyle(this@SurveyDetailActivity), sendButton)

                    if (surveyViewModel != null) {
                        list.add(surveyViewModel)
                    }
                }

                // 4. Add Outro text
                val closingText = input.closingText
                // A null or empty closing text adds neither the separator nor the outro item.
                if (closingText != null && closingText.isNotEmpty()) {
                    list.add(SurveySeparatorViewModel())
                    list.add(SurveyOutroViewModel(closingText))
                }

                // 5. Add send button that updates when any question has been answered
                if (input.canEdit()) {
                    list.add(sendButton)
                }

                return list
            }
        }.produce(survey)
        dataBind.recycler.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        // A fresh adapter replaces any earlier one each time showSurvey runs.
        adapter = GenericRecyclerAdapter()
        adapter!!.setItems(viewModels!!)
        dataBind.recycler.setAdapter(adapter)
    }

    override fun send(survey: Survey) {
        // On success the returned survey is ignored and the screen closes. On failure the error is
        // logged and a dialog with the profile_edit_error string is shown, while the activity
        // stays open.
        clearOnStop.add(services.surveyService.sendSurvey(survey).subscribe(Consumer<Survey> { _ -> finish() }, object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                Timber.e(throwable)
                AlertDialog.Builder(this@SurveyDetailActivity)
                        .setMessage(R.string.profile_edit_error)
                        .setPositiveButton(R.string.general_ok) { _, _ -> }
                        .show()
            }
        }))
    }

    companion object {

        const val SURVEY_ID = "surveyId"

        /**
         * Builds the intent that onCreate reads, storing the id under SURVEY_ID.
         */
        fun getIntent(context: Context, surveyId: Int): Intent {
            val intent = Intent(context, SurveyDetailActivity::class.java)
            intent.putExtra(SURVEY_ID, surveyId)
            return intent
        }
    }
}
