package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies a condition to evaluate for an activity path in a journey, and the
 * activity to move contacts to if the condition is true.
 */
public class MultiConditionalBranch  private constructor(builder: Builder) {
    /**
     * The condition to evaluate for the activity path.
     */
    public val condition: aws.sdk.kotlin.services.pinpoint.model.SimpleCondition? = builder.condition
    /**
     * The unique identifier of the next activity to move contacts to if the
     * contacts meet the condition.
     */
    public val nextActivity: kotlin.String? = builder.nextActivity

    /**
     * Builds a branch from a DSL block; both fields default to null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.MultiConditionalBranch = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MultiConditionalBranch(")
        append("condition=$condition,")
        append("nextActivity=$nextActivity")
        append(")")
    }

    override fun hashCode(): Int {
        // The condition's own hashCode is used, so this hash depends on SimpleCondition hashing by
        // content.
        var result = condition.hashCode()
        result = 31 * result + (nextActivity.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MultiConditionalBranch

        // Comparison delegates to SimpleCondition equals, so nested conditions must match in full.
        if (condition != other.condition) return false
        if (nextActivity != other.nextActivity) return false

        return true
    }

    /**
     * The condition object is carried over as is; only fields reassigned in block differ.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.MultiConditionalBranch = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The condition to evaluate for the activity path.
         */
        public var condition: aws.sdk.kotlin.services.pinpoint.model.SimpleCondition? = null
        /**
         * The unique identifier of the next activity to move contacts to if the
         * contacts meet the condition.
         */
        public var nextActivity: kotlin.String? = null

        constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.MultiConditionalBranch) : this() {
            this.condition = x.condition
            this.nextActivity = x.nextActivity
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.MultiConditionalBranch = MultiConditionalBranch(this)

        /**
         * The condition to evaluate for the activity path.
         */
        public inline fun condition(block: aws.sdk.kotlin.services.pinpoint.model.SimpleCondition.Builder.() -> kotlin.Unit) {
            // Replaces any existing condition with a fresh one built only from block, so fields
            // from an earlier condition are not merged in.
            this.condition = aws.sdk.kotlin.services.pinpoint.model.SimpleCondition(block)
        }

        // Neither field is required, so this leaves the builder unchanged.
        internal fun correctErrors(): Builder = apply {

        }
    }

}
