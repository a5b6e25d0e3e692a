/*
 * Defines the tracked user actions, sharing news and sharing or applying to a vacancy. Each one
 * carries a category, action, value and event name, plus a private key under which getArguments
 * puts the item's name into a Bundle that is sent with the event.
 */
package ma.lib.analytics

import android.os.Bundle

const val ScreenNewsDetailShareCategory = "Nieuws"
const val ScreenNewsDetailShareAction = "Share"
const val ScreenNewsDetailShareValue = 1
const val ScreenVacancyDetailShareCategory = "Vacancy"
const val ScreenVacancyDetailShareAction = "Share"
const val ScreenVacancyDetailShareValue = 1
const val ScreenVacancyDetailApplyAction = "Apply"

enum class AnalyticsEvent(
    val category: String,
    val action: String,
    val value: Int,
    val eventName: String,
    private val identifierKey: String
) {
    NEWS_SHARE(
        ScreenNewsDetailShareCategory,
        ScreenNewsDetailShareAction,
        ScreenNewsDetailShareValue,
        "news_share",
        "name"
    ),
    VACANCY_SHARE(
        ScreenVacancyDetailShareCategory,
        ScreenVacancyDetailShareAction,
        ScreenVacancyDetailShareValue,
        "vacancy_share",
        "name"
    ),
    /**
     * Reuses the vacancy share category and value constants, so it differs from VACANCY_SHARE only
     * in its action and event name.
     */
    VACANCY_APPLY(
        ScreenVacancyDetailShareCategory,
        ScreenVacancyDetailApplyAction,
        ScreenVacancyDetailShareValue,
        "vacancy_apply",
        "name"
    );

    fun getArguments(itemName: String): Bundle? {
        val bundle = Bundle()
        if (identifierKey.isNotEmpty() && itemName.isNotEmpty()) {
            bundle.putString(identifierKey, itemName)
        } else {
            // Returns null instead of an empty Bundle when the key or the name is empty; for
            // example, NEWS_SHARE.getArguments("") gives null.
            return null
        }
        return bundle
    }
}
