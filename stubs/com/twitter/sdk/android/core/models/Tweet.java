// Stand-in for the Twitter kit (not served by any registry): a tweet as the backend stand-in
// serves it.
package com.twitter.sdk.android.core.models;

public class Tweet {

    public long id;
    public String text;
    public User user;
}
