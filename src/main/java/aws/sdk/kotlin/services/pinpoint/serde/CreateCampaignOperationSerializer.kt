/*
 * Turns a CreateCampaignRequest into an HTTP POST request builder: the application ID fills a
 * label in the URL path, and the optional campaign payload becomes a JSON body. The caller gets
 * back the builder, not a sent request.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateCampaignRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateCampaignOperationSerializer : HttpSerializer.NonStreaming<CreateCampaignRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCampaignRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null ID fails here with IllegalArgumentException before any path is built, since the
        // ID is one of the path segments.
        require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(aws.smithy.kotlin.runtime.text.encoding.PercentEncoding.path.encode("v1"))
            add(aws.smithy.kotlin.runtime.text.encoding.PercentEncoding.path.encode("apps"))
            // Only this segment comes from caller data; an ID of "my app" gives the path
            // v1/apps/my%20app/campaigns.
            add(PercentEncoding.smithyLabel.encode(input.applicationId))
            add(aws.smithy.kotlin.runtime.text.encoding.PercentEncoding.path.encode("campaigns"))
        }
        input.writeCampaignRequest?.let { payload ->
            val content = serializeWriteCampaignRequestPayload(payload)
            builder.body = HttpBody.fromBytes(content)
        }
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        // With no payload the body becomes "{}", so the POST still carries a JSON object.
        if (input.writeCampaignRequest == null) {
            builder.body = "{}".encodeToByteArray().let { HttpBody.fromBytes(it) }
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
