package com.telranor.sso.logic.models

import android.os.Parcelable
import com.telranor.sdk.model.Event
import kotlinx.parcelize.Parcelize

/**
 * Parcelable payload pairing an [Event] with a check-in flag.
 */
@Parcelize
data class CheckInData(var event: Event, var isCheckIn: Boolean = false) : Parcelable
