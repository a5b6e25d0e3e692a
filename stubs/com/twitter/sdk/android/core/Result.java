// Stand-in for the Twitter kit (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

/**
 * Holds only data here; the kit's Result also carries the HTTP response.
 */
public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
