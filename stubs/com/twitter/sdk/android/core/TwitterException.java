// Stand-in for the Twitter kit (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
