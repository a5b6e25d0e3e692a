/*
 * Maps each analytics event to a category, action and value held as resources, plus an event name
 * and an identifier key. The category, action and value are looked up through the given Context on
 * every call, while getArguments builds an optional Bundle holding the item name.
 */
package nl.elmeno.thales.common.service.dataservice

import android.content.Context
import android.os.Bundle

import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

import nl.elmeno.thales.R

/**
 * Contains the different analytics events.
 */
enum class AnalyticsEvent(
    @StringRes
    private val categoryId: Int,
    @StringRes
    private val actionId: Int,
    @IntegerRes
    private val valueId: Int,
    val eventName: String,
    private val identifierKey: String
) {
    NEWS_SHARE(R.string.screen_news_detail_share_category, R.string.screen_news_detail_share_action, R.integer.screen_news_detail_share_value, "news_share", "name"),
    VACANCY_SHARE(R.string.screen_vacancy_detail_share_category, R.string.screen_vacancy_detail_share_action, R.integer.screen_vacancy_detail_share_value, "vacancy_share", "name"),
    /**
     * VACANCY_APPLY uses the same category and value resources as VACANCY_SHARE and differs only
     * in its action and event name.
     */
    VACANCY_APPLY(R.string.screen_vacancy_detail_share_category, R.string.screen_vacancy_detail_apply_action, R.integer.screen_vacancy_detail_share_value, "vacancy_apply", "name");

    fun getCategory(context: Context): String {
        return context.getString(categoryId)
    }

    fun getAction(context: Context): String {
        return context.getString(actionId)
    }

    fun getValue(context: Context): Int {
        return context.resources.getInteger(valueId)
    }

    /**
     * Returns null when the identifier key or itemName is empty, or itemName is null; for example,
     * NEWS_SHARE with "x" gives a Bundle mapping "name" to "x".
     */
    fun getArguments(itemName: String?): Bundle? {
        return if (identifierKey.isNotEmpty() && itemName != null && itemName.isNotEmpty()) {
            Bundle().also {
                it.putString(identifierKey, itemName)
            }
        } else null
    }
}
