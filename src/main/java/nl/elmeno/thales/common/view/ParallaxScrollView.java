/*
 * A ScrollView that moves registered child views by a fraction of the scroll offset. Views are
 * added with a ratio, either directly or through the parallax data binding attribute. Every scroll
 * change sets each view's Y to the new vertical offset times its ratio.
 */
package nl.elmeno.thales.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.BindingAdapter;

import java.util.HashMap;
import java.util.Map;

public class ParallaxScrollView extends ScrollView {
    private Map<View, Float> views = new HashMap<>();

    public ParallaxScrollView(Context context) {
        super(context);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (Map.Entry<View, Float> entry : views.entrySet()) {
            // Y is relative to the view's parent: at a 200 px scroll, a ratio of 0.5 places the
            // view at 100.
            entry.getKey().setY(t * entry.getValue());
        }
    }

    public void addParallaxView(View view, float ratio) {
        if (views == null) {
            views = new HashMap<>();
        }
        if (view == null) {
            return;
        }
        // The map is keyed by view, so registering the same view again replaces its ratio.
        views.put(view, ratio);
    }

    @BindingAdapter("parallax")
    public static void show(View view, float ratio) {
        ParallaxScrollView scrollView = getParallaxParent(view);
        if (scrollView != null) {
            scrollView.addParallaxView(view, ratio);
        }
    }

    /**
     * Walks up the parents recursively and returns the nearest ParallaxScrollView. It returns null
     * when the chain ends without one, and then show registers nothing.
     */
    private static ParallaxScrollView getParallaxParent(View view) {
        if (view.getParent() instanceof ParallaxScrollView) {
            return (ParallaxScrollView) view.getParent();
        } else if (view.getParent() instanceof View) {
            return getParallaxParent((View) view.getParent());
        }
        return null;
    }
}
