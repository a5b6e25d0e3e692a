/*
 * Read-only data a list row exposes: category, date, featured image, title and an internal flag.
 */
package nl.elmeno.thales.screen.list

import java.util.Date

import nl.elmeno.thales.common.model.Category
import nl.elmeno.thales.common.model.Image

interface ListViewModel {
    val category: Category

    val date: Date

    val featuredImage: Image

    val title: String

    val isInternal: Boolean
}
