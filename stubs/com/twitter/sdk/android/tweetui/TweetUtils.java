// Stand-in for the Twitter kit (not served by any registry): loads a tweet from the backend
// stand-in, GET {base}tweets/{id}, where base is the system property twitter.api, by default this
// machine's backend stand-in at http://localhost:8642/.
package com.twitter.sdk.android.tweetui;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class TweetUtils {

    private static final String DEFAULT_API = "http://localhost:8642/";

    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    private TweetUtils() {
    }

    /** Loads the tweet off the main thread and answers the callback on the main thread. */
    public static void loadTweet(long tweetId, Callback<Tweet> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url(System.getProperty("twitter.api", DEFAULT_API) + "tweets/" + tweetId)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    Tweet tweet = gson.fromJson(r.body().string(), Tweet.class);
                    main.post(() -> callback.success(new Result<>(tweet)));
                } catch (Exception e) {
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.failure(new TwitterException("Tweet " + tweetId + " not loaded", e)));
            }
        });
    }
}
