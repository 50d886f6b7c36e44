/*
 * Holds a nullable sender address in an immutable value object. Callers fill a mutable Builder
 * inside a block passed to the companion invoke or to copy, and build turns the Builder's current
 * field into a new instance. Equality and hashing use only that address, so instances holding the
 * same string are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Email message configuration for a journey.
 *
 * @param fromAddress The email address to send the email from.
 */
public class JourneyEmailMessage private constructor(builder: Builder) {
    /**
     * The email address to send the email from.
     */
    public val fromAddress: kotlin.String? = builder.fromAddress

    override fun toString(): kotlin.String = buildString {
        append("JourneyEmailMessage(")
        // The address is printed as is, and a null one shows as the text null.
        append("fromAddress=$fromAddress")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fromAddress?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JourneyEmailMessage

        if (fromAddress != other.fromAddress) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JourneyEmailMessage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The email address to send the email from.
         */
        public var fromAddress: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JourneyEmailMessage) : this() {
            // Seeding from an existing instance lets copy change only the fields its block
            // assigns.
            this.fromAddress = x.fromAddress
        }

        @PublishedApi
        internal fun build(): JourneyEmailMessage = JourneyEmailMessage(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JourneyEmailMessage = Builder().apply(block).build()
    }
}
