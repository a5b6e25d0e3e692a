// Stand-in for the Twitter kit (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

/** Answers one request on the main thread: success with its result, or failure. */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
