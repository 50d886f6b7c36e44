/*
 * Holds seven optional fields of an APNs push notification template in an immutable object that
 * can only be made through the nested Builder. Callers set builder vars inside the companion
 * invoke block or inside copy. build() then passes the builder to the private constructor, which
 * reads each var once into a val. equals, hashCode and toString all cover the same fields in the
 * same order, so instances with matching values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ApnsPushNotificationTemplate private constructor(builder: Builder) {
    public val action: Action? = builder.action
    public val body: String? = builder.body
    public val mediaUrl: String? = builder.mediaUrl
    public val rawContent: String? = builder.rawContent
    public val sound: String? = builder.sound
    public val title: String? = builder.title
    public val url: String? = builder.url

    public companion object {
        /**
         * Starts from an empty Builder with every field null, so any field the block leaves unset
         * is null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): ApnsPushNotificationTemplate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ApnsPushNotificationTemplate(")
        append("action=$action,")
        append("body=$body,")
        append("mediaUrl=$mediaUrl,")
        append("rawContent=$rawContent,")
        append("sound=$sound,")
        append("title=$title,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the field hashes in declaration order with multiplier 31, and a null field adds 0.
        // For example, with only body set the result is 31^5 * body.hashCode(), with Int overflow
        // wrapping.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (mediaUrl?.hashCode() ?: 0)
        result = 31 * result + (rawContent?.hashCode() ?: 0)
        result = 31 * result + (sound?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a null other returns false here before the cast below
        // runs.
        if (javaClass != other?.javaClass) return false

        other as ApnsPushNotificationTemplate

        if (action != other.action) return false
        if (body != other.body) return false
        if (mediaUrl != other.mediaUrl) return false
        if (rawContent != other.rawContent) return false
        if (sound != other.sound) return false
        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so the block only needs to set the fields that
     * change, and the default empty block yields an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ApnsPushNotificationTemplate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: Action? = null
        public var body: String? = null
        public var mediaUrl: String? = null
        public var rawContent: String? = null
        public var sound: String? = null
        public var title: String? = null
        public var url: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ApnsPushNotificationTemplate) : this() {
            this.action = x.action
            this.body = x.body
            this.mediaUrl = x.mediaUrl
            this.rawContent = x.rawContent
            this.sound = x.sound
            this.title = x.title
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): ApnsPushNotificationTemplate = ApnsPushNotificationTemplate(this)

        internal fun correctErrors(): Builder = this
    }
}
