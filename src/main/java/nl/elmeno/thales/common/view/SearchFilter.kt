/*
 * A vertical compound view that inflates a search field above four filter buttons, whose icons and
 * labels come from the SearchFilter XML attributes. FIRST starts selected. Clicking a button
 * clears the search, moves the selection to that button and then calls its registered callback.
 * Buttons, callbacks and the enum all share one index, the FilterButton ordinal.
 */
package nl.elmeno.thales.common.view

import android.content.Context
import android.content.res.TypedArray
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import nl.elmeno.thales.R
import kotlin.math.max

class SearchFilter : LinearLayout, View.OnClickListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0, 0)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }
    @RequiresApi(21) constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Inflation must come first because both init steps look up children by id; the arrays and
        // defaultText are already initialized, since property initializers run before any
        // constructor body calls this.
        LayoutInflater.from(context).inflate(R.layout.view_search_filter, this)
        orientation = VERTICAL

        initSearchBar()
        initOptionButtons(context, attrs, defStyleAttr, defStyleRes)
    }

    private lateinit var searchBar: EditText

    private fun initSearchBar() {
        searchBar = findViewById(R.id.search_bar_filter)
        // The remove button only clears the text; it leaves the selected filter unchanged.
        findViewById<ImageView>(R.id.remove_button).setOnClickListener {
            searchBar.setText(defaultText)
        }
    }

    /**
     * One optional callback per filter, indexed by ordinal; a null slot means a click only clears
     * the search and changes the selection.
     */
    private val clickListeners: Array<((v: View) -> Unit)?> = Array(FilterButton.values().size) { null }

    private val buttons: Array<View?> = Array(FilterButton.values().size) { null }

    private fun initOptionButtons(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Null when no XML attributes were given, in which case every button gets no icon and no
        // label.
        val a =
            attrs?.run { context.theme.obtainStyledAttributes(this, R.styleable.SearchFilter, defStyleAttr, defStyleRes) }
        for (button in FilterButton.values()) {
            buttons[button.ordinal] = initButton(a, button)
        }
        // Marks FIRST as selected without calling its callback.
        buttons[FilterButton.FIRST.ordinal]?.isSelected = true
        a?.recycle()
    }

    private fun initButton(a: TypedArray?, filterButton: FilterButton): Button {
        val button = findViewById<Button>(filterButton.id)
        // A resource id of 0 means the icon attribute is unset, which removes any drawable the
        // layout defined.
        val icon = a?.getResourceId(filterButton.iconAttr, 0) ?: 0
        val text = a?.getString(filterButton.textAttr)
        if (icon != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, icon), null, null)
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        button.text = text
        button.setOnClickListener(this)

        return button
    }

    private val defaultText = ""

    override fun onClick(view: View) {
        // Maps the clicked view back to its filter by id; clicks from other views are ignored.
        val button = FilterButton.values().firstOrNull { it.id == view.id }
        button?.let {
            handleButtonClick(it, view)
        }
    }

    private fun handleButtonClick(filterButton: FilterButton, v: View) {
        // The text is cleared and the selection updated before the callback runs, so the callback
        // sees an empty search and the new selectedId; clearing also notifies the added
        // TextWatchers.
        searchBar.setText(defaultText)
        updateAppearance(filterButton)
        clickListeners[filterButton.ordinal]?.invoke(v)
    }

    private fun updateAppearance(filterButton: FilterButton) {
        for (i in buttons.indices) {
            buttons[i]?.isSelected = i == filterButton.ordinal
        }
    }

    fun setOnClickListener(filterButton: FilterButton, listener: ((v: View) -> Unit)?) {
        this.clickListeners[filterButton.ordinal] = listener
    }

    /**
     * indexOfFirst returns -1 when no button is selected, and max clamps that to 0, so the result
     * falls back to FIRST instead of throwing.
     */
    val selectedId: FilterButton
        get() = FilterButton.values()[max(buttons.indexOfFirst { it != null && it.isSelected }, 0)]

    fun getSearchBarHint(): CharSequence = searchBar.hint

    fun setSearchBarHint(hint: CharSequence) { searchBar.hint = hint }

    var searchBarText: CharSequence
        get() = searchBar.text
        set(text) { searchBar.setText(text) }

    fun addSearchBarTextChangedListener(textWatcher: TextWatcher) {
        searchBar.addTextChangedListener(textWatcher)
    }

    /**
     * iconAttr and textAttr are positions in R.styleable.SearchFilter.
     */
    enum class FilterButton(@IdRes internal val id: Int, @StyleableRes internal val iconAttr: Int, @StyleableRes internal val textAttr: Int) {
        FIRST(R.id.search_button_0, R.styleable.SearchFilter_filterIcon0, R.styleable.SearchFilter_filterLabel0),
        SECOND(R.id.search_button_1, R.styleable.SearchFilter_filterIcon1, R.styleable.SearchFilter_filterLabel1),
        THIRD(R.id.search_button_2, R.styleable.SearchFilter_filterIcon2, R.styleable.SearchFilter_filterLabel2),
        FOURTH(R.id.search_button_3, R.styleable.SearchFilter_filterIcon3, R.styleable.SearchFilter_filterLabel3)
    }
}
