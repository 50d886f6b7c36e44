/*
 * Creates the HTTP POST request that starts an import job for one application. The application ID
 * must be present and is percent-encoded as a label between apps and jobs. The optional import job
 * payload is serialized into the body with a JSON Content-Type.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateImportJobOperationSerializer : HttpSerializer.NonStreaming<CreateImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: CreateImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null ID stops here with IllegalArgumentException, before any other work is done.
        require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(aws.smithy.kotlin.runtime.text.encoding.PercentEncoding.path.encode("v1"))
            add(aws.smithy.kotlin.runtime.text.encoding.PercentEncoding.path.encode("apps"))
            add(PercentEncoding.smithyLabel.encode(input.applicationId))
            add(aws.smithy.kotlin.runtime.text.encoding.PercentEncoding.path.encode("jobs"))
            add(aws.smithy.kotlin.runtime.text.encoding.PercentEncoding.path.encode("import"))
        }
        // The payload serializer returns raw bytes, which are wrapped as the request body.
        input.importJobRequest?.let { payload ->
            val content = serializeImportJobRequestPayload(payload)
            builder.body = HttpBody.fromBytes(content)
        }
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        // The fallback body of "{}" applies only when the payload is null, so a supplied payload
        // is never overwritten.
        if (input.importJobRequest == null) {
            builder.body = "{}".encodeToByteArray().let { HttpBody.fromBytes(it) }
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
