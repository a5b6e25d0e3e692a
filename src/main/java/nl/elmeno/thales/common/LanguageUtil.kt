/*
 * Switches the language of one context: the given code becomes the process default locale and the
 * locale of that context's resources.
 */
package nl.elmeno.thales.common

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LanguageUtil {

    /**
     * Applies the language with the given code to the default locale and the context's resources.
     */
    fun updateContextForLocaleWithName(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // A copy is changed, so the configuration in use is not edited in place.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
