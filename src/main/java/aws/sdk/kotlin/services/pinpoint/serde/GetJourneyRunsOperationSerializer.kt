/*
 * Turns a request listing the runs of a journey into an HTTP GET with no body: it checks the two
 * URI-bound IDs, builds the path ending in runs, and adds optional paging values to the query.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetJourneyRunsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetJourneyRunsOperationSerializer : HttpSerializer.NonStreaming<GetJourneyRunsRequest> {
    override fun serialize(context: ExecutionContext, input: GetJourneyRunsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
        requireNotNull(input.journeyId) { "journeyId is bound to the URI and must not be null" }
        // IDs a1 and j1 give /v1/apps/a1/journeys/j1/runs.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("apps"))
            add(PercentEncoding.smithyLabel.encode(input.applicationId))
            add(PercentEncoding.path.encode("journeys"))
            add(PercentEncoding.smithyLabel.encode(input.journeyId))
            add(PercentEncoding.path.encode("runs"))
        }
        // The paging value is sent under the key token here, not next-token as in the metrics
        // requests; either key is omitted when its value is null.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.pageSize?.let { add("page-size", it) }
            input.token?.let { add("token", it) }
        }

        return builder
    }
}
