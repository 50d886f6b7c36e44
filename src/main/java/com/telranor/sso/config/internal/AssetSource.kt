/*
 * Lists asset sources, each paired with the lowercase string stored in source.
 */
package com.telranor.sso.config.internal

enum class AssetSource(val source: String) {
    FANS("fan"),
    ADMIN("admin"),
    ALL("all")
}
