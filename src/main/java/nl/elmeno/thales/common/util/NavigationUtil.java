/*
 * Opens app screens through explicit Intents that carry an item id or URL. News, event and vacancy
 * screens can open with a shared-element scene transition, but only when the context is an
 * Activity and a source view is given. Most methods return silently on a null context or item;
 * showProfile checks only the profile, and showImage, showWebview and showSurveyDetail check
 * nothing.
 */
package nl.elmeno.thales.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.activity.GalleryActivity;
import nl.elmeno.thales.common.model.Event;
import nl.elmeno.thales.common.model.News;
import nl.elmeno.thales.common.model.Profile;
import nl.elmeno.thales.common.model.Vacancy;
import nl.elmeno.thales.screen.event.EventDetailActivity;
import nl.elmeno.thales.screen.home.news.NewsDetailActivity;
import nl.elmeno.thales.screen.profile.ProfileActivity;
import nl.elmeno.thales.screen.survey.SurveyDetailActivity;
import nl.elmeno.thales.screen.tag.TagActivity;
import nl.elmeno.thales.screen.vacancy.SelectVacancyCategoriesActivity;
import nl.elmeno.thales.screen.vacancy.VacancyDetailActivity;
import nl.elmeno.thales.screen.webview.CustomVideoActivity;

public class NavigationUtil {

    public static void showMyTags(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TagActivity.class);
        context.startActivity(intent);
    }

    /**
     * With isSwipeBack the whole item view is shared under "newsItem"; otherwise four child views
     * are shared, each under its own name.
     */
    public static void showNewsDetail(Context context, News news, @Nullable View itemView, boolean isSwipeBack) {
        if (context == null || news == null) {
            return;
        }

        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(NewsDetailActivity.NEWS_ID, news.getId());

        ActivityOptionsCompat optionsCompat = null;
        // Scene transitions need an Activity, so any other context, or a null view, starts the
        // screen without options.
        if (context instanceof Activity && itemView != null) {
            if (isSwipeBack) {
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context), itemView, "newsItem");
            } else {
                // itemView must contain all four child ids, and each is paired with its
                // transition name from resources.
                Pair<View, String> imagePair = Pair.create(itemView.findViewById(R.id.image_container), context.getString(R.string.transition_image));
                Pair<View, String> datePair = Pair.create(itemView.findViewById(R.id.news_list_item_date), context.getString(R.string.transition_date));
                Pair<View, String> titlePair = Pair.create(itemView.findViewById(R.id.news_list_item_title), context.getString(R.string.transition_title));
                Pair<View, String> labelsPair = Pair.create(itemView.findViewById(R.id.label_container), context.getString(R.string.transition_labels));
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context), titlePair, imagePair, datePair, labelsPair);

            }
        }
        // A null options bundle starts the screen with the default animation.
        context.startActivity(intent, optionsCompat!= null ? optionsCompat.toBundle() : null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Transition makeSharedElementEnterTransition(Context context, @IdRes int viewId, @StringRes int stringId) {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);

        Transition changeBounds = new ChangeBounds();
        changeBounds.addTarget(viewId);
        transitionSet.addTransition(changeBounds);

        return transitionSet;
    }

    /**
     * Same pattern as the news screen, sharing the given view under "eventItem".
     */
    public static void showEventDetail(Context context, Event event, @Nullable View view) {
        if (context == null || event == null) {
            return;
        }

        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra(EventDetailActivity.EVENT_ID, event.getId());

        ActivityOptionsCompat optionsCompat = null;
        if (context instanceof Activity && view != null) {
            optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context), view, "eventItem");
        }

        context.startActivity(intent, optionsCompat != null ? optionsCompat.toBundle() : null);
    }

    /**
     * Shares the given view under "vacancyItem" when the context is an Activity.
     */
    public static void showVacancyDetail(Context context, Vacancy vacancy, @Nullable View view) {
        if (context == null || vacancy == null) {
            return;
        }

        Intent intent = new Intent(context, VacancyDetailActivity.class);
        intent.putExtra(VacancyDetailActivity.VACANCY_ID, vacancy.getId());

        ActivityOptionsCompat optionsCompat = null;
        if (context instanceof Activity && view != null) {
            optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context), view, "vacancyItem");
        }

        context.startActivity(intent, optionsCompat != null ? optionsCompat.toBundle() : null);
    }

    /**
     * A null profile returns quietly; the context must not be null.
     */
    public static void showProfile(@NonNull Context context, Profile profile) {
        if (profile == null) {
            return;
        }

        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(ProfileActivity.PROFILE_ID, profile.getId());
        context.startActivity(intent);
    }

    /**
     * The URL is passed on as an extra without checks.
     */
    public static void showImage(@NonNull Context context, String url) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra(GalleryActivity.URL, url);
        context.startActivity(intent);
    }

    public static void showWebview(@NonNull Context context, String url) {
        // The intent comes from a factory on CustomVideoActivity's companion object.
        context.startActivity(CustomVideoActivity.Companion.createIntent(context, url));
    }

    public static void showVacancyCategorySelection(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SelectVacancyCategoriesActivity.class);
        context.startActivity(intent);
    }

    /**
     * The intent comes from SurveyDetailActivity's companion object; a null context is not checked
     * here.
     */
    public static void showSurveyDetail(Context context, int surveyId) {
        Intent intent = SurveyDetailActivity.Companion.getIntent(context, surveyId);
        context.startActivity(intent);
    }
}
