/*
 * Wraps one shared Gson instance and turns parse errors into null results instead of exceptions.
 * Class-based parsing logs the error, while Type-based parsing prints the stack trace. The list
 * and map helpers build a Type and go through the Type path.
 */
package com.obvavo.chronometer.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quaberel.base.ext.logEWithFormat

import java.lang.reflect.Type

object GsonUtils {

    /**
     * Serializes null fields, formats Dates with the same pattern as DateUtils, and leaves
     * characters such as < and = unescaped.
     */
    @JvmField
    val gson: Gson = GsonBuilder()
        .serializeNulls()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .disableHtmlEscaping()
        .create()

    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return try {
            // A null or empty json yields null from Gson rather than an exception.
            gson.fromJson(json, clazz)
        } catch (e: JsonSyntaxException) {
            "Gson解析错误：${e.message}".logEWithFormat()
            null
        }
    }

    fun <T> fromJsonToList(json: String?, clazz: Class<T>): List<T>? {
        // Builds List<clazz> at runtime; a bare List class would lose the element type and yield
        // maps for objects.
        val type = TypeToken.getParameterized(List::class.java, clazz).type
        return fromJson(json, type)
    }

    fun <T> fromJson(json: String?, typeOfT: Type): T? {
        return try {
            gson.fromJson(json, typeOfT)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The caller's Type must already describe a list, because it is not wrapped here.
     */
    fun <T> fromJsonToList(json: String?, typeOfT: Type): List<T>? {
        return fromJson<List<T>>(json, typeOfT)
    }

    fun fromJsonToMap(json: String?): Map<String, Any?>? {
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        return fromJson(json, type)
    }

    /**
     * Inline and reified so the anonymous TypeToken subclass captures the real T, including
     * generic arguments.
     */
    inline fun <reified T> getTypeToken(): Type {
        return object : TypeToken<T>() {}.type
    }

    fun toJson(obj: Any?): String? {
        return try {
            gson.toJson(obj)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }
}
