/*
 * Lists the dependencies the library reads through DI: the preferences and the TokenStore.
 */
package ma.lib.core.setup

import android.content.SharedPreferences
import ma.lib.core.registration.TokenStore

interface Injector {
    val sharedPreferences: SharedPreferences
    val tokenStore: TokenStore
}
