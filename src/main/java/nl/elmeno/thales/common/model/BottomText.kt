/*
 * Realm model with a single nullable text.
 */
package nl.elmeno.thales.common.model

import io.realm.RealmObject

/**
 * HTML shown below the content of a news item.
 */
open class BottomText : RealmObject() {
    var text: String? = null
}
