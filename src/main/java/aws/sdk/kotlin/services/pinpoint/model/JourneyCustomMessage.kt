/*
 * Wraps one nullable message string in an immutable value that is only created through the
 * companion invoke or copy; each runs a configuration block on a mutable Builder and then calls
 * build. Equality, hashing and the printed form all depend on that single field alone.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Custom message configuration for a journey.
 *
 * @param data The message content.
 */
public class JourneyCustomMessage private constructor(builder: Builder) {
    /**
     * The message content.
     */
    public val data: kotlin.String? = builder.data

    override fun toString(): kotlin.String = buildString {
        append("JourneyCustomMessage(")
        append("data=$data")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null data hashes to 0, so every instance with no content shares one hash code.
        var result = data?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null, or an object of any other runtime class, is never equal.
        if (javaClass != other?.javaClass) return false

        other as JourneyCustomMessage

        if (data != other.data) return false

        return true
    }

    /**
     * The Builder starts from this instance's value, so a block that sets nothing yields an equal
     * but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JourneyCustomMessage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The message content.
         */
        public var `data`: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JourneyCustomMessage) : this() {
            this.`data` = x.`data`
        }

        @PublishedApi
        internal fun build(): JourneyCustomMessage = JourneyCustomMessage(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JourneyCustomMessage = Builder().apply(block).build()
    }
}
