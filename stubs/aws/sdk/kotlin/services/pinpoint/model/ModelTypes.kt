// Stand-in for the model types of aws.sdk.kotlin:pinpoint-jvm 1.2.8 that the in-tree copy uses and lacks (the
// copy is built from the tree, not from that artifact): the same builder form, with only the members the copy calls.
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SDK's model classes have properties, but this one and the other builder classes above the
 * enumerations have none. The builder holds nothing, so an invoke block can set no field, and the
 * constructor ignores the builder it is given.
 */
public class ApplicationSettingsResource private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): ApplicationSettingsResource = ApplicationSettingsResource(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ApplicationSettingsResource = Builder().apply(block).build()
    }
}

public class ApplicationsResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): ApplicationsResponse = ApplicationsResponse(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ApplicationsResponse = Builder().apply(block).build()
    }
}

public class BaiduChannelResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): BaiduChannelResponse = BaiduChannelResponse(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BaiduChannelResponse = Builder().apply(block).build()
    }
}

public class BaseKpiResult private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): BaseKpiResult = BaseKpiResult(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BaseKpiResult = Builder().apply(block).build()
    }
}

public class CustomDeliveryConfiguration private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): CustomDeliveryConfiguration = CustomDeliveryConfiguration(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CustomDeliveryConfiguration = Builder().apply(block).build()
    }
}

public class EventCondition private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): EventCondition = EventCondition(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EventCondition = Builder().apply(block).build()
    }
}

public class MessageConfiguration private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): MessageConfiguration = MessageConfiguration(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MessageConfiguration = Builder().apply(block).build()
    }
}

public class Schedule private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): Schedule = Schedule(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Schedule = Builder().apply(block).build()
    }
}

public class SegmentCondition private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): SegmentCondition = SegmentCondition(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SegmentCondition = Builder().apply(block).build()
    }
}

public class SegmentDimensions private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): SegmentDimensions = SegmentDimensions(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SegmentDimensions = Builder().apply(block).build()
    }
}

public class TemplateConfiguration private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): TemplateConfiguration = TemplateConfiguration(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TemplateConfiguration = Builder().apply(block).build()
    }
}

public class EndpointMessageResult private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): EndpointMessageResult = EndpointMessageResult(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EndpointMessageResult = Builder().apply(block).build()
    }
}

public class MessageHeader private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): MessageHeader = MessageHeader(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MessageHeader = Builder().apply(block).build()
    }
}

/**
 * Enumerations: the wire value, kept as given.
 */

public sealed class Action {
    public abstract val value: String
    public data class SdkUnknown(override val value: String) : Action()
    public companion object {
        /**
         * Every wire value becomes SdkUnknown here, even one the service defines. The SDK's
         * fromValue maps each defined value to its named object and keeps SdkUnknown for the rest.
         * DeliveryStatus and DimensionType below behave the same way in this stub.
         */
        public fun fromValue(value: String): Action = SdkUnknown(value)
    }
}

public sealed class DeliveryStatus {
    public abstract val value: String
    public data class SdkUnknown(override val value: String) : DeliveryStatus()
    public companion object {
        public fun fromValue(value: String): DeliveryStatus = SdkUnknown(value)
    }
}

public sealed class DimensionType {
    public abstract val value: String
    public data class SdkUnknown(override val value: String) : DimensionType()
    public companion object {
        public fun fromValue(value: String): DimensionType = SdkUnknown(value)
    }
}

/**
 * Base of the Pinpoint service errors.
 */
public open class PinpointException : aws.smithy.kotlin.runtime.ServiceException {
    /**
     * Here the base is smithy's ServiceException directly, while the SDK's PinpointException
     * extends AwsServiceException, so a handler that catches AwsServiceException does not see
     * these errors.
     */
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
