/*
 * Turns a request for one journey into an HTTP GET with no body and no query string, whose path is
 * built from the application and journey IDs.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetJourneyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetJourneyOperationSerializer : HttpSerializer.NonStreaming<GetJourneyRequest> {
    override fun serialize(context: ExecutionContext, input: GetJourneyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both IDs are checked before the path is built, so a null one throws
        // IllegalArgumentException and no partial request is returned.
        requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
        requireNotNull(input.journeyId) { "journeyId is bound to the URI and must not be null" }
        // IDs a1 and j1 give /v1/apps/a1/journeys/j1.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("apps"))
            add(PercentEncoding.smithyLabel.encode(input.applicationId))
            add(PercentEncoding.path.encode("journeys"))
            add(PercentEncoding.smithyLabel.encode(input.journeyId))
        }

        return builder
    }
}
