/*
 * Converts Date values to and from JSON strings in the DATE_FORMAT pattern. Both directions use
 * the device's default time zone, so a date written out reads back the same on that device. On
 * unparseable text, deserialization logs the error and returns null so one bad field does not fail
 * the whole response.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.adapters

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateTypeAdapter : JsonDeserializer<Date?>, JsonSerializer<Date> {


    @Throws(JsonParseException::class)
    override fun deserialize(element: JsonElement, type: Type,
                             jsonDeserializationContext: JsonDeserializationContext
    ): Date? {
        val date = element.asString
        // A new formatter is built on every call, because SimpleDateFormat is not thread-safe and
        // Gson adapters may be used from several threads.
        val formatter = SimpleDateFormat(DATE_FORMAT)
        formatter.timeZone = TimeZone.getDefault()

        return try {
             formatter.parse(date)
        } catch (e: ParseException) {
            Log.e(TAG, "Date parser exception:", e)
            null
        }
    }

    override fun serialize(date: Date, type: Type,
            jsonSerializationContext: JsonSerializationContext): JsonElement {
        val formatter = SimpleDateFormat(DATE_FORMAT)
        formatter.timeZone = TimeZone.getDefault()
        val dateFormatAsString = formatter.format(date)
        return JsonPrimitive(dateFormatAsString)

    }

    companion object {
        private val TAG = "DateTypeAdapter"
        /**
         * Uses a 24-hour clock with no zone offset or milliseconds, so serializing drops
         * sub-second precision.
         */
        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
