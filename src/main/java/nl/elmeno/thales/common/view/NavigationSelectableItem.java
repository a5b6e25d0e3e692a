/*
 * A navigation menu entry made of a selection icon, a title and, when a subtext attribute is
 * given, a subtitle. The XML constructors read text, subtext and showSelectIcon before addViews,
 * because addViews chooses the layout from subtext. Selection is recorded as a fixed tag string.
 * select clears the tagged view found under the parent, shows this item's icon and tags itself.
 * unselect hides the icon and clears the tag.
 */
package nl.elmeno.thales.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import nl.elmeno.thales.R;

public class NavigationSelectableItem extends LinearLayout implements Selectable {

    private String text;
    private String subtext;
    private boolean showSelectIcon;

    private AppCompatImageView imageView;
    private AppCompatTextView textView;
    private AppCompatTextView subTitleView;

    /**
     * No attributes are read here, so showSelectIcon stays false and select on an item built this
     * way returns at once.
     */
    public NavigationSelectableItem(Context context) {
        super(context);

        addViews(context);
    }

    public NavigationSelectableItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAttributesFromXml(context, attrs);
        addViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NavigationSelectableItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setAttributesFromXml(context, attrs);
        addViews(context);
    }

    public NavigationSelectableItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setAttributesFromXml(context, attrs);
        addViews(context);
    }

    /**
     * With a subtitle, the whole inflated group is added and its children are found by id.
     * Otherwise icon and text are inflated separately and placed at indices 0 and 1. Inflating
     * with attachToRoot false returns the inflated view itself, which the casts rely on.
     */
    private void addViews(Context context) {
        if (subtext != null && !subtext.isEmpty()) {
            ViewGroup subtitleView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_selectable_nav_with_subtitle, this, false);

            imageView = subtitleView.findViewById(R.id.icon);
            textView = subtitleView.findViewById(R.id.title);
            subTitleView = subtitleView.findViewById(R.id.subtitle);

            addView(subtitleView);
        } else {
            imageView = (AppCompatImageView) LayoutInflater.from(context).inflate(R.layout.item_nav_select_icon, this, false);
            textView = (AppCompatTextView) LayoutInflater.from(context).inflate(R.layout.item_nav_selectable_text, this, false);
            addView(imageView, 0);
            addView(textView, 1);
        }

        if (text != null) {
            textView.setText(text);
        }

        textView.setTypeface(ResourcesCompat.getFont(context, R.font.medium));

        if (subTitleView != null) {
            subTitleView.setTypeface(ResourcesCompat.getFont(context, R.font.normal));
            subTitleView.setText(subtext);
        }
    }

    /**
     * showSelectIcon defaults to true when the attribute is absent; recycle in finally releases
     * the TypedArray even if reading throws.
     */
    private void setAttributesFromXml(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NavigationSelectableItem, 0, 0);

        try {
            text = styledAttributes.getString(R.styleable.NavigationSelectableItem_text);
            subtext = styledAttributes.getString(R.styleable.NavigationSelectableItem_subtext);
            showSelectIcon = styledAttributes.getBoolean(R.styleable.NavigationSelectableItem_showSelectIcon, true);
        } finally {
            styledAttributes.recycle();
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return (String) textView.getText();
    }

    @Override
    public void select() {
        if (!showSelectIcon) {
            return;
        }

        // findViewWithTag searches the parent and its descendants and returns the first match, so
        // any view there carrying the tag must implement Selectable for the cast in
        // getSelectedView.
        if (getParent() instanceof ViewGroup) {
            Selectable selectedView = getSelectedView((ViewGroup) getParent());
            if (selectedView != null) {
                selectedView.unselect();
            }
        }
        if (showSelectIcon) {
            imageView.setVisibility(View.VISIBLE);
        }
        // This exact string is what getSelectedView searches for, so the two must stay identical.
        setTag("This MenuItem Is Selected");
    }

    public static @Nullable Selectable getSelectedView(ViewGroup viewGroup) {
        return (Selectable) viewGroup.findViewWithTag("This MenuItem Is Selected");
    }

    @Override
    public boolean isSelected() {
        // Any non-null tag counts as selected, not only the selection string.
        return getTag() != null;
    }

    @Override
    public void unselect() {
        imageView.setVisibility(View.GONE);
        setTag(null);
    }
}
