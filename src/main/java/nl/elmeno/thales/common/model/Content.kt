/*
 * Realm model of one content block, with every field that any block type uses. Non-null fields
 * default to empty, so a field a block leaves unused reads as "" or an empty list.
 */
package nl.elmeno.thales.common.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * One block of a news item. type says which of the fields it uses (see ViewUtil): text,
 * imageUrl and caption, youtubeUrl, id (a tweet), images (a slider of blocks with an imageUrl),
 * quote and author, videoUrl, number, weekday, items (the blocks of threeItems), and for a poll
 * pollId, question, apiPath, url and answers.
 */
open class Content : RealmObject() {
    var type: String = ""
    var text: String = ""
    var imageUrl: Image? = null
    var caption: String? = null
    var youtubeUrl: String? = null
    var id: String? = null
    var images: RealmList<Content> = RealmList()
    var quote: String? = null
    var author: String? = null
    var videoUrl: String? = null
    /**
     * number and pollId read 0 when a block has none.
     */
    var number: Int = 0
    var weekday: String? = null
    var items: RealmList<Content> = RealmList()
    var pollId: Int = 0
    var question: String = ""
    var apiPath: String = ""
    var url: String = ""
    var answers: RealmList<PollAnswer> = RealmList()
}
