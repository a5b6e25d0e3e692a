/*
 * Restyles the shared title during an activity transition. The callback finds the view registered
 * under the transition_title name. When the start state is captured, it gives that view the
 * list-item size and white colour. At the end state it gives the header size and dark primary
 * colour, and the framework animates between the two. All four values are read from resources
 * once, in the constructor.
 */
package nl.elmeno.thales.common.view;

import android.annotation.TargetApi;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import nl.elmeno.thales.R;

import timber.log.Timber;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class EnterSharedElementCallback extends SharedElementCallback {

    private final float mStartTextSize;
    private final float mEndTextSize;
    private final int mStartColor;
    private final int mEndColor;
    private final Resources res;
    private static final String TAG = "EnterSharedElementCallb";

    /**
     * getDimensionPixelSize returns raw pixels, so both callbacks apply the sizes with
     * COMPLEX_UNIT_PX and setTextSize does not scale them a second time.
     */
    public EnterSharedElementCallback(Context context) {
        res = context.getResources();
        mStartTextSize = res.getDimensionPixelSize(R.dimen.size_text_title_list_item);
        mEndTextSize = res.getDimensionPixelSize(R.dimen.news_header_title);
        mStartColor = res.getColor(R.color.white);
        mEndColor = res.getColor(R.color.colorPrimaryDark);
    }

    @Override
    public void onSharedElementStart(List<String> sharedElementNames,
                                     List<View> sharedElements, List<View> sharedElementSnapshots) {
        Timber.i("onSharedElementStart(List<String>, List<View>, List<View>)");
        // Finds the title by its transition name: with names [image, title], pos is 1 and the view
        // at index 1 is styled. When the name is absent, pos is -1 and nothing changes. The view
        // at that index must be a TextView or the cast fails.
        int pos = sharedElementNames.indexOf(res.getString(R.string.transition_title));
        if (pos >= 0) {
            TextView title = (TextView) sharedElements.get(pos);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mStartTextSize);
            title.setTextColor(mStartColor);
            title.setLetterSpacing(0.01f);
        }
    }

    @Override
    public void onSharedElementEnd(List<String> sharedElementNames,
                                   List<View> sharedElements, List<View> sharedElementSnapshots) {
        Timber.i("=== onSharedElementEnd(List<String>, List<View>, List<View>)");
        int pos = sharedElementNames.indexOf(res.getString(R.string.transition_title));
        if (pos >= 0) {
            TextView title = (TextView) sharedElements.get(pos);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mEndTextSize);
            title.setTextColor(mEndColor);
            title.setLetterSpacing(0.005f);
        }
    }
}
