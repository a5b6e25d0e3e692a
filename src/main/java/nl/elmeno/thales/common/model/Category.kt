/*
 * Realm model of a news category: its title and its colour string.
 */
package nl.elmeno.thales.common.model

import io.realm.RealmObject

/**
 * The category label of a news item; color is a hex colour such as "#1A3F8C".
 */
open class Category : RealmObject() {
    var title: String? = null
    var color: String? = null
}
