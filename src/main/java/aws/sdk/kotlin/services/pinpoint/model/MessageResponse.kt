package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides information about the results of a request to send a message to an
 * endpoint address.
 */
public class MessageResponse  private constructor(builder: Builder) {
    /**
     * The unique identifier for the application that was used to send the message.
     */
    public val applicationId: kotlin.String? = builder.applicationId
    /**
     * The delivery result for each endpoint that the message was sent to.
     */
    public val endpointResult: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.pinpoint.model.EndpointMessageResult>? = builder.endpointResult
    /**
     * The unique identifier that was assigned to the request.
     */
    public val requestId: kotlin.String? = builder.requestId
    /**
     * The delivery result for each address that the message was sent to.
     */
    public val result: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.pinpoint.model.MessageResult>? = builder.result

    /**
     * The companion invoke lets callers write MessageResponse { applicationId = "a" }; any field
     * the block leaves unset stays null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.MessageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MessageResponse(")
        append("applicationId=$applicationId,")
        append("endpointResult=$endpointResult,")
        append("requestId=$requestId,")
        append("result=$result")
        append(")")
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null property is allowed in Kotlin and yields 0, so an all-null
        // response hashes to 0.
        var result = applicationId.hashCode()
        result = 31 * result + (endpointResult.hashCode())
        result = 31 * result + (requestId.hashCode())
        // this.result is needed because the local var named result shadows the property here.
        result = 31 * result + (this.result.hashCode())
        return result
    }

    /**
     * Maps compare by content, so two responses with equal entries in different insertion order
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MessageResponse

        if (applicationId != other.applicationId) return false
        if (endpointResult != other.endpointResult) return false
        if (requestId != other.requestId) return false
        if (result != other.result) return false

        return true
    }

    /**
     * copy starts from a builder filled with this object's values, so only the fields set in block
     * change; the maps are shared, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.MessageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier for the application that was used to send the message.
         */
        public var applicationId: kotlin.String? = null
        /**
         * The delivery result for each endpoint that the message was sent to.
         */
        public var endpointResult: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.pinpoint.model.EndpointMessageResult>? = null
        /**
         * The unique identifier that was assigned to the request.
         */
        public var requestId: kotlin.String? = null
        /**
         * The delivery result for each address that the message was sent to.
         */
        public var result: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.pinpoint.model.MessageResult>? = null

        constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.MessageResponse) : this() {
            this.applicationId = x.applicationId
            this.endpointResult = x.endpointResult
            this.requestId = x.requestId
            this.result = x.result
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.MessageResponse = MessageResponse(this)

        // Nothing is required in this shape, so there is nothing to fill in before build.
        internal fun correctErrors(): Builder = apply {

        }
    }

}
