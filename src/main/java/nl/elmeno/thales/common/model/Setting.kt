/*
 * Realm record keyed by id, holding language and two push flags.
 */
package nl.elmeno.thales.common.model

import io.realm.annotations.PrimaryKey

class Setting {
    @PrimaryKey
    var id: Int = 0
    var language: String? = null
    var isPushFavoriteNews: Boolean = false
    var isPushActivities: Boolean = false
}
