/*
 * Pairs an optional character-set name with optional content text as an immutable value, used for
 * an email's subject and bodies. It is created through the companion invoke or through copy; both
 * fill a Builder and call build. Neither field is checked or required.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the content and character set for an email message.
 */
public class SimpleEmailPart private constructor(builder: Builder) {
    /**
     * The character set to use for the content.
     */
    public val charset: String? = builder.charset

    /**
     * The content.
     */
    public val data: String? = builder.data

    public override fun toString(): String = buildString {
        append("SimpleEmailPart(")
        append("charset=$charset,")
        // data is printed in full, so the whole content appears wherever this string is logged.
        append("data=$data")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = charset?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SimpleEmailPart

        if (charset != other.charset) return false
        if (data != other.data) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SimpleEmailPart = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var charset: String? = null

        public var data: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimpleEmailPart) : this() {
            this.charset = x.charset
            this.data = x.data
        }

        @PublishedApi
        internal fun build(): SimpleEmailPart = SimpleEmailPart(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SimpleEmailPart =
            Builder().apply(block).build()
    }
}
