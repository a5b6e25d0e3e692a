package nl.elmeno.thales.common.model

import io.realm.RealmObject

/**
 * Stored event locations; they are only removed at logout.
 */
open class EventLocation : RealmObject()
