package nl.elmeno.thales

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Looking at the screen as a user does: what it shows, and tapping what shows a text. */
object Views {

    /** The first text view under root showing exactly this text. */
    fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row (or other clickable view) that shows this text, once it shows. */
    fun tap(root: View, text: String) {
        Wait.until { find(root, text) != null }
        var row = find(root, text)!!
        while (row.parent !is RecyclerView && !row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** The texts of the views shown, in order, blank ones left out. */
    fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
