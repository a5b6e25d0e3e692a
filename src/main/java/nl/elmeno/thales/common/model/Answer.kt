/*
 * Realm model of one answer option: an id and its text.
 */
package nl.elmeno.thales.common.model

import io.realm.RealmObject

/**
 * One option of a multiple choice question.
 */
open class Answer : RealmObject() {
    var id: Int = 0
    var text: String? = null
}
