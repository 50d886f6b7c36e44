/*
 * Turns a request for the execution metrics of one run of a journey into an HTTP GET with no body.
 * serialize checks the application, journey and run IDs, builds the path from them and fixed
 * words, and adds any paging values as query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetJourneyRunExecutionMetricsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetJourneyRunExecutionMetricsOperationSerializer : HttpSerializer.NonStreaming<GetJourneyRunExecutionMetricsRequest> {
    override fun serialize(context: ExecutionContext, input: GetJourneyRunExecutionMetricsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // These checks come before path building, so a null ID throws IllegalArgumentException and
        // nothing is half built.
        requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
        requireNotNull(input.journeyId) { "journeyId is bound to the URI and must not be null" }
        requireNotNull(input.runId) { "runId is bound to the URI and must not be null" }
        // IDs a1, j1 and r1 give /v1/apps/a1/journeys/j1/runs/r1/execution-metrics.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("apps"))
            add(PercentEncoding.smithyLabel.encode(input.applicationId))
            add(PercentEncoding.path.encode("journeys"))
            add(PercentEncoding.smithyLabel.encode(input.journeyId))
            add(PercentEncoding.path.encode("runs"))
            add(PercentEncoding.smithyLabel.encode(input.runId))
            add(PercentEncoding.path.encode("execution-metrics"))
        }
        // Values are added raw and the encoding passed here is applied to them; null ones are left
        // out.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.nextToken?.let { add("next-token", it) }
            input.pageSize?.let { add("page-size", it) }
        }

        return builder
    }
}
