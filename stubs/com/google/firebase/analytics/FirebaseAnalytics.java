// Stand-in for the client of Firebase analytics (served as firebase-analytics 17.4.0), which cannot
// run under Robolectric: its measurement works through a bound service that Robolectric never
// binds, so every call was dropped. Only the members the app calls; each call is written to the
// log under the tag FA, which is where the real client reports what it measures while debugging.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;

    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
        Log.i(TAG, "User id: " + id);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "User property of " + userId + ": " + name + " = " + value);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        String screenClass = screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
        Log.i(TAG, "Screen view by " + userId + ": " + (screenName != null ? screenName : screenClass) + " (" + screenClass + ")");
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "Event by " + userId + ": " + name + " " + (params != null ? params.toString() : "{}"));
    }
}
