/*
 * Realm model of a poll answer, keyed by answerId. Gson reads the JSON key selected into
 * isSelected, and copyWithSelected makes an unmanaged copy with a new selection.
 */
package nl.elmeno.thales.common.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One answer of a poll; selected marks the user's vote.
 */
open class PollAnswer(
        @PrimaryKey var answerId: Int = 0,
        var answerText: String? = null,
        @SerializedName("selected") var isSelected: Boolean = false
) : RealmObject() {

    /**
     * For example, copying answer 4 with true gives a new PollAnswer 4 with the same text and
     * isSelected true, and the original is left unchanged.
     */
    companion object {
        /**
         * A detached copy with the given selection, or null for null.
         */
        @JvmStatic
        fun copyWithSelected(answer: PollAnswer?, selected: Boolean): PollAnswer? =
                answer?.let { PollAnswer(it.answerId, it.answerText, selected) }
    }
}
