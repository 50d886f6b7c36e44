/*
 * Lists asset kinds, each paired with the lowercase string held in type.
 */
package com.telranor.sso.config.internal

enum class AssetType(val type: String) {
    IMAGE("image"),
    VIDEO("video"),
    LINK("link")
}
