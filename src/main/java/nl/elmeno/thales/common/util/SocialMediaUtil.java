/*
 * Builds profile URLs for Facebook, Twitter and LinkedIn from usernames, strips a known prefix
 * from typed input, and makes ACTION_VIEW intents. The Twitter and Facebook intents use the app's
 * own URI scheme when a package lookup finds the app, and fall back to a web URL when the lookup
 * throws.
 */
package nl.elmeno.thales.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SocialMediaUtil {

    /**
     * The first three constants are prefixes that users may type; URLs are built as HTTPS, then
     * the host, then the path.
     */
    public static final String TWITTER_PREFIX = "@";
    public static final String FACEBOOK_PREFIX = "facebook.com/";
    public static final String LINKED_IN_PREFIX = "in/";
    public static final String HTTPS = "https://www.";
    public static final String TWITTER_URL = "twitter.com/";
    public static final String LINKED_IN_URL = "linkedin.com/";

    /**
     * With source retention, lint limits cleanUserInput's prefix to these three constants; the
     * LinkedIn entry is the host constant, not "in/".
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TWITTER_PREFIX, FACEBOOK_PREFIX, LINKED_IN_URL})
    public @interface SocialPrefix {}

    public static String getFacebookUrl(String username) {
        return HTTPS + FACEBOOK_PREFIX + username;
    }

    public static String getTwitterUrl(String username) {
        return HTTPS + TWITTER_URL + username;
    }

    public static String getLinkedinUrl(String username) {
        return HTTPS + LINKED_IN_URL + LINKED_IN_PREFIX + username;
    }

    public static String cleanUserInput(String input, @SocialPrefix String prefix) {
        input = input.trim();
        if (input.startsWith(prefix)) {
            input = input.substring(prefix.length());
        }
        return input;
    }

    public static Intent getTwitterIntent(Context context, String username) {
        try {
            // Check if Twitter is installed and return the correct intent to open Twitter.
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + username));
        } catch (Exception e) {
            // Twitter is not installed, return normal intent with url.
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + username));
        }
    }

    public static Intent getFacebookIntent(Context context, String username) {
        String facebookUrl = getFacebookUrl(username);
        try {
            int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                facebookUrl = "fb://facewebmodal/f?href=" + facebookUrl;
            } else {
                facebookUrl = "fb://page/" + username;
            }
        } catch (Exception ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
    }

    public static Intent getLinkedinIntent(Context context, String username) {
        // Builds the LinkedIn web URL and passes it to the Uri overload.
        return getLinkedinIntent(context, Uri.parse(getLinkedinUrl(username)));
    }

    public static Intent getLinkedinIntent(Context context, Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
