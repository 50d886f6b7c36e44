// Stand-in for the payload serializers of aws.sdk.kotlin:pinpoint-jvm 1.2.8 (internal there, so not callable from this
// copy): write the body of the five Create* operations as the REST JSON object of the service, leaving out unset fields.
@file:OptIn(InternalApi::class)

package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EmailTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.ExportJobRequest
import aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest
import aws.sdk.kotlin.services.pinpoint.model.InAppTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.WriteCampaignRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.json.JsonStreamWriter
import aws.smithy.kotlin.runtime.serde.json.jsonStreamWriter

private fun JsonStreamWriter.writeStringMap(name: String, map: Map<String, String>) {
    writeName(name)
    beginObject()
    map.forEach { (key, value) ->
        writeName(key)
        writeValue(value)
    }
    endObject()
}

/**
 * Only the fields this stub's model holds are written. The SDK's serializer also writes the
 * schedule, message configuration and the other campaign members its model carries.
 */
internal fun serializeWriteCampaignRequestPayload(input: WriteCampaignRequest): ByteArray {
    val writer = jsonStreamWriter()
    writer.beginObject()
    input.name?.let { writer.writeName("Name"); writer.writeValue(it) }
    input.description?.let { writer.writeName("Description"); writer.writeValue(it) }
    input.segmentId?.let { writer.writeName("SegmentId"); writer.writeValue(it) }
    input.segmentVersion?.let { writer.writeName("SegmentVersion"); writer.writeValue(it) }
    input.holdoutPercent?.let { writer.writeName("HoldoutPercent"); writer.writeValue(it) }
    input.isPaused?.let { writer.writeName("IsPaused"); writer.writeValue(it) }
    input.priority?.let { writer.writeName("Priority"); writer.writeValue(it) }
    input.treatmentName?.let { writer.writeName("TreatmentName"); writer.writeValue(it) }
    input.treatmentDescription?.let { writer.writeName("TreatmentDescription"); writer.writeValue(it) }
    input.tags?.let { writer.writeStringMap("tags", it) }
    writer.endObject()
    return writer.bytes!!
}

internal fun serializeEmailTemplateRequestPayload(input: EmailTemplateRequest): ByteArray {
    val writer = jsonStreamWriter()
    writer.beginObject()
    input.subject?.let { writer.writeName("Subject"); writer.writeValue(it) }
    input.htmlPart?.let { writer.writeName("HtmlPart"); writer.writeValue(it) }
    input.textPart?.let { writer.writeName("TextPart"); writer.writeValue(it) }
    input.defaultSubstitutions?.let { writer.writeName("DefaultSubstitutions"); writer.writeValue(it) }
    input.recommenderId?.let { writer.writeName("RecommenderId"); writer.writeValue(it) }
    input.templateDescription?.let { writer.writeName("TemplateDescription"); writer.writeValue(it) }
    input.tags?.let { writer.writeStringMap("tags", it) }
    writer.endObject()
    return writer.bytes!!
}

internal fun serializeExportJobRequestPayload(input: ExportJobRequest): ByteArray {
    val writer = jsonStreamWriter()
    writer.beginObject()
    input.roleArn?.let { writer.writeName("RoleArn"); writer.writeValue(it) }
    input.s3UrlPrefix?.let { writer.writeName("S3UrlPrefix"); writer.writeValue(it) }
    input.segmentId?.let { writer.writeName("SegmentId"); writer.writeValue(it) }
    input.segmentVersion?.let { writer.writeName("SegmentVersion"); writer.writeValue(it) }
    writer.endObject()
    return writer.bytes!!
}

internal fun serializeImportJobRequestPayload(input: ImportJobRequest): ByteArray {
    val writer = jsonStreamWriter()
    writer.beginObject()
    input.roleArn?.let { writer.writeName("RoleArn"); writer.writeValue(it) }
    input.s3Url?.let { writer.writeName("S3Url"); writer.writeValue(it) }
    input.format?.let { writer.writeName("Format"); writer.writeValue(it) }
    input.defineSegment?.let { writer.writeName("DefineSegment"); writer.writeValue(it) }
    input.registerEndpoints?.let { writer.writeName("RegisterEndpoints"); writer.writeValue(it) }
    input.externalId?.let { writer.writeName("ExternalId"); writer.writeValue(it) }
    input.segmentId?.let { writer.writeName("SegmentId"); writer.writeValue(it) }
    input.segmentName?.let { writer.writeName("SegmentName"); writer.writeValue(it) }
    writer.endObject()
    return writer.bytes!!
}

internal fun serializeInAppTemplateRequestPayload(input: InAppTemplateRequest): ByteArray {
    val writer = jsonStreamWriter()
    writer.beginObject()
    // No Content array is ever written for an in-app template here, unlike the SDK, whose body
    // includes the template's message parts.
    input.layout?.let { writer.writeName("Layout"); writer.writeValue(it) }
    input.customConfig?.let { writer.writeStringMap("CustomConfig", it) }
    input.templateDescription?.let { writer.writeName("TemplateDescription"); writer.writeValue(it) }
    input.tags?.let { writer.writeStringMap("tags", it) }
    writer.endObject()
    return writer.bytes!!
}
