/*
 * Wraps the common mail, dial, view and share intents in one call each. Every method hands its
 * intent straight to startActivity, so a missing handler app surfaces as an
 * ActivityNotFoundException at the caller.
 */
package nl.elmeno.thales.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Starts the intents for mail, phone calls, web addresses and sharing.
 */
public class IntentUtil {

    public static void startIntentForEmail(@NonNull Context context, String to) {
        // ACTION_SENDTO with a mailto uri limits the choice to mail apps; to is put into the uri
        // as given.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to)));
    }

    public static void startIntentForEmail(@NonNull Context context, String to, String cc) {
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        // EXTRA_CC takes an array of addresses, hence the one-element array.
        intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        context.startActivity(intent);
    }

    public static void startIntentForPhoneNumber(@NonNull Context context, @StringRes int number) {
        startIntentForPhoneNumber(context, context.getString(number));
    }

    public static void startIntentForPhoneNumber(@NonNull Context context, String number) {
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void startIntentForURL(@NonNull Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void startIntentForShare(@NonNull Context context, String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is shown every time, even when the user has set a default app for sharing.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
