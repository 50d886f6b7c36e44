/*
 * Holds an immutable pair of an optional dimension type and an optional list of criteria strings,
 * which can only be created through the mutable Builder. Callers either use the companion invoke
 * with a configuration block or call copy on an existing instance. Both paths fill a Builder and
 * pass it to the private constructor, which reads each field once. Equality, hashing and toString
 * all cover the same two fields in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the dimension type and values for a segment dimension.
 */
public class SetDimension private constructor(builder: Builder) {
    /**
     * The type of dimension.
     */
    public val dimensionType: DimensionType? = builder.dimensionType

    /**
     * The criteria values for the segment dimension.
     */
    public val values: List<String>? = builder.values

    /**
     * Every field but the last ends with a comma, so a dimension with no type and values a and b
     * prints as SetDimension(dimensionType=null,values=[a, b]).
     */
    public override fun toString(): String = buildString {
        append("SetDimension(")
        append("dimensionType=$dimensionType,")
        append("values=$values")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = dimensionType?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetDimension

        if (dimensionType != other.dimensionType) return false
        if (values != other.values) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SetDimension = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionType: DimensionType? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetDimension) : this() {
            this.dimensionType = x.dimensionType
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): SetDimension = SetDimension(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SetDimension = Builder().apply(block).build()
    }
}
