/*
 * Lets a screen give the id of its navigation drawer row.
 */
package nl.elmeno.thales.common

import androidx.annotation.IdRes

/**
 * A screen that belongs to a row of the navigation drawer, which is selected when it resumes.
 */
interface SelectNavItem {
    @get:IdRes
    val navItem: Int
}
