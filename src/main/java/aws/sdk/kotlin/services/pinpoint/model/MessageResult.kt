package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides information about the result of delivering a message to an endpoint.
 */
public class MessageResult  private constructor(builder: Builder) {
    /**
     * The delivery status of the message. Possible values are:     *
     * SUCCESSFUL - The message was successfully delivered to the endpoint
     * address.     *  TEMPORARY_FAILURE - A temporary error occurred.
     * Amazon Pinpoint will attempt to deliver the message again later.     *
     * PERMANENT_FAILURE - An error occurred and Amazon Pinpoint was unable to
     * deliver the message to the endpoint address.     *  OPT_OUT - For push
     * notification channels, this value indicates that the endpoint has
     * responded to a push notification with an opt-out request. For email
     * channels, it indicates that the endpoint has responded to an email with an
     * opt-out request.     *  DUPLICATE - Amazon Pinpoint attempted to send
     * the message to the endpoint address more than once.     *
     * THROTTLED - The message was throttled. For push notification channels, this
     * value indicates that you've exceeded the message quota for the target
     * endpoint.         TIMEOUT - For a push notification channel, Amazon
     * Pinpoint sent the message to the push notification service, but the
     * service didn't respond. For all other channels, Amazon Pinpoint didn't
     * receive a response from the recipient server.     *
     * UNKNOWN_FAILURE - An unknown error occurred.
     */
    public val deliveryStatus: aws.sdk.kotlin.services.pinpoint.model.DeliveryStatus? = builder.deliveryStatus
    /**
     * The unique identifier for the message that was sent, if available. For some
     * channels, this information may not be available, including for SMS
     * messages.
     */
    public val messageId: kotlin.String? = builder.messageId
    /**
     * The downstream service status code for delivering the message.
     */
    public val statusCode: kotlin.Int? = builder.statusCode
    /**
     * The status message for delivering the message.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage
    /**
     * This parameter is not supported or used for any channels. Amazon Pinpoint
     * ignores any changes that you apply to this value in all cases.
     */
    public val updatedToken: kotlin.String? = builder.updatedToken

    /**
     * Builds a result from a DSL block; every field left unset remains null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.MessageResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MessageResult(")
        append("deliveryStatus=$deliveryStatus,")
        append("messageId=$messageId,")
        append("statusCode=$statusCode,")
        append("statusMessage=$statusMessage,")
        append("updatedToken=$updatedToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Each property folds in with multiplier 31 in declaration order; reordering these lines
        // changes every hash value, while null fields contribute 0.
        var result = deliveryStatus.hashCode()
        result = 31 * result + (messageId.hashCode())
        // statusCode is a boxed Int?, so a null code and a code of 0 both contribute 0 to the
        // hash, though equals still tells them apart.
        result = 31 * result + (statusCode.hashCode())
        result = 31 * result + (statusMessage.hashCode())
        result = 31 * result + (updatedToken.hashCode())
        return result
    }

    /**
     * The class check rejects subclasses and other types before the cast, so the cast below cannot
     * fail.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MessageResult

        // deliveryStatus is compared with ==, so equality follows whatever DeliveryStatus defines
        // for its values.
        if (deliveryStatus != other.deliveryStatus) return false
        if (messageId != other.messageId) return false
        if (statusCode != other.statusCode) return false
        if (statusMessage != other.statusMessage) return false
        // updatedToken still counts toward equality even though the service ignores it.
        if (updatedToken != other.updatedToken) return false

        return true
    }

    /**
     * The internal builder constructor is reachable from this inline function only because it is
     * marked PublishedApi.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.MessageResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The delivery status of the message. Possible values are:     *
         * SUCCESSFUL - The message was successfully delivered to the endpoint
         * address.     *  TEMPORARY_FAILURE - A temporary error occurred.
         * Amazon Pinpoint will attempt to deliver the message again later.     *
         * PERMANENT_FAILURE - An error occurred and Amazon Pinpoint was unable to
         * deliver the message to the endpoint address.     *  OPT_OUT - For push
         * notification channels, this value indicates that the endpoint has
         * responded to a push notification with an opt-out request. For email
         * channels, it indicates that the endpoint has responded to an email with an
         * opt-out request.     *  DUPLICATE - Amazon Pinpoint attempted to send
         * the message to the endpoint address more than once.     *
         * THROTTLED - The message was throttled. For push notification channels, this
         * value indicates that you've exceeded the message quota for the target
         * endpoint.         TIMEOUT - For a push notification channel, Amazon
         * Pinpoint sent the message to the push notification service, but the
         * service didn't respond. For all other channels, Amazon Pinpoint didn't
         * receive a response from the recipient server.     *
         * UNKNOWN_FAILURE - An unknown error occurred.
         */
        public var deliveryStatus: aws.sdk.kotlin.services.pinpoint.model.DeliveryStatus? = null
        /**
         * The unique identifier for the message that was sent, if available. For some
         * channels, this information may not be available, including for SMS
         * messages.
         */
        public var messageId: kotlin.String? = null
        /**
         * The downstream service status code for delivering the message.
         */
        public var statusCode: kotlin.Int? = null
        /**
         * The status message for delivering the message.
         */
        public var statusMessage: kotlin.String? = null
        /**
         * This parameter is not supported or used for any channels. Amazon Pinpoint
         * ignores any changes that you apply to this value in all cases.
         */
        public var updatedToken: kotlin.String? = null

        constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.MessageResult) : this() {
            this.deliveryStatus = x.deliveryStatus
            this.messageId = x.messageId
            this.statusCode = x.statusCode
            this.statusMessage = x.statusMessage
            this.updatedToken = x.updatedToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.MessageResult = MessageResult(this)

        // No required fields exist here, so this leaves the builder unchanged.
        internal fun correctErrors(): Builder = apply {

        }
    }

}
