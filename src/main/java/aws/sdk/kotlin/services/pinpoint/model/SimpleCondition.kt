/*
 * Describes one journey condition as three optional parts, all fixed once built: an event
 * condition, a segment condition and segment dimensions. Values reach the private constructor only
 * through a Builder, which the companion invoke creates empty and copy seeds from an existing
 * instance. For each part, the Builder also offers a block form that builds the part through that
 * part's own companion invoke. Nothing requires a part or links the parts to each other, so any
 * mix of them, or none, may be set.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies a condition to evaluate for an activity path in a journey.
 */
public class SimpleCondition private constructor(builder: Builder) {
    /**
     * The dimension settings for the event that's associated with the condition to evaluate.
     */
    public val eventCondition: EventCondition? = builder.eventCondition

    /**
     * The segment that's associated with the condition to evaluate.
     */
    public val segmentCondition: SegmentCondition? = builder.segmentCondition

    /**
     * The dimension settings for the segment that's associated with the condition to evaluate.
     */
    public val segmentDimensions: SegmentDimensions? = builder.segmentDimensions

    public override fun toString(): String = buildString {
        append("SimpleCondition(")
        append("eventCondition=$eventCondition,")
        append("segmentCondition=$segmentCondition,")
        append("segmentDimensions=$segmentDimensions")
        append(")")
    }

    /**
     * Starts from the first field's hash and, for each later field, takes 31 times the running
     * value plus that field's hash, with null counting as 0. Int overflow wraps silently, and with
     * all three fields null the result is 0.
     */
    public override fun hashCode(): Int {
        var result = eventCondition?.hashCode() ?: 0
        result = 31 * result + (segmentCondition?.hashCode() ?: 0)
        result = 31 * result + (segmentDimensions?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SimpleCondition

        if (eventCondition != other.eventCondition) return false
        if (segmentCondition != other.segmentCondition) return false
        if (segmentDimensions != other.segmentDimensions) return false

        return true
    }

    /**
     * Builder(this) seeds a builder with the current fields, the block overrides only what it
     * sets, and build makes a new instance, so the original never changes. With the default empty
     * block, the result equals the original field by field.
     */
    public fun copy(block: Builder.() -> Unit = {}): SimpleCondition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventCondition: EventCondition? = null

        public var segmentCondition: SegmentCondition? = null

        public var segmentDimensions: SegmentDimensions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimpleCondition) : this() {
            this.eventCondition = x.eventCondition
            this.segmentCondition = x.segmentCondition
            this.segmentDimensions = x.segmentDimensions
        }

        // Assigns the result as a whole, replacing any earlier eventCondition rather than editing
        // it. The other two block setters behave the same way for their fields.
        public inline fun eventCondition(block: EventCondition.Builder.() -> Unit) {
            this.eventCondition = EventCondition.invoke(block)
        }

        public inline fun segmentCondition(block: SegmentCondition.Builder.() -> Unit) {
            this.segmentCondition = SegmentCondition.invoke(block)
        }

        public inline fun segmentDimensions(block: SegmentDimensions.Builder.() -> Unit) {
            this.segmentDimensions = SegmentDimensions.invoke(block)
        }

        @PublishedApi
        internal fun build(): SimpleCondition = SimpleCondition(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SimpleCondition = Builder().apply(block).build()
    }
}
