/*
 * Stores a news topic as a Realm row keyed by id that implements both SearchTag and Selection.
 */
package nl.elmeno.thales.common.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A news topic. my marks the topics that the user follows ("my news").
 */
open class Tag : RealmObject(), SearchTag, Selection {
    @PrimaryKey
    override var id: Int = 0
    override var title: String = ""
    override var my: Boolean = false
}
