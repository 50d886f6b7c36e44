/*
 * Turns a request for one activity's execution metrics within a single run of a journey into an
 * HTTP GET with no body. serialize checks four URI-bound IDs, builds the path with the run ID
 * placed between the journey and the activity, and adds optional paging values to the query.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetJourneyRunExecutionActivityMetricsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetJourneyRunExecutionActivityMetricsOperationSerializer : HttpSerializer.NonStreaming<GetJourneyRunExecutionActivityMetricsRequest> {
    override fun serialize(context: ExecutionContext, input: GetJourneyRunExecutionActivityMetricsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null ID among these four throws IllegalArgumentException with its own message; the
        // checks run in this order, so the first missing ID in this order is the one reported.
        requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
        requireNotNull(input.journeyId) { "journeyId is bound to the URI and must not be null" }
        requireNotNull(input.runId) { "runId is bound to the URI and must not be null" }
        requireNotNull(input.journeyActivityId) { "journeyActivityId is bound to the URI and must not be null" }
        // IDs a1, j1, r1 and x give
        // /v1/apps/a1/journeys/j1/runs/r1/activities/x/execution-metrics.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("apps"))
            add(PercentEncoding.smithyLabel.encode(input.applicationId))
            add(PercentEncoding.path.encode("journeys"))
            add(PercentEncoding.smithyLabel.encode(input.journeyId))
            add(PercentEncoding.path.encode("runs"))
            add(PercentEncoding.smithyLabel.encode(input.runId))
            add(PercentEncoding.path.encode("activities"))
            add(PercentEncoding.smithyLabel.encode(input.journeyActivityId))
            add(PercentEncoding.path.encode("execution-metrics"))
        }
        // nextToken and pageSize are each added only when non-null.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.nextToken?.let { add("next-token", it) }
            input.pageSize?.let { add("page-size", it) }
        }

        return builder
    }
}
