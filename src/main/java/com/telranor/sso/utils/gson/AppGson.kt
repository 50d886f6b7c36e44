/*
 * Keeps one shared Gson that writes null fields as explicit JSON nulls and leaves characters such
 * as < and > unescaped. It offers two helpers: one turns an object into JSON text, the other
 * checks whether a string parses. Both log failures and return a fallback instead of throwing.
 */
package com.telranor.sso.utils.gson

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

/**
 * Json gson object.
 */

object AppGson {

    @JvmStatic
    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    @JvmStatic
    fun objectToJson(obj: Any): String? {
        return try {
            gson.toJson(obj)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }

    @JvmStatic
    fun isJSONValid(jsonInString: String): Boolean {
        return try {
            // Parses into a plain Object only to test the syntax, and the result is thrown away.
            gson.fromJson<Any>(jsonInString, Object::class.java)
            true
        } catch (e: JsonSyntaxException) {
            LogUtils.e(e)
            false
        }
    }
}
