/*
 * Forces an end ellipsis. Because it is set after super, it overrides any ellipsize value from
 * XML, and with only this constructor the view always needs an AttributeSet.
 */
package nl.elmeno.thales.screen.home.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that cuts its text off with an ellipsis when it does not fit.
 */
public class CuttedTextView extends AppCompatTextView {

    public CuttedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
