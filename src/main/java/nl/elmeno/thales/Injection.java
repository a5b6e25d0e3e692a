/*
 * Static factory methods that each build a new object for a caller: a spacing decorator for the
 * news list, a news adapter, an attendance API over an ApiService, and a survey rating style. They
 * share no state, so they can be called in any order. Two methods supply optional configurations
 * and return null, which gives callers nothing to apply.
 */
package nl.elmeno.thales;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;

import nl.elmeno.thales.common.adapter.AbstractDataAdapterV2;
import nl.elmeno.thales.common.fragment.ToolbarFragment;
import nl.elmeno.thales.common.model.News;
import nl.elmeno.thales.common.service.ApiService;
import nl.elmeno.thales.common.service.dataservice.event.attendance.AttendanceApi;
import nl.elmeno.thales.common.service.dataservice.event.attendance.AttendanceOnlyApi;
import nl.elmeno.thales.common.view.SpacingDecorator;
import nl.elmeno.thales.screen.home.news.adapter.NewsAdapter;
import nl.elmeno.thales.screen.home.view.FadingToolbarConfiguration;
import nl.elmeno.thales.screen.survey.SurveyRatingStyle;

import org.jetbrains.annotations.NotNull;

public class Injection {

    public static RecyclerView.ItemDecoration provideNewsListSpacingDecorator(final Context context, @DimenRes int spacingRes) {
        final SpacingDecorator decorator = new SpacingDecorator(context, spacingRes);
        // Marks adapter position 0, the first item, to be skipped.
        decorator.skipPosition(0);
        // Also skips RecyclerView.NO_POSITION, which is -1, the position RecyclerView reports for
        // a view not bound to an adapter item.
        decorator.skipPosition(RecyclerView.NO_POSITION);

        return decorator;
    }

    public static AbstractDataAdapterV2<News> provideNewsAdapter(FragmentActivity activity, RealmResults<News> news, boolean sortRecentFirst, boolean showLocalPreview) {
        return new NewsAdapter(activity, news, sortRecentFirst, showLocalPreview);
    }

    public static AttendanceApi provideAttendanceApi(final ApiService service) {
        return new AttendanceOnlyApi(service);
    }

    public static SurveyRatingStyle provideSurveyRatingStyle(@NotNull Context context) {
        // Loads R.font.heavy through ResourcesCompat for both font arguments. The call throws if
        // the context cannot resolve that resource.
        return new SurveyRatingStyle(false,
                ResourcesCompat.getFont(context, R.font.heavy),
                ResourcesCompat.getFont(context, R.font.heavy));
    }

    @Nullable
    public static FadingToolbarConfiguration provideFadingToolbarConfiguration() {
        // Always returns null, so any caller has to handle a missing fading toolbar configuration.
        return null;
    }

    @Nullable
    public static ToolbarFragment.ColorScheme provideLoginToolbarColorScheme() {
        // Always returns null, so no color scheme for the login toolbar is supplied here.
        return null;
    }


}
