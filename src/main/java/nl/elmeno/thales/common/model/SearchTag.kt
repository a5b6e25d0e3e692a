/*
 * Contract for tags with an integer id and a title.
 */
package nl.elmeno.thales.common.model

interface SearchTag {
    val id: Int
    val title: String
}
