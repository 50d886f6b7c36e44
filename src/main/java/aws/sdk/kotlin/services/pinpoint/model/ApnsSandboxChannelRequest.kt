/*
 * Carries the optional settings of an APNs sandbox channel request in an immutable object that can
 * only be made through its nested Builder: bundle and team ids, certificate, key values, default
 * authentication method and an enabled flag. A caller fills the Builder through the companion
 * invoke or through copy, and build() hands it to the private constructor, which snapshots each
 * var into a val. The equality, hashing and string methods all walk the same eight fields in
 * declaration order, which keeps them consistent with one another.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ApnsSandboxChannelRequest private constructor(builder: Builder) {
    public val bundleId: String? = builder.bundleId
    public val certificate: String? = builder.certificate
    public val defaultAuthenticationMethod: String? = builder.defaultAuthenticationMethod
    /**
     * Because enabled is nullable, null is a separate state from false. In hashCode a null adds 0
     * while false adds Boolean.hashCode 1237, so the two states also hash differently.
     */
    public val enabled: Boolean? = builder.enabled
    public val privateKey: String? = builder.privateKey
    public val teamId: String? = builder.teamId
    public val tokenKey: String? = builder.tokenKey
    public val tokenKeyId: String? = builder.tokenKeyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ApnsSandboxChannelRequest = Builder().apply(block).build()
    }

    /**
     * Prints the fields in declaration order separated by commas, and an unset field appears as
     * the text null, for example enabled=null.
     */
    override fun toString(): String = buildString {
        append("ApnsSandboxChannelRequest(")
        append("bundleId=$bundleId,")
        append("certificate=$certificate,")
        append("defaultAuthenticationMethod=$defaultAuthenticationMethod,")
        append("enabled=$enabled,")
        append("privateKey=$privateKey,")
        append("teamId=$teamId,")
        append("tokenKey=$tokenKey,")
        append("tokenKeyId=$tokenKeyId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bundleId?.hashCode() ?: 0
        result = 31 * result + (certificate?.hashCode() ?: 0)
        result = 31 * result + (defaultAuthenticationMethod?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (privateKey?.hashCode() ?: 0)
        result = 31 * result + (teamId?.hashCode() ?: 0)
        result = 31 * result + (tokenKey?.hashCode() ?: 0)
        result = 31 * result + (tokenKeyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses exact runtime class equality, and a null other fails this check because its
        // javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as ApnsSandboxChannelRequest

        if (bundleId != other.bundleId) return false
        if (certificate != other.certificate) return false
        if (defaultAuthenticationMethod != other.defaultAuthenticationMethod) return false
        if (enabled != other.enabled) return false
        if (privateKey != other.privateKey) return false
        if (teamId != other.teamId) return false
        if (tokenKey != other.tokenKey) return false
        if (tokenKeyId != other.tokenKeyId) return false

        return true
    }

    /**
     * Builds from a Builder preloaded with this request's values, so the original is never
     * modified and only the fields set in the block differ.
     */
    public fun copy(block: Builder.() -> Unit = {}): ApnsSandboxChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bundleId: String? = null
        public var certificate: String? = null
        public var defaultAuthenticationMethod: String? = null
        public var enabled: Boolean? = null
        public var privateKey: String? = null
        public var teamId: String? = null
        public var tokenKey: String? = null
        public var tokenKeyId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ApnsSandboxChannelRequest) : this() {
            this.bundleId = x.bundleId
            this.certificate = x.certificate
            this.defaultAuthenticationMethod = x.defaultAuthenticationMethod
            this.enabled = x.enabled
            this.privateKey = x.privateKey
            this.teamId = x.teamId
            this.tokenKey = x.tokenKey
            this.tokenKeyId = x.tokenKeyId
        }

        @PublishedApi
        internal fun build(): ApnsSandboxChannelRequest = ApnsSandboxChannelRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
