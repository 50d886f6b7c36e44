// Stand-in for the operation inputs of aws.sdk.kotlin:pinpoint-jvm 1.2.8 that the in-tree copy uses and lacks (the
// copy is built from the tree, not from that artifact): the same builder form, with only the members the copy calls.
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SDK generates equals, hashCode and copy for its request and body classes. The classes in
 * this file keep identity equality, so two requests built from the same values are not equal, and
 * there is no copy to derive a changed request.
 */
public class CreateCampaignRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val writeCampaignRequest: WriteCampaignRequest? = builder.writeCampaignRequest
    override fun toString(): String = "CreateCampaignRequest(applicationId=$applicationId, writeCampaignRequest=$writeCampaignRequest)"
    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var writeCampaignRequest: WriteCampaignRequest? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): CreateCampaignRequest = CreateCampaignRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateCampaignRequest = Builder().apply(block).build()
    }
}

public class CreateEmailTemplateRequest private constructor(builder: Builder) {
    public val templateName: String? = builder.templateName
    public val emailTemplateRequest: EmailTemplateRequest? = builder.emailTemplateRequest
    override fun toString(): String = "CreateEmailTemplateRequest(templateName=$templateName, emailTemplateRequest=$emailTemplateRequest)"
    @SdkDsl
    public class Builder {
        public var templateName: String? = null
        public var emailTemplateRequest: EmailTemplateRequest? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): CreateEmailTemplateRequest = CreateEmailTemplateRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateEmailTemplateRequest = Builder().apply(block).build()
    }
}

public class CreateExportJobRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val exportJobRequest: ExportJobRequest? = builder.exportJobRequest
    override fun toString(): String = "CreateExportJobRequest(applicationId=$applicationId, exportJobRequest=$exportJobRequest)"
    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var exportJobRequest: ExportJobRequest? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): CreateExportJobRequest = CreateExportJobRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateExportJobRequest = Builder().apply(block).build()
    }
}

public class CreateImportJobRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val importJobRequest: ImportJobRequest? = builder.importJobRequest
    override fun toString(): String = "CreateImportJobRequest(applicationId=$applicationId, importJobRequest=$importJobRequest)"
    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var importJobRequest: ImportJobRequest? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): CreateImportJobRequest = CreateImportJobRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateImportJobRequest = Builder().apply(block).build()
    }
}

public class CreateInAppTemplateRequest private constructor(builder: Builder) {
    public val templateName: String? = builder.templateName
    public val inAppTemplateRequest: InAppTemplateRequest? = builder.inAppTemplateRequest
    override fun toString(): String = "CreateInAppTemplateRequest(templateName=$templateName, inAppTemplateRequest=$inAppTemplateRequest)"
    @SdkDsl
    public class Builder {
        public var templateName: String? = null
        public var inAppTemplateRequest: InAppTemplateRequest? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): CreateInAppTemplateRequest = CreateInAppTemplateRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateInAppTemplateRequest = Builder().apply(block).build()
    }
}

public class GetJourneyRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val journeyId: String? = builder.journeyId
    override fun toString(): String = "GetJourneyRequest(applicationId=$applicationId, journeyId=$journeyId)"
    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var journeyId: String? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): GetJourneyRequest = GetJourneyRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetJourneyRequest = Builder().apply(block).build()
    }
}

public class GetJourneyExecutionMetricsRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val journeyId: String? = builder.journeyId
    public val nextToken: String? = builder.nextToken
    public val pageSize: String? = builder.pageSize
    override fun toString(): String = "GetJourneyExecutionMetricsRequest(applicationId=$applicationId, journeyId=$journeyId, nextToken=$nextToken, pageSize=$pageSize)"
    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var journeyId: String? = null
        public var nextToken: String? = null
        public var pageSize: String? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): GetJourneyExecutionMetricsRequest = GetJourneyExecutionMetricsRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetJourneyExecutionMetricsRequest = Builder().apply(block).build()
    }
}

public class GetJourneyExecutionActivityMetricsRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val journeyId: String? = builder.journeyId
    public val journeyActivityId: String? = builder.journeyActivityId
    public val nextToken: String? = builder.nextToken
    public val pageSize: String? = builder.pageSize
    override fun toString(): String = "GetJourneyExecutionActivityMetricsRequest(applicationId=$applicationId, journeyId=$journeyId, journeyActivityId=$journeyActivityId, nextToken=$nextToken, pageSize=$pageSize)"
    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var journeyId: String? = null
        public var journeyActivityId: String? = null
        public var nextToken: String? = null
        public var pageSize: String? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): GetJourneyExecutionActivityMetricsRequest = GetJourneyExecutionActivityMetricsRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetJourneyExecutionActivityMetricsRequest = Builder().apply(block).build()
    }
}

public class GetJourneyRunsRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val journeyId: String? = builder.journeyId
    public val pageSize: String? = builder.pageSize
    public val token: String? = builder.token
    override fun toString(): String = "GetJourneyRunsRequest(applicationId=$applicationId, journeyId=$journeyId, pageSize=$pageSize, token=$token)"
    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var journeyId: String? = null
        public var pageSize: String? = null
        public var token: String? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): GetJourneyRunsRequest = GetJourneyRunsRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetJourneyRunsRequest = Builder().apply(block).build()
    }
}

public class GetJourneyRunExecutionMetricsRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val journeyId: String? = builder.journeyId
    public val runId: String? = builder.runId
    public val nextToken: String? = builder.nextToken
    public val pageSize: String? = builder.pageSize
    override fun toString(): String = "GetJourneyRunExecutionMetricsRequest(applicationId=$applicationId, journeyId=$journeyId, runId=$runId, nextToken=$nextToken, pageSize=$pageSize)"
    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var journeyId: String? = null
        public var runId: String? = null
        public var nextToken: String? = null
        public var pageSize: String? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): GetJourneyRunExecutionMetricsRequest = GetJourneyRunExecutionMetricsRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetJourneyRunExecutionMetricsRequest = Builder().apply(block).build()
    }
}

public class GetJourneyRunExecutionActivityMetricsRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val journeyId: String? = builder.journeyId
    public val runId: String? = builder.runId
    public val journeyActivityId: String? = builder.journeyActivityId
    public val nextToken: String? = builder.nextToken
    public val pageSize: String? = builder.pageSize
    override fun toString(): String = "GetJourneyRunExecutionActivityMetricsRequest(applicationId=$applicationId, journeyId=$journeyId, runId=$runId, journeyActivityId=$journeyActivityId, nextToken=$nextToken, pageSize=$pageSize)"
    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var journeyId: String? = null
        public var runId: String? = null
        public var journeyActivityId: String? = null
        public var nextToken: String? = null
        public var pageSize: String? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): GetJourneyRunExecutionActivityMetricsRequest = GetJourneyRunExecutionActivityMetricsRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetJourneyRunExecutionActivityMetricsRequest = Builder().apply(block).build()
    }
}

public class GetPushTemplateRequest private constructor(builder: Builder) {
    public val templateName: String? = builder.templateName
    public val version: String? = builder.version
    override fun toString(): String = "GetPushTemplateRequest(templateName=$templateName, version=$version)"
    @SdkDsl
    public class Builder {
        public var templateName: String? = null
        public var version: String? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): GetPushTemplateRequest = GetPushTemplateRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetPushTemplateRequest = Builder().apply(block).build()
    }
}

public class GetRecommenderConfigurationRequest private constructor(builder: Builder) {
    public val recommenderId: String? = builder.recommenderId
    override fun toString(): String = "GetRecommenderConfigurationRequest(recommenderId=$recommenderId)"
    @SdkDsl
    public class Builder {
        public var recommenderId: String? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): GetRecommenderConfigurationRequest = GetRecommenderConfigurationRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetRecommenderConfigurationRequest = Builder().apply(block).build()
    }
}

/**
 * The campaign settings that CreateCampaign sends as its body.
 */
public class WriteCampaignRequest private constructor(builder: Builder) {
    /**
     * The SDK's campaign body also carries the schedule, message configuration, template
     * configuration, limits and other campaign members. This stub lacks them, so code that sets
     * them does not compile against it.
     */
    public val name: String? = builder.name
    public val description: String? = builder.description
    public val segmentId: String? = builder.segmentId
    public val segmentVersion: Int? = builder.segmentVersion
    public val holdoutPercent: Int? = builder.holdoutPercent
    public val isPaused: Boolean? = builder.isPaused
    public val priority: Int? = builder.priority
    public val treatmentName: String? = builder.treatmentName
    public val treatmentDescription: String? = builder.treatmentDescription
    public val tags: Map<String, String>? = builder.tags
    override fun toString(): String = "WriteCampaignRequest(name=$name, description=$description, segmentId=$segmentId, segmentVersion=$segmentVersion, holdoutPercent=$holdoutPercent, isPaused=$isPaused, priority=$priority, treatmentName=$treatmentName, treatmentDescription=$treatmentDescription, tags=$tags)"
    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var description: String? = null
        public var segmentId: String? = null
        public var segmentVersion: Int? = null
        public var holdoutPercent: Int? = null
        public var isPaused: Boolean? = null
        public var priority: Int? = null
        public var treatmentName: String? = null
        public var treatmentDescription: String? = null
        public var tags: Map<String, String>? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): WriteCampaignRequest = WriteCampaignRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WriteCampaignRequest = Builder().apply(block).build()
    }
}

/**
 * The e-mail template that CreateEmailTemplate sends as its body.
 */
public class EmailTemplateRequest private constructor(builder: Builder) {
    public val subject: String? = builder.subject
    public val htmlPart: String? = builder.htmlPart
    public val textPart: String? = builder.textPart
    public val defaultSubstitutions: String? = builder.defaultSubstitutions
    public val recommenderId: String? = builder.recommenderId
    public val templateDescription: String? = builder.templateDescription
    public val tags: Map<String, String>? = builder.tags
    override fun toString(): String = "EmailTemplateRequest(subject=$subject, htmlPart=$htmlPart, textPart=$textPart, defaultSubstitutions=$defaultSubstitutions, recommenderId=$recommenderId, templateDescription=$templateDescription, tags=$tags)"
    @SdkDsl
    public class Builder {
        public var subject: String? = null
        public var htmlPart: String? = null
        public var textPart: String? = null
        public var defaultSubstitutions: String? = null
        public var recommenderId: String? = null
        public var templateDescription: String? = null
        public var tags: Map<String, String>? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): EmailTemplateRequest = EmailTemplateRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EmailTemplateRequest = Builder().apply(block).build()
    }
}

/**
 * The export job that CreateExportJob sends as its body.
 */
public class ExportJobRequest private constructor(builder: Builder) {
    public val roleArn: String? = builder.roleArn
    public val s3UrlPrefix: String? = builder.s3UrlPrefix
    public val segmentId: String? = builder.segmentId
    public val segmentVersion: Int? = builder.segmentVersion
    override fun toString(): String = "ExportJobRequest(roleArn=$roleArn, s3UrlPrefix=$s3UrlPrefix, segmentId=$segmentId, segmentVersion=$segmentVersion)"
    @SdkDsl
    public class Builder {
        public var roleArn: String? = null
        public var s3UrlPrefix: String? = null
        public var segmentId: String? = null
        public var segmentVersion: Int? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): ExportJobRequest = ExportJobRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExportJobRequest = Builder().apply(block).build()
    }
}

/**
 * The import job that CreateImportJob sends as its body.
 */
public class ImportJobRequest private constructor(builder: Builder) {
    public val roleArn: String? = builder.roleArn
    public val s3Url: String? = builder.s3Url
    /**
     * The SDK types format with its Format enumeration. Here it is a plain String, and the
     * serializer writes whatever text it holds.
     */
    public val format: String? = builder.format
    public val defineSegment: Boolean? = builder.defineSegment
    public val registerEndpoints: Boolean? = builder.registerEndpoints
    public val externalId: String? = builder.externalId
    public val segmentId: String? = builder.segmentId
    public val segmentName: String? = builder.segmentName
    override fun toString(): String = "ImportJobRequest(roleArn=$roleArn, s3Url=$s3Url, format=$format, defineSegment=$defineSegment, registerEndpoints=$registerEndpoints, externalId=$externalId, segmentId=$segmentId, segmentName=$segmentName)"
    @SdkDsl
    public class Builder {
        public var roleArn: String? = null
        public var s3Url: String? = null
        public var format: String? = null
        public var defineSegment: Boolean? = null
        public var registerEndpoints: Boolean? = null
        public var externalId: String? = null
        public var segmentId: String? = null
        public var segmentName: String? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): ImportJobRequest = ImportJobRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ImportJobRequest = Builder().apply(block).build()
    }
}

/**
 * The in-app template that CreateInAppTemplate sends as its body.
 */
public class InAppTemplateRequest private constructor(builder: Builder) {
    /**
     * The SDK types layout with its Layout enumeration, and its body also has a content list of
     * message parts. Here layout is a plain String and content is absent.
     */
    public val layout: String? = builder.layout
    public val customConfig: Map<String, String>? = builder.customConfig
    public val templateDescription: String? = builder.templateDescription
    public val tags: Map<String, String>? = builder.tags
    override fun toString(): String = "InAppTemplateRequest(layout=$layout, customConfig=$customConfig, templateDescription=$templateDescription, tags=$tags)"
    @SdkDsl
    public class Builder {
        public var layout: String? = null
        public var customConfig: Map<String, String>? = null
        public var templateDescription: String? = null
        public var tags: Map<String, String>? = null
        @PublishedApi internal constructor()
        @PublishedApi internal fun build(): InAppTemplateRequest = InAppTemplateRequest(this)
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InAppTemplateRequest = Builder().apply(block).build()
    }
}
