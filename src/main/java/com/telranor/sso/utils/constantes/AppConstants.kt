/*
 * Holds two shared constants: a key string and the integer -1.
 */
package com.telranor.sso.utils.constantes

object AppConstants {
    const val EMPTY_KEY = "empty_key"
    const val INTEGER_NEGATIVE = -1
}
