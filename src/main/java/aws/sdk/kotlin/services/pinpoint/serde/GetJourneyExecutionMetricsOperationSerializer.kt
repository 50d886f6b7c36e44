/*
 * Turns a request for a whole journey's execution metrics into an HTTP GET with no body: it checks
 * the two URI-bound IDs, builds the path from fixed words and those IDs, and adds any paging
 * values to the query.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetJourneyExecutionMetricsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetJourneyExecutionMetricsOperationSerializer : HttpSerializer.NonStreaming<GetJourneyExecutionMetricsRequest> {
    override fun serialize(context: ExecutionContext, input: GetJourneyExecutionMetricsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null ID throws IllegalArgumentException here, and passing the check lets the encode
        // calls below take the value as non-null.
        requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
        requireNotNull(input.journeyId) { "journeyId is bound to the URI and must not be null" }
        // IDs a1 and j1 give /v1/apps/a1/journeys/j1/execution-metrics; each ID goes through the
        // label encoding and the fixed words through path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("apps"))
            add(PercentEncoding.smithyLabel.encode(input.applicationId))
            add(PercentEncoding.path.encode("journeys"))
            add(PercentEncoding.smithyLabel.encode(input.journeyId))
            add(PercentEncoding.path.encode("execution-metrics"))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.nextToken?.let { add("next-token", it) }
            input.pageSize?.let { add("page-size", it) }
        }

        return builder
    }
}
