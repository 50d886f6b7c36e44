/*
 * Reads nullable Booleans, using false or a caller's default in place of null.
 */
package com.telranor.sso.utils.general

import kotlin.jvm.JvmStatic

object BooleanUtils {

    @JvmStatic
    fun read(value: Boolean?): Boolean {
        return value ?: false
    }

    @JvmStatic
    fun read(value: Boolean?, defaultValue: Boolean): Boolean {
        return value ?: defaultValue
    }
}
