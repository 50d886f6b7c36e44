/*
 * Holds the requested SMS channel settings, frozen once built: an optional enable flag, a sender
 * identity and a short code. The companion invoke and copy both run a configuration block on a
 * Builder and call build, which passes the builder to the private constructor. Equality, hashing
 * and toString cover the three fields in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the status and settings of the SMS channel for an application.
 */
public class SmsChannelRequest private constructor(builder: Builder) {
    /**
     * Specifies whether to enable the SMS channel for the application.
     */
    public val enabled: Boolean? = builder.enabled

    /**
     * The identity that displays on recipients' devices when they receive messages from the SMS channel.
     */
    public val senderId: String? = builder.senderId

    /**
     * The registered short code to use when you send messages through the SMS channel.
     */
    public val shortCode: String? = builder.shortCode

    public override fun toString(): String = buildString {
        append("SmsChannelRequest(")
        append("enabled=$enabled,")
        append("senderId=$senderId,")
        append("shortCode=$shortCode")
        append(")")
    }

    public override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With enabled true and both
        // strings null, the result is 1231, then 31 × 1231 = 38161, then 31 × 38161 = 1182991.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (senderId?.hashCode() ?: 0)
        result = 31 * result + (shortCode?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SmsChannelRequest

        if (enabled != other.enabled) return false
        if (senderId != other.senderId) return false
        if (shortCode != other.shortCode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SmsChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // A null here means the flag was never set, and equals and hashCode keep that distinct
        // from false.
        public var enabled: Boolean? = null

        public var senderId: String? = null

        public var shortCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SmsChannelRequest) : this() {
            this.enabled = x.enabled
            this.senderId = x.senderId
            this.shortCode = x.shortCode
        }

        @PublishedApi
        internal fun build(): SmsChannelRequest = SmsChannelRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SmsChannelRequest = Builder().apply(block).build()
    }
}
