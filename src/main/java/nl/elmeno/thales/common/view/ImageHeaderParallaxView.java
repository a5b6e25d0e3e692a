/*
 * Shifts an image inside a RecyclerView row upward by half of how far the row's top lies below the
 * list's top, so the image lags behind the scroll. On attach the view finds its RecyclerView
 * ancestor and registers one lazily built scroll listener, which detach removes again. Each scroll
 * calls doTranslate, which reads screen positions through getValuesForTranslate, stores them with
 * getValues and moves the view in calculateAndMove. Measure, layout and every image setter call
 * ensureTranslate, which keeps positioning the view until one attempt succeeds and then stays idle
 * until reuse is called.
 */
package nl.elmeno.thales.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import nl.elmeno.thales.common.util.ViewUtil;

public class ImageHeaderParallaxView extends AppCompatImageView  {

    private final String TAG = "ImageParallaxView";
    private final float DEFAULT_PARALLAX_RATIO = 0.5f;

    private boolean DEFAULT_CENTER_CROP = true;

    private boolean needToTranslate = true;

    /**
     * Adding the listener on attach and removing it on detach means a row the RecyclerView has
     * detached stops receiving scroll callbacks.
     */
    private void init(Context context, AttributeSet attrs) {
        addOnAttachStateChangeListener(
                new OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        View parent = ViewUtil.getCertainParent(ImageHeaderParallaxView.this, RecyclerView.class);
                        if (parent instanceof RecyclerView) {
                            recyclerView = (RecyclerView) parent;
                            recyclerView.addOnScrollListener(getScrollListener());
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        if (recyclerView != null && scrollListener != null) {
                            recyclerView.removeOnScrollListener(getScrollListener());
                        }
                    }
                }
        );
    }

    private RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Built once and cached in scrollListener, so removeOnScrollListener on detach receives the
     * same instance that was added on attach.
     */
    private RecyclerView.OnScrollListener getScrollListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                   doTranslate();
                }
            };
        }
        return scrollListener;
    }

    public ImageHeaderParallaxView(Context context) {
        super(context);
        init(context, null);
    }

    public ImageHeaderParallaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null);
    }

    public ImageHeaderParallaxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, null);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTranslate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ensureTranslate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        ensureTranslate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        ensureTranslate();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        ensureTranslate();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ensureTranslate();
    }

    /**
     * Sets needToTranslate again so the next measure, layout or image change repositions the view,
     * for example after its row is bound to new data.
     */
    public void reuse() {
        needToTranslate = true;
    }

    /**
     * Returns false without moving when there is no drawable or no RecyclerView row above the
     * view; otherwise it moves the view and returns true. The do-while(false) block lets each
     * failing check break to the single return.
     */
    public synchronized boolean doTranslate() {
        boolean isSucceed = false;
        if (getDrawable() == null) {
            return false;
        }
        do {
            if (getValuesForTranslate() == null) {
                break;
            }
            if (!getValues()) {
                break;
            }

            calculateAndMove();

            isSucceed = true;
        } while (false);
        return isSucceed;
    }

    /**
     * After one success needToTranslate turns false, so the frequent measure and layout passes
     * stop recomputing. A failed attempt, such as one before the image is set, leaves the flag
     * true for the next pass.
     */
    private boolean ensureTranslate() {
        if (needToTranslate) {
            boolean translated = doTranslate();
            needToTranslate = !translated;
            return translated;
        }
        return true;
    }




    /**
     * The last-read row height, row screen Y, list height and list screen Y; each is -1 until
     * getValues first succeeds.
     */
    private int rowHeight = -1;
    private int rowYPos = -1;
    private int recyclerViewHeight = -1;
    private int recyclerViewYPos = -1;
    private boolean getValues() {
        int[] valuesToTranslate = getValuesForTranslate();
        if (valuesToTranslate == null) {
            return false;
        }
        rowHeight = valuesToTranslate[0];
        rowYPos = valuesToTranslate[1];
        recyclerViewHeight = valuesToTranslate[2];
        recyclerViewYPos = valuesToTranslate[3];
        return true;
    }

    /**
     * The found view's parent is cast to RecyclerView, so the helper must return a direct child of
     * one. The array order is row height, row top on screen, list height, list top on screen, and
     * getValues relies on that order.
     */
    @Nullable
    private int[] getValuesForTranslate() {
        View itemOfRecyclerView = ViewUtil.getViewBeforeParent(this, RecyclerView.class);
        if (itemOfRecyclerView == null) {
            return null;
        }
        int[] prntRecyViewPosition = new int[2];
        itemOfRecyclerView.getLocationOnScreen(prntRecyViewPosition);

        int[] recyViewPosition = new int[2];
        ((RecyclerView) itemOfRecyclerView.getParent()).getLocationOnScreen(recyViewPosition);
        int prntRecyViewPosYAxis = prntRecyViewPosition[1];
        int rowHght = itemOfRecyclerView.getMeasuredHeight();
        int rcyVwHgt = ((RecyclerView) itemOfRecyclerView.getParent()).getMeasuredHeight();
        int recyViewPosYAxis = recyViewPosition[1];
        return new int[] { rowHght, prntRecyViewPosYAxis, rcyVwHgt, recyViewPosYAxis };
    }


    private void calculateAndMove() {
        // Example: a list top of 200 and a row top of 500 give diff 300 and setY(-150). A row
        // scrolled up to 100, above the list top, gives diff -100 and setY(50).
        float diff = rowYPos - recyclerViewYPos;
        float targetY = diff * -0.5F;
        setY(targetY);
    }
}
