/*
 * Wraps an optional application settings resource in an immutable response object that only its
 * nested Builder can create. The nested-block setter, the companion invoke and copy all end in
 * Builder.build, which hands the builder to the private constructor; that constructor reads the
 * field once.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetApplicationSettingsResponse private constructor(builder: Builder) {
    public val applicationSettingsResource: ApplicationSettingsResource? = builder.applicationSettingsResource

    public override fun toString(): String = buildString {
        append("GetApplicationSettingsResponse(")
        append("applicationSettingsResource=$applicationSettingsResource")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = applicationSettingsResource?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetApplicationSettingsResponse

        // Relies on the nested resource's own equals, so equality here follows however that type
        // defines it.
        if (applicationSettingsResource != other.applicationSettingsResource) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetApplicationSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationSettingsResource: aws.sdk.kotlin.services.pinpoint.model.ApplicationSettingsResource? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GetApplicationSettingsResponse) : this() {
            // Copies the reference, not the nested resource, so a copy and its original share the
            // same resource object.
            this.applicationSettingsResource = x.applicationSettingsResource
        }

        public fun build(): aws.sdk.kotlin.services.pinpoint.model.GetApplicationSettingsResponse = GetApplicationSettingsResponse(this)

        // Builds a fresh resource from block through ApplicationSettingsResource.invoke and
        // replaces any earlier value; fields set on a previous resource are not merged in.
        public inline fun applicationSettingsResource(block: aws.sdk.kotlin.services.pinpoint.model.ApplicationSettingsResource.Builder.() -> kotlin.Unit) {
            this.applicationSettingsResource = ApplicationSettingsResource.invoke(block)
        }
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetApplicationSettingsResponse = Builder().apply(block).build()
    }
}
