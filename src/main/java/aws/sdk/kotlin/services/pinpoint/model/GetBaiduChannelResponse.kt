/*
 * Wraps one optional BaiduChannelResponse in an immutable object that only its nested Builder can
 * create, via build. Values reach the builder by direct assignment, by the nested-block setter, or
 * through the copy constructor used by copy. build then passes the builder to the private
 * constructor, which reads the field once, so later changes to the builder do not affect objects
 * already built.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBaiduChannelResponse private constructor(builder: Builder) {
    public val baiduChannelResponse: BaiduChannelResponse? = builder.baiduChannelResponse

    public override fun toString(): String = buildString {
        append("GetBaiduChannelResponse(")
        append("baiduChannelResponse=$baiduChannelResponse")
        append(")")
    }

    public override fun hashCode(): Int {
        // Delegates to the nested value's hashCode and uses 0 when it is absent, which keeps it
        // consistent with the equals check below.
        var result = baiduChannelResponse?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetBaiduChannelResponse

        if (baiduChannelResponse != other.baiduChannelResponse) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetBaiduChannelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var baiduChannelResponse: aws.sdk.kotlin.services.pinpoint.model.BaiduChannelResponse? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GetBaiduChannelResponse) : this() {
            this.baiduChannelResponse = x.baiduChannelResponse
        }

        public fun build(): aws.sdk.kotlin.services.pinpoint.model.GetBaiduChannelResponse = GetBaiduChannelResponse(this)

        public inline fun baiduChannelResponse(block: aws.sdk.kotlin.services.pinpoint.model.BaiduChannelResponse.Builder.() -> kotlin.Unit) {
            this.baiduChannelResponse = BaiduChannelResponse.invoke(block)
        }
        // Returns this builder unchanged, leaving the field as it was set.
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetBaiduChannelResponse = Builder().apply(block).build()
    }
}
