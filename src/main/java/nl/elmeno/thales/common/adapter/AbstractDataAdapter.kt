/*
 * Adapter over live database query results that, when automaticUpdate is true, redraws every row
 * whenever the results change.
 */
package nl.elmeno.thales.common.adapter

import androidx.databinding.ViewDataBinding
import io.realm.RealmObject
import io.realm.RealmResults

abstract class AbstractDataAdapter<T : RealmObject, D : ViewDataBinding>(realmResults: RealmResults<T>, automaticUpdate: Boolean) : AbstractAdapter<T, D>(realmResults) {

    init {
        if (automaticUpdate)
            realmResults.addChangeListener { t -> notifyDataSetChanged() }
    }
}
