/*
 * Holds one optional application identifier in an immutable request object that only its nested
 * Builder can create. Equality, hashing and the string form all use that single field, so two
 * requests with the same identifier, or with none, compare equal.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetApplicationSettingsRequest private constructor(builder: Builder) {
    public val applicationId: kotlin.String? = builder.applicationId

    public override fun toString(): kotlin.String = buildString {
        append("GetApplicationSettingsRequest(")
        append("applicationId=$applicationId")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null identifier hashes to 0, which matches equals treating two null identifiers as
        // equal.
        var result = applicationId?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetApplicationSettingsRequest

        if (applicationId != other.applicationId) return false

        return true
    }

    /**
     * Starts from a builder loaded with this object's field, applies block, then builds a new
     * object, leaving this one unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetApplicationSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GetApplicationSettingsRequest) : this() {
            this.applicationId = x.applicationId
        }

        public fun build(): aws.sdk.kotlin.services.pinpoint.model.GetApplicationSettingsRequest = GetApplicationSettingsRequest(this)

        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetApplicationSettingsRequest = Builder().apply(block).build()
    }
}
