/*
 * Trims live Realm query results to a plain list of at most limit items.
 */
package nl.elmeno.thales.common.util

import io.realm.RealmResults

object RealmUtil {

    /**
     * The first [limit] results at most.
     */
    fun <T> limit(results: RealmResults<T>, limit: Int): List<T> = results.take(limit)
}
