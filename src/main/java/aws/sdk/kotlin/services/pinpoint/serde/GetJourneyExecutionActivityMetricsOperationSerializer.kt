/*
 * Turns a request for one journey activity's execution metrics into an HTTP GET with no body.
 * serialize first checks the three IDs bound to the URI, then builds the path from fixed words and
 * those IDs, then adds optional paging values to the query string.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetJourneyExecutionActivityMetricsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetJourneyExecutionActivityMetricsOperationSerializer : HttpSerializer.NonStreaming<GetJourneyExecutionActivityMetricsRequest> {
    override fun serialize(context: ExecutionContext, input: GetJourneyExecutionActivityMetricsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // requireNotNull throws IllegalArgumentException with this message when the ID is null, so
        // a missing ID fails before any path is built.
        requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
        requireNotNull(input.journeyId) { "journeyId is bound to the URI and must not be null" }
        requireNotNull(input.journeyActivityId) { "journeyActivityId is bound to the URI and must not be null" }
        // With IDs a1, j1 and x the path is
        // /v1/apps/a1/journeys/j1/activities/x/execution-metrics.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("apps"))
            add(PercentEncoding.smithyLabel.encode(input.applicationId))
            add(PercentEncoding.path.encode("journeys"))
            add(PercentEncoding.smithyLabel.encode(input.journeyId))
            add(PercentEncoding.path.encode("activities"))
            add(PercentEncoding.smithyLabel.encode(input.journeyActivityId))
            add(PercentEncoding.path.encode("execution-metrics"))
        }
        // A null nextToken or pageSize is skipped, so no empty key appears in the query.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.nextToken?.let { add("next-token", it) }
            input.pageSize?.let { add("page-size", it) }
        }

        return builder
    }
}
