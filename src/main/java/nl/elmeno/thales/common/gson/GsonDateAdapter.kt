package nl.elmeno.thales.common.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * GSON date deserializer; short timestamps are interpreted as GMT.
 */
class GsonDateAdapter : JsonDeserializer<Date> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {
        try {

            val value = json.asString
            // Strings of at most 19 characters are read as the short form, in the device's default
            // time zone.
            if (value.length <= SHORT_PATTERN.length) { // Shortest pattern
                // Format date like 'yyyy-MM-dd HH:mm:ss'
                val format = SimpleDateFormat(SHORT_PATTERN, Locale.US)

                val date = format.parse(value)

                // Shift by the timezone offset (in millis) so the value is read as GMT
                date.time = date.time - date.timezoneOffset * 60 * 1000
                return date
            } else {
                // Format date like 'EEE, dd MMM yyyy HH:mm:ss z'
                val format = SimpleDateFormat(VACANCY_PATTERN, Locale.US)
                return format.parse(value)
            }
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }

    }

    companion object {

        private val SHORT_PATTERN = "yyyy-MM-dd HH:mm:ss"
        private val VACANCY_PATTERN = "EEE, dd MMM yyyy HH:mm:ss z"
    }
}
