/*
 * Turns a request for one recommender configuration into an HTTP GET with no body and no query
 * string, whose path holds only the recommender ID.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetRecommenderConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetRecommenderConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetRecommenderConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetRecommenderConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null recommenderId throws IllegalArgumentException here, and passing the check lets
        // the encode call below take it as non-null.
        requireNotNull(input.recommenderId) { "recommenderId is bound to the URI and must not be null" }
        // ID r1 gives /v1/recommenders/r1.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("recommenders"))
            add(PercentEncoding.smithyLabel.encode(input.recommenderId))
        }

        return builder
    }
}
