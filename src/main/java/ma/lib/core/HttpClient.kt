/*
 * A single shared OkHttpClient whose reads time out after 45 seconds.
 */
package ma.lib.core

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpClient : HttpClientProvider {
    override val client = OkHttpClient.Builder()
        .readTimeout(45, TimeUnit.SECONDS)
        .build()
}
