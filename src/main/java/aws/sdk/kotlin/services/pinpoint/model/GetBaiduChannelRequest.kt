/*
 * Holds one optional application identifier in an immutable request object made through its nested
 * Builder; equality, hashing and the text form use only that identifier.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBaiduChannelRequest private constructor(builder: Builder) {
    public val applicationId: kotlin.String? = builder.applicationId

    public override fun toString(): String = buildString {
        append("GetBaiduChannelRequest(")
        append("applicationId=$applicationId")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetBaiduChannelRequest

        if (applicationId != other.applicationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetBaiduChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null

        public constructor()

        // PublishedApi is needed because the public inline copy calls this internal constructor,
        // and Kotlin rejects unpublished internal members inside public inline functions.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GetBaiduChannelRequest) : this() {
            this.applicationId = x.applicationId
        }

        public fun build(): aws.sdk.kotlin.services.pinpoint.model.GetBaiduChannelRequest = GetBaiduChannelRequest(this)

        internal fun correctErrors(): Builder = this
    }

    public companion object {
        /**
         * Lets callers write GetBaiduChannelRequest { applicationId = ... }: an empty builder
         * receives the block, then build runs. An empty block gives an object whose identifier is
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetBaiduChannelRequest = Builder().apply(block).build()
    }
}
