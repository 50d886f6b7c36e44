/*
 * Wraps one optional ApplicationsResponse in an immutable object whose field is read from the
 * Builder when build runs. Callers get instances from the companion invoke, which starts from an
 * empty builder, or from copy, which starts from a builder preloaded with this object's value. In
 * both cases a DSL block is applied before the object is built.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAppsResponse private constructor(builder: Builder) {
    public val applicationsResponse: ApplicationsResponse? = builder.applicationsResponse

    public override fun toString(): String = buildString {
        append("GetAppsResponse(")
        append("applicationsResponse=$applicationsResponse")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = applicationsResponse?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal,
        // even if its content matches.
        if (other == null || this::class != other::class) return false

        other as GetAppsResponse

        if (applicationsResponse != other.applicationsResponse) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetAppsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationsResponse: aws.sdk.kotlin.services.pinpoint.model.ApplicationsResponse? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GetAppsResponse) : this() {
            this.applicationsResponse = x.applicationsResponse
        }

        public fun build(): aws.sdk.kotlin.services.pinpoint.model.GetAppsResponse = GetAppsResponse(this)

        // Lets callers write applicationsResponse { ... } instead of building the nested object by
        // hand; each call overwrites the field.
        public inline fun applicationsResponse(block: aws.sdk.kotlin.services.pinpoint.model.ApplicationsResponse.Builder.() -> kotlin.Unit) {
            this.applicationsResponse = ApplicationsResponse.invoke(block)
        }
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAppsResponse = Builder().apply(block).build()
    }
}
