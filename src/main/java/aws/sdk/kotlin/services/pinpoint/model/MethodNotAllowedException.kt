/*
 * Models a Pinpoint client error that carries a detail message and a request identifier. The
 * message goes up to PinpointException, while requestId lives only here. Instances are made only
 * through Builder: the companion invoke fills a fresh builder, and copy fills one seeded from an
 * existing instance, then build calls the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides information about an API request or response.
 */
public class MethodNotAllowedException private constructor(builder: Builder)
    : PinpointException(builder.message) {
    /**
     * The unique identifier for the request or response.
     */
    public val requestId: kotlin.String? = builder.requestId

    init {
            // Runs on every construction, so every instance is tagged with the Client error type,
            // whatever the builder held.
            sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.MethodNotAllowedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MethodNotAllowedException(")
        append("message=$message,")
        append("requestId=$requestId")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields use the nullable hashCode, where null gives 0, so an instance with both
        // fields null hashes to 31 * 0 + 0 = 0.
        var result = message.hashCode()
        result = 31 * result + (requestId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MethodNotAllowedException

        if (message != other.message) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * The builder starts with this instance's values, so the block only replaces the fields it
     * assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.MethodNotAllowedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A detailed error message.
         */
        public var message: kotlin.String? = null
        /**
         * The unique identifier for the request or response.
         */
        public var requestId: kotlin.String? = null

        constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.MethodNotAllowedException) : this() {
            this.message = x.message
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.MethodNotAllowedException = MethodNotAllowedException(this)

        internal fun correctErrors(): Builder = apply {

        }
    }

}
