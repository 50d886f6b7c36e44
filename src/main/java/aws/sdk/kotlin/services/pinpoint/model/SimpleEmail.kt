/*
 * Carries an email message as optional custom headers plus three optional text parts, each a
 * SimpleEmailPart: the subject, the HTML body and the plain-text body. A Builder gathers the
 * values, either through plain property assignment or through block setters that build each part
 * via SimpleEmailPart's companion invoke. build then hands the Builder to the private constructor,
 * and copy follows the same route starting from an existing message. Nothing requires a subject or
 * either body.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the content and headers of an email message.
 */
public class SimpleEmail private constructor(builder: Builder) {
    /**
     * A list of one or more custom email message headers to include in the email message.
     */
    public val headers: List<MessageHeader>? = builder.headers

    /**
     * The body of the email message, in HTML format.
     */
    public val htmlPart: SimpleEmailPart? = builder.htmlPart

    /**
     * The subject line, or title, of the email.
     */
    public val subject: SimpleEmailPart? = builder.subject

    /**
     * The body of the email message, in plain text format.
     */
    public val textPart: SimpleEmailPart? = builder.textPart

    public override fun toString(): String = buildString {
        append("SimpleEmail(")
        append("headers=$headers,")
        append("htmlPart=$htmlPart,")
        append("subject=$subject,")
        append("textPart=$textPart")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = headers?.hashCode() ?: 0
        result = 31 * result + (htmlPart?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (textPart?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SimpleEmail

        if (headers != other.headers) return false
        if (htmlPart != other.htmlPart) return false
        if (subject != other.subject) return false
        if (textPart != other.textPart) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SimpleEmail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // There is no block setter for headers, so the list is set by assigning it whole. The
        // built message keeps that same list reference rather than a copy.
        public var headers: List<MessageHeader>? = null

        public var htmlPart: SimpleEmailPart? = null

        public var subject: SimpleEmailPart? = null

        public var textPart: SimpleEmailPart? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimpleEmail) : this() {
            // Only references are copied, so the new builder shares the header list and the part
            // objects with the source message.
            this.headers = x.headers
            this.htmlPart = x.htmlPart
            this.subject = x.subject
            this.textPart = x.textPart
        }

        public inline fun htmlPart(block: SimpleEmailPart.Builder.() -> Unit) {
            this.htmlPart = SimpleEmailPart.invoke(block)
        }

        // The subject and both bodies share the SimpleEmailPart type, so these setters differ only
        // in which field they fill. Calling one of them twice keeps only the last part built.
        public inline fun subject(block: SimpleEmailPart.Builder.() -> Unit) {
            this.subject = SimpleEmailPart.invoke(block)
        }

        public inline fun textPart(block: SimpleEmailPart.Builder.() -> Unit) {
            this.textPart = SimpleEmailPart.invoke(block)
        }

        @PublishedApi
        internal fun build(): SimpleEmail = SimpleEmail(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SimpleEmail = Builder().apply(block).build()
    }
}
