/*
 * Turns a request for a push template into an HTTP GET with no body, whose path holds the template
 * name and whose query may carry a version.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetPushTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetPushTemplateOperationSerializer : HttpSerializer.NonStreaming<GetPushTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: GetPushTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null templateName throws IllegalArgumentException before the path is built.
        requireNotNull(input.templateName) { "templateName is bound to the URI and must not be null" }
        // The name sits before the push segment: name t1 gives /v1/templates/t1/push.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("templates"))
            add(PercentEncoding.smithyLabel.encode(input.templateName))
            add(PercentEncoding.path.encode("push"))
        }
        // With no version set, the query string stays empty.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.version?.let { add("version", it) }
        }

        return builder
    }
}
