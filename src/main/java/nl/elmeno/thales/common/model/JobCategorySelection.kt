/*
 * Titled selection whose my flag can be flipped in place.
 */
package nl.elmeno.thales.common.model

data class JobCategorySelection(override val title: String,
                                override var my: Boolean) : Selection {
    fun flipMy() {
        my = !my
    }
}
