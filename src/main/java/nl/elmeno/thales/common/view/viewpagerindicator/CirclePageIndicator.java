/*
 * Draws one dot per ViewPager page once setViewPager has linked a pager. It redraws whenever a
 * page is selected and fills the dot of the current item. Until a pager is linked, or while the
 * pager has no adapter, it draws nothing.
 */
package nl.elmeno.thales.common.view.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of circles, one per page of a ViewPager, the current page's filled.
 */
public class CirclePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp in pixels, for example 8px at density 2; the stroke is a third of that.
        radius = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(radius / 3);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // viewPager must not be null. A page change only invalidates the view, and onDraw then
        // reads the current item.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at two circle diameters, for example 32px for an 8px radius,
        // whatever the parent allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (radius * 4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        final int count = viewPager.getAdapter().getCount();
        final float step = radius * 3;
        // Centres the row: a width of 200, three pages and a step of 24 give centres at 76, 100
        // and 124. The gap between circles equals the radius.
        float x = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++, x += step) {
            paint.setStyle(i == viewPager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
        }
    }
}
