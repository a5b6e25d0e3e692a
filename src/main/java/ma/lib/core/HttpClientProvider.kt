/*
 * Lets code receive an OkHttpClient through an interface, as HttpClient does.
 */
package ma.lib.core

import okhttp3.OkHttpClient

interface HttpClientProvider {
    val client: OkHttpClient
}
