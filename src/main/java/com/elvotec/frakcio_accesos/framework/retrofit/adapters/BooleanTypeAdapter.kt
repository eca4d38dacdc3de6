/*
 * Turns a JSON boolean, a case-insensitive "true" or "false" string, or the numbers 0 and 1 into a
 * nullable Boolean, and returns null for any other string or number instead of throwing.
 */
package com.elvotec.frakcio_accesos.framework.retrofit.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class BooleanTypeAdapter : JsonDeserializer<Boolean?> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type?,
                             context: JsonDeserializationContext?): Boolean? {
        val element = json as JsonPrimitive
        if (element.isBoolean) {
            return json.asBoolean
        }

        if (element.isString) {
            val strValue = json.asString
            return if (strValue.equals("true", ignoreCase = true)) true
            else if (strValue.equals("false", ignoreCase = true)) false
            else null
        }

        //number
        val intValue = json.asInt
        // Any primitive that is neither boolean nor string is read as a number: 0 gives false, 1
        // gives true, and values such as 2 or -1 give null.
        return when (intValue) {
            0 -> false
            1 -> true
            else -> null
        }
    }
}
