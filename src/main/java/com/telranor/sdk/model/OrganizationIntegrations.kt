/*
 * Holds one organization's integration settings: on/off flags, provider names as plain strings,
 * and nested config objects for each integration. The same object is filled from a Firestore
 * document or from Gson JSON using the snake_case keys. It can also be passed between Android
 * components as a Parcelable. Many settings come in pairs, a main key and a matching "_beta" key,
 * kept as separate fields. The class does not relate the two in any way. Every field is nullable
 * and defaults to null, so a key missing from the source stays null, which is distinct from an
 * explicit false.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreExtraProperties
data class OrganizationIntegrations(

    @get:PropertyName("vogo")
    @set:PropertyName("vogo")
    @SerializedName("vogo") var vogo: Boolean? = null,

    @get:PropertyName("yppa")
    @set:PropertyName("yppa")
    @SerializedName("yppa") var yppa: Boolean? = null,

    @get:PropertyName("digifood")
    @set:PropertyName("digifood")
    @SerializedName("digifood") var digifood: Boolean? = null,

    @get:PropertyName("digifood_config")
    @set:PropertyName("digifood_config")
    @SerializedName("digifood_config")
    var digifoodConfig: OrganizationDigiFood? = null,

    @get:PropertyName("ticketing")
    @set:PropertyName("ticketing")
    @SerializedName("ticketing") var ticketing: Boolean? = null,

    @get:PropertyName("ticketing_beta")
    @set:PropertyName("ticketing_beta")
    @SerializedName("ticketing_beta") var ticketingBeta: Boolean? = null,

    @get:PropertyName("ticketing_works_with_sso")
    @set:PropertyName("ticketing_works_with_sso")
    @SerializedName("ticketing_works_with_sso") var ticketingWorksWithSso: Boolean? = null,

    @get:PropertyName("ticketing_provider")
    @set:PropertyName("ticketing_provider")
    @SerializedName("ticketing_provider")

    var ticketingProvider: String? = null,

    @get:PropertyName("sso_mode")
    @set:PropertyName("sso_mode")
    @SerializedName("sso_mode")

    var ssoMode: String? = null,

    @get:PropertyName("sso_mode_beta")
    @set:PropertyName("sso_mode_beta")
    @SerializedName("sso_mode_beta")
    var ssoModeBeta: String? = null,

    @get:PropertyName("sso_provider")
    @set:PropertyName("sso_provider")
    @SerializedName("sso_provider")

    var ssoProvider: String? = null,

    @get:PropertyName("sso_provider_beta")
    @set:PropertyName("sso_provider_beta")
    @SerializedName("sso_provider_beta")

    var ssoProviderBeta: String? = null,

    @get:PropertyName("force_login_lowercase")
    @set:PropertyName("force_login_lowercase")
    @SerializedName("force_login_lowercase") var forceLoginLowercase: Boolean? = null,

    @get:PropertyName("vogo_config")
    @set:PropertyName("vogo_config")
    @SerializedName("vogo_config")

    var vogoConfig: VogoConfig? = null,

    @get:PropertyName("bees")
    @set:PropertyName("bees")
    @SerializedName("bees") var bees: Boolean? = null,

    @get:PropertyName("bees_config")
    @set:PropertyName("bees_config")
    @SerializedName("bees_config")

    var beesConfig: BeesConfig? = null,

    @get:PropertyName("ticketing_profile_enabled")
    @set:PropertyName("ticketing_profile_enabled")
    @SerializedName("ticketing_profile_enabled") var ticketingProfileEnabled: Boolean? = null,

    @get:PropertyName("bfan_sso_config")
    @set:PropertyName("bfan_sso_config")
    @SerializedName("bfan_sso_config")
    var bfanSsoConfig: BFanSSOConfig? = null,

    @get:PropertyName("bfan_sso_config_beta")
    @set:PropertyName("bfan_sso_config_beta")
    @SerializedName("bfan_sso_config_beta")
    var bfanSsoConfigBeta: BFanSSOConfig? = null,

    @get:PropertyName("keycloak_config")
    @set:PropertyName("keycloak_config")
    @SerializedName("keycloak_config")
    var keycloakConfig: KeycloakConfig? = null,

    @get:PropertyName("reach5_config")
    @set:PropertyName("reach5_config")
    @SerializedName("reach5_config")
    var reach5Config: Reach5Config? = null,

    @get:PropertyName("bfan_sso")
    @set:PropertyName("bfan_sso")
    @SerializedName("bfan_sso") var bfanSso: Boolean? = null,

    @get:PropertyName("bfan_sso_beta")
    @set:PropertyName("bfan_sso_beta")
    @SerializedName("bfan_sso_beta") var bfanSsoBeta: Boolean? = null,

    @get:PropertyName("reach5")
    @set:PropertyName("reach5")
    @SerializedName("reach5") var reach5: Boolean? = null,

    @get:PropertyName("reach5_beta")
    @set:PropertyName("reach5_beta")
    @SerializedName("reach5_beta")
    var reach5Beta: Boolean? = null,

    @get:PropertyName("keycloak")
    @set:PropertyName("keycloak")
    @SerializedName("keycloak") var keycloak: Boolean? = null,

    @get:PropertyName("keycloak_beta")
    @set:PropertyName("keycloak_beta")
    @SerializedName("keycloak_beta")
    var keycloakBeta: Boolean? = null,

    @get:PropertyName("consents_provider")
    @set:PropertyName("consents_provider")
    @SerializedName("consents_provider")
    var consentsProvider: String? = null,

    @get:PropertyName("consents_provider_config")
    @set:PropertyName("consents_provider_config")
    @SerializedName("consents_provider_config")
    var consentsProviderConfig: ConsentsProviderConfig? = null

) : Parcelable
