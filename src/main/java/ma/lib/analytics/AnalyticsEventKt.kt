@file:JvmName("AnalyticsEventKt")

package ma.lib.analytics

const val ScreenNewsDetailShareCategory = "Nieuws"
const val ScreenNewsDetailShareAction = "Share"
const val ScreenNewsDetailShareValue = 1
/**
 * Used by both the vacancy share and the vacancy apply events.
 */
const val ScreenVacancyDetailShareCategory = "Vacancy"
const val ScreenVacancyDetailShareAction = "Share"
const val ScreenVacancyDetailShareValue = 1
const val ScreenVacancyDetailApplyAction = "Apply"
