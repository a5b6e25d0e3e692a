/*
 * Turns dates into display text: relative publication ages such as "minutes ago", event time
 * ranges in a short list form and a long detail form, and vacancy publication dates. A single
 * private method builds all event text. It branches on whether an end exists, whether both ends
 * fall on the same local day or year, and which form was asked for; the public list and detail
 * methods only choose the form. Patterns go through Android's DateFormat, so weekday and month
 * names follow the device locale.
 */
package nl.elmeno.thales.common.util;

import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import java.util.Date;

import nl.elmeno.strings.Strings;
import nl.elmeno.thales.R;

import org.joda.time.LocalDate;
import org.joda.time.Period;

public class DateUtil {

    /**
     * The thresholds in getPrettyTime are multiples of this value.
     */
    public static final int DAY_IN_HOURS = 24;

    @BindingAdapter(value = {"prettyDate"})
    public static void prettyDate(TextView textView, Date date) {
        // Bound as the "prettyDate" attribute.
        textView.setText(getPrettyTime(textView.getContext(), date));
    }

    /**
     * Gets a human readable 'pretty' formatted string representing the time difference between the given date and now.
     *
     * @param context Context to fetch strings.
     * @param date    The date
     * @return A pretty formatted string
     */
    public static String getPrettyTime(Context context, Date date) {
        if (date == null) {
            return "";
        }
        // A future date gives a negative difference, so every check below fails and the text reads
        // "just now".
        long diff = System.currentTimeMillis() - date.getTime();
        // A Period built from milliseconds fills only hours, minutes, seconds and millis, never
        // days. getHours therefore counts whole elapsed hours: 50 hours gives the medium date, 30
        // hours gives "one day ago", and 90 minutes (1 hour 30 minutes) gives "one hour ago".
        Period period = new Period(diff);
        if (period.getHours() >= DAY_IN_HOURS * 2) {
            return DateFormat.getMediumDateFormat(context).format(date);
        }
        if (period.getHours() >= DAY_IN_HOURS) {
            return context.getString(R.string.one_day_ago);
        }
        if (period.getHours() >= 2) {
            return context.getString(R.string.hours_ago, period.getHours());
        }
        if (period.getHours() >= 1) {
            return context.getString(R.string.one_hour_ago);
        }
        // Reached only below one hour, so the minutes are between 0 and 59 here.
        if (period.getMinutes() >= 2) {
            return context.getString(R.string.minutes_ago, period.getMinutes());
        }
        if (period.getMinutes() >= 1) {
            return context.getString(R.string.one_minute_ago);
        }
        return context.getString(R.string.just_now);
    }

    /**
     * List items use the short form.
     */
    public static String getEventListItemTime(Context context, @Nullable Date start, @Nullable Date end) {
        return getEventTime(context, false, start, end);
    }

    /**
     * A null start yields an empty string whatever end is.
     */
    private static String getEventTime(Context context, boolean useLongFormat, @Nullable Date start, @Nullable Date end) {
        if (start == null) {
            return "";
        }
        if (end == null) {
            // end date is empty. This is an event on 1 moment
            return context.getString(R.string.event_at, format(start, "EEEE d MMMM yyyy"), format(start, "HH:mm"));
        } else {
            if (isSameDay(start, end)) {
                // Start and end date are on the same day
                return context.getString(R.string.event_from_to, format(start, "EEEE d MMMM yyyy"), format(start, "HH:mm"), format(end, "HH:mm"));
            } else {
                // start and end date are not on the same day
                if (useLongFormat) {
                    // The long form capitalises each full date separately.
                    return context.getString(R.string.event_from_to_diffent_days_full,
                            Strings.capitalize(format(start, "EEEE d MMMM yyyy")),
                            format(start, "HH:mm"),
                            Strings.capitalize(format(end, "EEEE d MMMM yyyy")),
                            format(end, "HH:mm"));
                } else {
                    // In the short form, same-year ranges show times, while ranges across years
                    // show the year instead of the times.
                    if (isSameYear(start, end)) {
                        return context.getString(R.string.event_from_to_diffent_days_short, format(start, "EE d MMM HH:mm"), format(end, "EE d MMM HH:mm"));
                    } else {
                        return context.getString(R.string.event_from_to_diffent_days_short, format(start, "EE d MMM yyyy"), format(end, "EE d MMM yyyy"));
                    }
                }
            }
        }
    }

    private static CharSequence format(@NonNull Date date, String format) {
        return DateFormat.format(format, date);
    }

    /**
     * Gives the day, the full month name and the four-digit year, with no relative wording.
     */
    public static CharSequence getVacancyPubDate(Context context, @Nullable Date pubDate) {
        if (pubDate == null) {
            return "";
        }
        return format(pubDate, "d MMMM yyyy");
    }

    /**
     * The detail view uses the long form and capitalises the first letter of the whole result.
     */
    public static String getEventDetailTime(Context context, @Nullable Date start, @Nullable Date end) {
        return Strings.capitalize(getEventTime(context, true, start, end));
    }

    /**
     * LocalDate uses the default time zone, so 23:30 and 00:30 the next local day count as
     * different days.
     */
    public static boolean isSameDay(@NonNull Date date1, @NonNull Date date2) {
        // Getting the local date allows us to compare year, month and day
        LocalDate localDate1 = new LocalDate(date1.getTime());
        LocalDate localDate2 = new LocalDate(date2.getTime());
        return localDate1.equals(localDate2);
    }

    /**
     * Compares calendar years in the default time zone; month and day are ignored.
     */
    public static boolean isSameYear(@NonNull Date date1, @NonNull Date date2) {
        // Getting the local date allows us to compare the year
        LocalDate localDate1 = new LocalDate(date1.getTime());
        LocalDate localDate2 = new LocalDate(date2.getTime());

        return localDate1.getYear() == localDate2.getYear();
    }
}
