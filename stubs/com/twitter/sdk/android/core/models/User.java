// Stand-in for the Twitter kit (not served by any registry): a tweet's author as the backend
// stand-in serves it.
package com.twitter.sdk.android.core.models;

public class User {

    public String name;
    public String screenName;
}
