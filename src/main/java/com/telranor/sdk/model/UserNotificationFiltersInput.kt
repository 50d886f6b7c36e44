/*
 * Mutable record of an org id, notification filters and an endpoint ARN, read and written by Gson,
 * Firestore and Android parcels under one set of snake_case keys.
 */
package com.telranor.sdk.model

import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor that Firestore
 * mapping needs.
 */
@Parcelize
data class UserNotificationFiltersInput(
    @SerializedName("org_id")
    @get: PropertyName("org_id")
    @set: PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("filters")
    @get: PropertyName("filters")
    @set: PropertyName("filters")
    var filters: UserNotificationFilters? = null,
    @SerializedName("endpoint_arn")
    @get: PropertyName("endpoint_arn")
    @set: PropertyName("endpoint_arn")
    var endpointArn: String? = null,
) : Parcelable
