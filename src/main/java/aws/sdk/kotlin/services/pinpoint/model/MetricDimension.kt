package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies metric-based criteria for including or excluding endpoints from a
 * segment.
 */
public class MetricDimension  private constructor(builder: Builder) {
    /**
     * The operator to use when comparing metric values. Possible values are:  
     * GREATER_THAN, LESS_THAN, GREATER_THAN_OR_EQUAL, LESS_THAN_OR_EQUAL, and
     * EQUAL.
     */
    public val comparisonOperator: kotlin.String? = builder.comparisonOperator
    /**
     * The value to compare.
     */
    public val value: kotlin.Double? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.MetricDimension = Builder().apply(block).build()
    }

    /**
     * value prints with Double formatting, so 5 set as a Double appears as 5.0.
     */
    override fun toString(): String = buildString {
        append("MetricDimension(")
        append("comparisonOperator=$comparisonOperator,")
        append("value=$value")
        append(")")
    }

    /**
     * comparisonOperator is a plain String, so values outside the listed operators are still
     * stored and hashed without checks.
     */
    override fun hashCode(): Int {
        var result = comparisonOperator.hashCode()
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricDimension

        if (comparisonOperator != other.comparisonOperator) return false
        // Boxed Double equality treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
        // the primitive == operator.
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.MetricDimension = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The operator to use when comparing metric values. Possible values are:  
         * GREATER_THAN, LESS_THAN, GREATER_THAN_OR_EQUAL, LESS_THAN_OR_EQUAL, and
         * EQUAL.
         */
        public var comparisonOperator: kotlin.String? = null
        /**
         * The value to compare.
         */
        public var value: kotlin.Double? = null

        constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.MetricDimension) : this() {
            this.comparisonOperator = x.comparisonOperator
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.MetricDimension = MetricDimension(this)

        // No validation or defaults apply, so an empty builder yields a dimension with both fields
        // null.
        internal fun correctErrors(): Builder = apply {

        }
    }

}
