package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Provides the results of a query that retrieved the data for a standard execution metric that applies to a journey, and provides information about that query.
 */
public class JourneyDateRangeKpiResponse private constructor(builder: Builder) {
    /**
     * The unique identifier for the application that the metric applies to.
     */
    public val applicationId: kotlin.String? = builder.applicationId
    /**
     * The last date and time to include in the results for the query that retrieved the data.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    /**
     * The unique identifier for the journey that the metric applies to.
     */
    public val journeyId: kotlin.String? = builder.journeyId
    /**
     * The name of the metric, also referred to as a *key performance indicator (KPI)*, that the data was retrieved for.
     */
    public val kpiName: kotlin.String? = builder.kpiName
    /**
     * The results of the query.
     */
    public val kpiResult: BaseKpiResult? = builder.kpiResult
    /**
     * The string to use in a subsequent request to get the next page of results in a paginated response.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The first date and time to include in the results for the query that retrieved the data.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    /**
     * Every field is printed, and unset fields show as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("JourneyDateRangeKpiResponse(")
        append("applicationId=$applicationId,")
        append("endTime=$endTime,")
        append("journeyId=$journeyId,")
        append("kpiName=$kpiName,")
        append("kpiResult=$kpiResult,")
        append("nextToken=$nextToken,")
        append("startTime=$startTime")
        append(")")
    }

    /**
     * Fields are folded in the same order that equals compares them, and each null counts as 0.
     * Int arithmetic wraps on overflow. With only startTime set, the hash is startTime.hashCode().
     * With only applicationId set to hash h, it is h times 31 to the sixth power, wrapped.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (journeyId?.hashCode() ?: 0)
        result = 31 * result + (kpiName?.hashCode() ?: 0)
        result = 31 * result + (kpiResult?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required. The class is final, so this check only rejects null
        // and other types.
        if (javaClass != other?.javaClass) return false

        other as JourneyDateRangeKpiResponse

        if (applicationId != other.applicationId) return false
        if (endTime != other.endTime) return false
        if (journeyId != other.journeyId) return false
        if (kpiName != other.kpiName) return false
        if (kpiResult != other.kpiResult) return false
        if (nextToken != other.nextToken) return false
        if (startTime != other.startTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JourneyDateRangeKpiResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier for the application that the metric applies to.
         */
        public var applicationId: kotlin.String? = null
        /**
         * The last date and time to include in the results for the query that retrieved the data.
         */
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The unique identifier for the journey that the metric applies to.
         */
        public var journeyId: kotlin.String? = null
        /**
         * The name of the metric, also referred to as a *key performance indicator (KPI)*, that the data was retrieved for.
         */
        public var kpiName: kotlin.String? = null
        /**
         * The results of the query.
         */
        public var kpiResult: BaseKpiResult? = null
        /**
         * The string to use in a subsequent request to get the next page of results in a paginated response.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The first date and time to include in the results for the query that retrieved the data.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        // Both constructors and build are @PublishedApi because the public inline copy and invoke
        // are expanded into callers' code and call them there.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JourneyDateRangeKpiResponse) : this() {
            // Each field is assigned by reference, so kpiResult is shared between the original and
            // the copy rather than rebuilt.
            this.applicationId = x.applicationId
            this.endTime = x.endTime
            this.journeyId = x.journeyId
            this.kpiName = x.kpiName
            this.kpiResult = x.kpiResult
            this.nextToken = x.nextToken
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): JourneyDateRangeKpiResponse = JourneyDateRangeKpiResponse(this)

        /**
         * Builds the results of the query with the given configuration.
         */
        public inline fun kpiResult(block: BaseKpiResult.Builder.() -> kotlin.Unit) {
            // This replaces any kpiResult already set with a fresh one built only from the block,
            // and earlier values are not merged in.
            this.kpiResult = BaseKpiResult.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JourneyDateRangeKpiResponse = Builder().apply(block).build()
    }
}
