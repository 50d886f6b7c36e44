package aws.sdk.kotlin.services.pinpoint.model

/**
 * Specifies the settings for a treatment—called a *variation* in the console— that appears in an A/B test of a campaign.
 */
public class WriteTreatmentResource private constructor(builder: Builder) {
    /**
     * The delivery configuration settings for sending the treatment through a custom channel.
     */
    public val customDeliveryConfiguration: aws.sdk.kotlin.services.pinpoint.model.CustomDeliveryConfiguration? = builder.customDeliveryConfiguration

    /**
     * The message configuration settings for the treatment.
     */
    public val messageConfiguration: aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration? = builder.messageConfiguration

    /**
     * The schedule settings for the treatment.
     */
    public val schedule: aws.sdk.kotlin.services.pinpoint.model.Schedule? = builder.schedule

    /**
     * The allocated percentage of users (segment members) who're randomly assigned to the treatment.
     */
    public val sizePercent: kotlin.Int? = builder.sizePercent

    /**
     * The message template to use for the treatment.
     */
    public val templateConfiguration: aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration? = builder.templateConfiguration

    /**
     * The custom description of the treatment.
     */
    public val treatmentDescription: kotlin.String? = builder.treatmentDescription

    /**
     * A custom name for the treatment.
     */
    public val treatmentName: kotlin.String? = builder.treatmentName

    /**
     * Every field is printed in declaration order; nulls appear as "null" and nested values use
     * their own toString.
     */
    public override fun toString(): String = buildString {
        append("WriteTreatmentResource(")
        append("customDeliveryConfiguration=$customDeliveryConfiguration,")
        append("messageConfiguration=$messageConfiguration,")
        append("schedule=$schedule,")
        append("sizePercent=$sizePercent,")
        append("templateConfiguration=$templateConfiguration,")
        append("treatmentDescription=$treatmentDescription,")
        append("treatmentName=$treatmentName)")
    }

    /**
     * Folds the seven fields in declaration order with multiplier 31, counting a null as 0 and
     * adding sizePercent's raw value. With only sizePercent = 50 set, the result is 50 * 31^3 =
     * 1489550. Int overflow wraps silently.
     */
    public override fun hashCode(): Int {
        var result = customDeliveryConfiguration?.hashCode() ?: 0
        result = 31 * result + (messageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (sizePercent ?: 0)
        result = 31 * result + (templateConfiguration?.hashCode() ?: 0)
        result = 31 * result + (treatmentDescription?.hashCode() ?: 0)
        result = 31 * result + (treatmentName?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same seven fields as hashCode, so equal instances hash alike. A new field must
     * be added to toString, hashCode, equals and the Builder copy constructor together.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or an instance of another runtime class is never equal.
        if (javaClass != other?.javaClass) return false

        other as WriteTreatmentResource

        if (customDeliveryConfiguration != other.customDeliveryConfiguration) return false
        if (messageConfiguration != other.messageConfiguration) return false
        if (schedule != other.schedule) return false
        if (sizePercent != other.sizePercent) return false
        if (templateConfiguration != other.templateConfiguration) return false
        if (treatmentDescription != other.treatmentDescription) return false
        if (treatmentName != other.treatmentName) return false

        return true
    }

    /**
     * Builder(this) carries each field over by reference, so nested objects are shared with this
     * instance. The block then overrides only the fields it sets.
     */
    public fun copy(block: Builder.() -> Unit = {}): WriteTreatmentResource = Builder(this).apply(block).build()

    public companion object {
        // Supports the WriteTreatmentResource { ... } form. Because this is inline, it can only
        // reach Builder members that are public or @PublishedApi.
        public inline operator fun invoke(block: Builder.() -> Unit): WriteTreatmentResource = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The delivery configuration settings for sending the treatment through a custom channel.
         */
        public var customDeliveryConfiguration: aws.sdk.kotlin.services.pinpoint.model.CustomDeliveryConfiguration? = null

        /**
         * The message configuration settings for the treatment.
         */
        public var messageConfiguration: aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration? = null

        /**
         * The schedule settings for the treatment.
         */
        public var schedule: aws.sdk.kotlin.services.pinpoint.model.Schedule? = null

        /**
         * The allocated percentage of users (segment members) who're randomly assigned to the treatment.
         */
        public var sizePercent: kotlin.Int? = null

        /**
         * The message template to use for the treatment.
         */
        public var templateConfiguration: aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration? = null

        /**
         * The custom description of the treatment.
         */
        public var treatmentDescription: kotlin.String? = null

        /**
         * A custom name for the treatment.
         */
        public var treatmentName: kotlin.String? = null

        public constructor()

        /**
         * Seeds a builder from an existing instance so that copy starts from its current values.
         */
        @PublishedApi
        internal constructor(x: WriteTreatmentResource) : this() {
            this.customDeliveryConfiguration = x.customDeliveryConfiguration
            this.messageConfiguration = x.messageConfiguration
            this.schedule = x.schedule
            this.sizePercent = x.sizePercent
            this.templateConfiguration = x.templateConfiguration
            this.treatmentDescription = x.treatmentDescription
            this.treatmentName = x.treatmentName
        }

        @PublishedApi
        internal fun build(): WriteTreatmentResource = WriteTreatmentResource(this)

        /**
         * Returns the same builder with every field, including nulls, left as set.
         */
        internal fun correctErrors(): Builder {
            return this
        }

        /**
         * The delivery configuration settings for sending the treatment through a custom channel.
         */
        public inline fun customDeliveryConfiguration(block: aws.sdk.kotlin.services.pinpoint.model.CustomDeliveryConfiguration.Builder.() -> kotlin.Unit) {
        	// Replaces any earlier value wholesale. A second call discards the first and does not
        	// merge into it; the same holds for the other nested setters.
        	this.customDeliveryConfiguration = aws.sdk.kotlin.services.pinpoint.model.CustomDeliveryConfiguration.invoke(block)
        }

        /**
         * The message configuration settings for the treatment.
         */
        public inline fun messageConfiguration(block: aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration.Builder.() -> kotlin.Unit) {
        	this.messageConfiguration = aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration.invoke(block)
        }

        /**
         * The schedule settings for the treatment.
         */
        public inline fun schedule(block: aws.sdk.kotlin.services.pinpoint.model.Schedule.Builder.() -> kotlin.Unit) {
        	this.schedule = aws.sdk.kotlin.services.pinpoint.model.Schedule.invoke(block)
        }

        /**
         * The message template to use for the treatment.
         */
        public inline fun templateConfiguration(block: aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration.Builder.() -> kotlin.Unit) {
        	this.templateConfiguration = aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration.invoke(block)
        }
    }
}
