/*
 * Lists message kinds, each paired with a string equal to its name.
 */
package com.telranor.sso.config.internal

enum class MessageType(val type: String) {
    DEFAULT("DEFAULT"),
    BUSINESS_CARD("BUSINESS_CARD")
}
