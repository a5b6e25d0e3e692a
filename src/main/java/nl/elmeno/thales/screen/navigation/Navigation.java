/*
 * Declares the int codes for navigation targets, grouped by the Page annotation so that lint can
 * check which ints a @Page parameter or field may hold.
 */
package nl.elmeno.thales.screen.navigation;

import android.annotation.SuppressLint;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Navigation {

    /**
     * Source retention means the annotation exists only for compile-time checks, and the lint
     * warning about unique constants is suppressed for this set.
     */
    @SuppressLint("UniqueConstants")
    @IntDef({INSTAGRAM, TWITTER, FACEBOOK, LINKED_IN, VACANCY, SURVEY, SETTING, SEARCH, NEWS, FAVORITES, REDACTION, LOGIN,
            WEBSITE, EMERGENCY_CALL, EVENT, VACANCY_WEBSITE, PROFILE, SOCIAL_MEDIA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Page {
    }

    public static final int INSTAGRAM = 0;
    public static final int TWITTER = 2131362131;
    public static final int FACEBOOK = 2131362120;
    public static final int LINKED_IN = 2131362121;
    public static final int SOCIAL_MEDIA = 2131362129;
    public static final int VACANCY = 2131362132;
    /**
     * The only negative code, unlike the other values.
     */
    public static final int VACANCY_WEBSITE = -1;
    public static final int SURVEY = 2131362130;
    public static final int SETTING = 2131362127;
    public static final int SEARCH = 2131362126;
    public static final int NEWS = 2131362125;
    public static final int FAVORITES = 2131362124;
    public static final int REDACTION = 2131362123;
    public static final int EMERGENCY_CALL = 2131362118;
    public static final int PROFILE = 2131362193;
    public static final int WEBSITE = 2131362117;
    public static final int EVENT = 2131362119;
    public static final int LOGIN = 2131362122;
}
