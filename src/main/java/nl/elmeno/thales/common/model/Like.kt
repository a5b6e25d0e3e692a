package nl.elmeno.thales.common.model

import io.realm.RealmObject

/**
 * Whether the user likes a news item. Kept on the device only.
 */
open class Like(var newsId: Int = 0, var isLiked: Boolean = false) : RealmObject()
