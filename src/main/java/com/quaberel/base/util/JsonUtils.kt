/*
 * Gson helpers: text to an object of a class (null for empty or malformed text), an object to
 * text, and whether a text is a JSON object or array.
 */
package com.quaberel.base.util

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

object JsonUtils {
    private val gson = Gson()

    fun <T> toBean(clazz: Class<T>, json: String?): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun toJson(obj: Any?): String? {
        return obj?.let { gson.toJson(it) }
    }

    fun isJson(str: String?): Boolean {
        if (str.isNullOrBlank()) return false
        return try {
            val element = JsonParser.parseString(str)
            element.isJsonObject || element.isJsonArray
        } catch (e: JsonSyntaxException) {
            false
        }
    }
}
