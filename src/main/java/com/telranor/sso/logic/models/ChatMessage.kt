/*
 * Parcelable chat message record; ts defaults to System.currentTimeMillis() at construction, so an
 * unset timestamp means creation time.
 */
package com.telranor.sso.logic.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatMessage(
    var isAdmin: Boolean = false,
    var isCommentary: Boolean = false,
    var message: String? = null,
    var ts: Long = System.currentTimeMillis(),
    var username: String = "",
    var userImage: String? = null,
) : Parcelable
