/*
 * Links layout attributes to static setters for Android data binding. Image attributes load
 * pictures through Picasso. The share and apply attributes install click listeners that log an
 * analytics event and then start an intent, and html renders markup into a TextView with clickable
 * links. The attribute names "load" and "share" each have overloads, and data binding picks one by
 * the type of the bound value. Click handlers read the bound model at click time, not at bind
 * time.
 */
package nl.elmeno.thales.common.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.BindingAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import ma.lib.analytics.AnalyticsEvent;

import nl.elmeno.html.Html;
import nl.elmeno.strings.Strings;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.Application;
import nl.elmeno.thales.common.model.Image;
import nl.elmeno.thales.common.model.News;
import nl.elmeno.thales.common.model.Vacancy;

/**
 * Adapters for data binding
 */

public final class BindingAdapters {

    private BindingAdapters() {}

    /**
     * A null image leaves the view untouched, so whatever picture it showed stays. Otherwise this
     * delegates to the String overload with the large URL.
     */
    @BindingAdapter(value = "load")
    public static void load(ImageView target, Image image) {
        if (image == null) {
            return;
        }
        load(target, image.getLarge());
    }

    /**
     * Same as load, but uses the small URL.
     */
    @BindingAdapter(value = "loadSmall")
    public static void loadSmall(ImageView target, Image image) {
        if (image == null) {
            return;
        }
        load(target, image.getSmall());
    }

    /**
     * Unlike load, a null image clears the background. The thumb URL is preferred, falling back to
     * small when thumb is empty. For example, an empty thumb and a small URL "s.jpg" load "s.jpg";
     * if both are empty, the current background is kept.
     */
    @BindingAdapter(value = "backgroundThumb")
    public static void backgroundThumb(ImageView target, Image image) {
        if (image == null) {
            target.setBackground(null);
            return;
        }
        final String url;
        String thumbUrl = image.getThumb();
        url = Strings.isEmpty(thumbUrl) ? image.getSmall() : thumbUrl;
        if (Strings.isEmpty(url)) {
            return;
        }
        Picasso.with(target.getContext())
                .load(url)
                .into(new Target() {
                    // Picasso holds its target weakly, so the view keeps it until the load ends.
                    {
                        // Setting the tag replaces any earlier tag on the view, including a Target
                        // from a previous bind.
                        target.setTag(this);
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // On success, wraps the bitmap in a drawable whose corner radius comes
                        // from profile_inner_corner_radius, which getDimension converts to pixels.
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(target.getResources(), bitmap);
                        float cornerRadius = target.getResources().getDimension(R.dimen.profile_inner_corner_radius);
                        roundedBitmapDrawable.setCornerRadius(cornerRadius);
                        target.setBackground(roundedBitmapDrawable);
                    }

                    // Failure and prepare do nothing, so the previous background stays in place.
                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                });
    }

    /**
     * There is no null check here, unlike the Image overloads, so the URL is passed to Picasso as
     * is and Picasso sets the image itself.
     */
    @BindingAdapter(value = "load")
    public static void load(ImageView target, String url) {
        Picasso.with(target.getContext())
                .load(url)
                .into(target);
    }

    @BindingAdapter(value = "show")
    public static void show(ImageView target, Image image) {
        if (image == null) {
            return;
        }
        // Shows only the large URL, read from the image when the view is clicked.
        target.setOnClickListener(v -> NavigationUtil.showImage(v.getContext(), image.getLarge()));
    }

    /**
     * Overrides android:background when the bound value is a String. A null value keeps the
     * current background. Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
     * throws IllegalArgumentException for anything else.
     */
    @BindingAdapter(value = "android:background")
    public static void setBackgroundColor(View target, String hex) {
        if (hex == null) {
            return;
        }
        target.setBackgroundColor(Color.parseColor(hex));
    }

    @BindingAdapter(value = "share", requireAll = true)
    public static void setShare(View target, News news) {
        target.setOnClickListener(v -> {
            // Analytics is recorded only when the application context is this app's Application;
            // the share intent starts either way.
            if (v.getContext().getApplicationContext() instanceof Application) {
                ((Application) v.getContext().getApplicationContext()).getServices().getAnalyticsService().trackEvent(AnalyticsEvent.NEWS_SHARE, news.getTitle());
            }
            // Joins title and URL with " - ", so title "Open day" and URL "u" share as "Open day -
            // u".
            IntentUtil.startIntentForShare(v.getContext(), news.getTitle() + " - " + news.getUrl());
        });
    }

    @BindingAdapter(value = "share", requireAll = true)
    public static void setShare(View target, Vacancy vacancy) {
        target.setOnClickListener(v -> {
            if (v.getContext().getApplicationContext() instanceof Application) {
                ((Application) v.getContext().getApplicationContext()).getServices().getAnalyticsService().trackEvent(AnalyticsEvent.VACANCY_SHARE, vacancy.getTitle());
            }
            // Shares only the apply URL, without the title.
            IntentUtil.startIntentForShare(v.getContext(), vacancy.getApplyUrl());
        });
    }

    @BindingAdapter(value = "apply", requireAll = true)
    public static void setApply(View target, Vacancy vacancy) {
        target.setOnClickListener(v -> {
            if (v.getContext().getApplicationContext() instanceof Application) {
                ((Application) v.getContext().getApplicationContext()).getServices().getAnalyticsService().trackEvent(AnalyticsEvent.VACANCY_APPLY, vacancy.getTitle());
            }
            // Opens the apply URL instead of sharing it, logged under a separate event.
            IntentUtil.startIntentForURL(v.getContext(), vacancy.getApplyUrl());
        });
    }

    @BindingAdapter(value = "html")
    public static void setHtml(TextView textView, String html) {
        // Null clears the text so nothing from an earlier binding remains.
        if (html == null) {
            textView.setText(null);
            return;
        }
        // The flags ask for a single line break at paragraph, list and list-item boundaries.
        Spanned spanned = new Html(textView.getPaint())
                .flags(Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST)
                .toSpanned(html);
        // When using the spans, set the movementMethod
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the text in a Spannable, which LinkMovementMethod needs to handle taps
        // on link spans.
        textView.setText(spanned, TextView.BufferType.SPANNABLE);
    }
}
