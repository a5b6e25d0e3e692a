/*
 * Makes the picture in a RecyclerView row scroll at a different speed from the row by drawing it
 * through an image matrix rather than moving the view. Attach and detach add and remove one cached
 * scroll listener on the RecyclerView ancestor. Every scroll runs doTranslate, as does each
 * measure, layout or image change while needToTranslate is set. doTranslate reads row and list
 * screen positions, then calculateAndMove can scale the drawable to cover the view. It then
 * offsets the drawable vertically by where the row sits relative to the list's centre, weighted by
 * parallaxRatio.
 */
package nl.elmeno.thales.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.util.ViewUtil;

public class ImageParallaxView extends AppCompatImageView  {

    private static final String TAG = "ImageParallaxView";

    /** The default parallaxRatio is 1.0f. */
    private final float DEFAULT_PARALLAX_RATIO = 1.0f;
    private float parallaxRatio = DEFAULT_PARALLAX_RATIO;

    private boolean shouldCenterCrop;
    private boolean DEFAULT_CENTER_CROP = true;
    private boolean needToTranslate = true;

    /**
     * MATRIX scale type is needed because moveTo positions the drawable with setImageMatrix, which
     * only takes effect under MATRIX. The XML attributes parallaxRatio and centerCrop override the
     * defaults of 1.0 and true; the one-argument constructor passes null attrs and keeps the
     * defaults.
     */
    private void init(Context context, AttributeSet attrs) {
        shouldCenterCrop = DEFAULT_CENTER_CROP;
        setScaleType(ImageView.ScaleType.MATRIX);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.ParallaxImageView, 0, 0);

            parallaxRatio = a.getFloat(R.styleable.ParallaxImageView_parallaxRatio,
                    DEFAULT_PARALLAX_RATIO);
            shouldCenterCrop = a.getBoolean(R.styleable.ParallaxImageView_centerCrop,
                    DEFAULT_CENTER_CROP);
            a.recycle();
        }
        addOnAttachStateChangeListener(
            new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    View parent = ViewUtil.getCertainParent(ImageParallaxView.this, RecyclerView.class);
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

    public ImageParallaxView(Context context) {
        super(context);
        init(context, null);
    }

    public ImageParallaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageParallaxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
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

    public void reuse() {
        needToTranslate = true;
    }

    /**
     * centerCrop and setParallaxRatio only store the value; it is applied on the next doTranslate,
     * which runs on the next scroll or after reuse.
     */
    public void centerCrop(boolean shouldCenterCrop) {
        this.shouldCenterCrop = shouldCenterCrop;
    }

    public void setParallaxRatio(float ratio) {
        this.parallaxRatio = ratio;
    }

    /**
     * Fails when there is no drawable, since calculateAndMove reads its intrinsic size, or when no
     * enclosing RecyclerView row is found. Returns true once the matrix has been set.
     */
    public synchronized boolean doTranslate() {
        boolean isSucceed = false;
        do {
            if (getDrawable() == null) {
                isSucceed = false;
                break;
            }
            if (getValuesForTranslate() == null) {
                isSucceed = false;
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
     * Clearing needToTranslate after a success stops repositioning on every layout pass; reuse
     * sets it again.
     */
    private boolean ensureTranslate() {
        if (needToTranslate) {
            boolean translated = doTranslate();
            needToTranslate = !translated;
            return translated;
        }
        return true;
    }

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
     * Returns row height, row top on screen, list height and list top on screen, in that order.
     * The found view's parent is cast to RecyclerView, so it must be a direct child of one.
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
        // The list's centre less the row top. Example: list top 100, height 1000, row top 300
        // gives 600 - 300 = 300, and a part of 0.3.
        float recyViewCenterComp = recyclerViewYPos + recyclerViewHeight / 2 - rowYPos;
        // recyclerViewHeight / 2 above is integer division. The part is 0 when the row top reaches
        // the list's centre, positive while the row is above the centre and negative below it.
        float recyViewCenterPart = recyViewCenterComp / recyclerViewHeight;
        int imgHeight = getDrawable().getIntrinsicHeight();
        float magnificationFactor;
        if (shouldCenterCrop) {
            // With center crop the height is taken after scaling, so extraVerticalSpace reflects
            // the height actually drawn.
            magnificationFactor = recomputeImageMatrix();
            imgHeight = (int) (imgHeight * magnificationFactor);
        } else {
            magnificationFactor = 1;
        }
        // Worked example: a 400 px drawable scaled by 1.5 is 600 tall, and a 300 px row leaves 300
        // extra. A part of 0.3 gives 90, which ratio 1.0 halves to 45. The centred default is
        // -150, so targetY is -105.
        float extraVerticalSpace = imgHeight - rowHeight;
        float extraPctVal = recyViewCenterPart * extraVerticalSpace;
        float extraPctValParallax = extraPctVal * parallaxRatio / 2;
        float defaultYVal = -(extraVerticalSpace / 2);
        float targetY = defaultYVal + extraPctValParallax;

        moveTo(targetY, magnificationFactor);
    }

    /**
     * Picks the scale at which the drawable covers the padded view area; the cross-multiplied test
     * compares aspect ratios without dividing. Example: a 1000x500 view and an 800x800 drawable
     * give 400000 against 800000, so width decides, the scale is 1.25 and the drawable is drawn
     * 1000x1000.
     */
    private float recomputeImageMatrix() {
        final int vwidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int vheight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int dwidth = getDrawable().getIntrinsicWidth();
        final int dheight = getDrawable().getIntrinsicHeight();

        float scale;

        if (dwidth * vheight > vwidth * dheight) {
            scale = (float) vheight / (float) dheight;
        } else {
            scale = (float) vwidth / (float) dwidth;
        }

        return scale;
    }

    /**
     * setScale replaces the whole matrix and drops any earlier translation; with scale 1 the
     * current matrix is kept. Subtracting the current vertical translation (values[5]) before
     * postTranslate makes the final vertical offset exactly y: a current 20 and a target of -105
     * post-translate by -125.
     */
    private void moveTo(float y, float scale) {
        Matrix matrix = getImageMatrix();

        if (scale != 1.0f) {
            matrix.setScale(scale, scale);
        }

        float[] values = new float[9];
        matrix.getValues(values);
        y = y - values[5];
        matrix.postTranslate(0, y);

        setImageMatrix(matrix);
        invalidate();
    }
}
