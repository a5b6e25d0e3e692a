/*
 * Contract for an item with a title and a my flag.
 */
package nl.elmeno.thales.common.model

interface Selection {
    val title: String
    val my: Boolean
}
