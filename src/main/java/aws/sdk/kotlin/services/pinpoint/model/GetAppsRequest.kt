/*
 * Carries two optional strings, a page size and a token, in an immutable request object created
 * through its nested Builder. Both fields take part in equals, hashCode and toString, in that
 * order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAppsRequest private constructor(builder: Builder) {
    public val pageSize: kotlin.String? = builder.pageSize
    public val token: kotlin.String? = builder.token

    public override fun toString(): String = buildString {
        append("GetAppsRequest(")
        // Fields are joined by a comma with no space, e.g. GetAppsRequest(pageSize=10,token=null).
        append("pageSize=$pageSize,")
        append("token=$token")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = pageSize?.hashCode() ?: 0
        // Combines the two hashes as 31*h(pageSize)+h(token), with null as 0: pageSize null and
        // token hash 7 gives 7, while pageSize hash 1 and token null gives 31.
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAppsRequest

        if (pageSize != other.pageSize) return false
        if (token != other.token) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetAppsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pageSize: kotlin.String? = null
        public var token: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GetAppsRequest) : this() {
            this.pageSize = x.pageSize
            this.token = x.token
        }

        public fun build(): aws.sdk.kotlin.services.pinpoint.model.GetAppsRequest = GetAppsRequest(this)

        // Returns the same builder without changing either field.
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAppsRequest = Builder().apply(block).build()
    }
}
