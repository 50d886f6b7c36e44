package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides the results of a query that retrieved the data for a standard execution metric that applies to a journey activity, and provides information about that query.
 */
public class JourneyExecutionActivityMetricsResponse private constructor(builder: Builder) {
    /**
     * The type of activity that the metric applies to.
     */
    public val activityType: kotlin.String? = builder.activityType
    /**
     * The unique identifier for the application that the metric applies to.
     */
    public val applicationId: kotlin.String? = builder.applicationId
    /**
     * The unique identifier for the journey activity that the metric applies to.
     */
    public val journeyActivityId: kotlin.String? = builder.journeyActivityId
    /**
     * The unique identifier for the journey that the metric applies to.
     */
    public val journeyId: kotlin.String? = builder.journeyId
    /**
     * The last date and time that the data for the metric was updated.
     */
    public val lastEvaluatedTime: kotlin.String? = builder.lastEvaluatedTime
    /**
     * The results of the metric query for the specified time period.
     */
    public val metrics: Map<kotlin.String, kotlin.String>? = builder.metrics

    /**
     * lastEvaluatedTime is a String rather than an Instant, so it prints exactly as stored.
     */
    override fun toString(): kotlin.String = buildString {
        append("JourneyExecutionActivityMetricsResponse(")
        append("activityType=$activityType,")
        append("applicationId=$applicationId,")
        append("journeyActivityId=$journeyActivityId,")
        append("journeyId=$journeyId,")
        append("lastEvaluatedTime=$lastEvaluatedTime,")
        append("metrics=$metrics")
        append(")")
    }

    /**
     * Fields are folded in the same order as in equals, each null adds 0, and overflow wraps. With
     * only metrics set, the hash is metrics.hashCode(). With only activityType set to hash h, it
     * is h times 31 to the fifth power.
     */
    override fun hashCode(): kotlin.Int {
        var result = activityType?.hashCode() ?: 0
        result = 31 * result + (applicationId?.hashCode() ?: 0)
        result = 31 * result + (journeyActivityId?.hashCode() ?: 0)
        result = 31 * result + (journeyId?.hashCode() ?: 0)
        result = 31 * result + (lastEvaluatedTime?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JourneyExecutionActivityMetricsResponse

        if (activityType != other.activityType) return false
        if (applicationId != other.applicationId) return false
        if (journeyActivityId != other.journeyActivityId) return false
        if (journeyId != other.journeyId) return false
        if (lastEvaluatedTime != other.lastEvaluatedTime) return false
        // Map equality compares entries, not identity or insertion order, so two responses with
        // the same metric pairs are equal.
        if (metrics != other.metrics) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JourneyExecutionActivityMetricsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The type of activity that the metric applies to.
         */
        public var activityType: kotlin.String? = null
        /**
         * The unique identifier for the application that the metric applies to.
         */
        public var applicationId: kotlin.String? = null
        /**
         * The unique identifier for the journey activity that the metric applies to.
         */
        public var journeyActivityId: kotlin.String? = null
        /**
         * The unique identifier for the journey that the metric applies to.
         */
        public var journeyId: kotlin.String? = null
        /**
         * The last date and time that the data for the metric was updated.
         */
        public var lastEvaluatedTime: kotlin.String? = null
        /**
         * The results of the metric query for the specified time period.
         */
        public var metrics: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JourneyExecutionActivityMetricsResponse) : this() {
            this.activityType = x.activityType
            this.applicationId = x.applicationId
            this.journeyActivityId = x.journeyActivityId
            this.journeyId = x.journeyId
            this.lastEvaluatedTime = x.lastEvaluatedTime
            // The map reference is shared, so a copy and its source see the same metrics object.
            this.metrics = x.metrics
        }

        @PublishedApi
        internal fun build(): JourneyExecutionActivityMetricsResponse = JourneyExecutionActivityMetricsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * This lets callers write JourneyExecutionActivityMetricsResponse { ... }, with every
         * field starting as null until the block sets it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JourneyExecutionActivityMetricsResponse = Builder().apply(block).build()
    }
}
