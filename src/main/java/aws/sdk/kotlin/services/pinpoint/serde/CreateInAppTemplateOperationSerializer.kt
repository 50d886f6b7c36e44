/*
 * Builds the HTTP POST request for creating an in-app template, with the template name as a path
 * label and the optional template payload as a JSON body. The path is v1/templates/{name}/inapp,
 * so a name of "promo banner" gives v1/templates/promo%20banner/inapp.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateInAppTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateInAppTemplateOperationSerializer : HttpSerializer.NonStreaming<CreateInAppTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateInAppTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Without a name the URL cannot be built, so a null name throws IllegalArgumentException.
        require(input.templateName != null) { "templateName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(aws.smithy.kotlin.runtime.text.encoding.PercentEncoding.path.encode("v1"))
            add(aws.smithy.kotlin.runtime.text.encoding.PercentEncoding.path.encode("templates"))
            add(PercentEncoding.smithyLabel.encode(input.templateName))
            add(aws.smithy.kotlin.runtime.text.encoding.PercentEncoding.path.encode("inapp"))
        }
        input.inAppTemplateRequest?.let { payload ->
            val content = serializeInAppTemplateRequestPayload(payload)
            builder.body = HttpBody.fromBytes(content)
        }
        // Both this branch and the fallback below use setMissing, so the header is written at most
        // once and never overrides one already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        // A null payload still sends "{}" rather than an empty body.
        if (input.inAppTemplateRequest == null) {
            builder.body = "{}".encodeToByteArray().let { HttpBody.fromBytes(it) }
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
