/*
 * Builds, as org.json objects, the configuration the Amplify libraries are started with, deriving
 * every endpoint from one base URL read once when the singleton is first touched.
 * getAWSConfiguration nests getApiConfiguration under the api category. It wraps each category's
 * settings in a plugins object through the private helpers, all in one fixed region.
 */
package com.telranor.sso.logic.services.amplify

import com.amazonaws.regions.Regions
import com.telranor.sso.AppApplication
import com.telranor.sso.R
import org.json.JSONObject

/**
 * Process-wide holder of the AWS settings: the region, and the endpoints of the three named APIs,
 * of sign-in, storage and the API Gateway, all under one back-end base URL. That URL is the
 * string resource backend_url, unless the system property backend.url gives another.
 */
class AmplifyConfig private constructor() {

    /**
     * Read once, on first use of instance, which needs AppApplication.instance to be set by then.
     * A blank property falls back to the resource. Trailing slashes are trimmed, so a base ending
     * in a slash yields the same endpoints, such as backendUrl followed by /auth, with no double
     * slash.
     */
    val backendUrl: String = (System.getProperty("backend.url")?.takeIf { it.isNotBlank() }
        ?: AppApplication.instance.getString(R.string.backend_url)).trimEnd('/')

    val region: Regions = Regions.EU_WEST_1

    val authEndpoint: String
        get() = "$backendUrl/auth"

    val gatewayEndpoint: String
        get() = "$backendUrl/gateway"

    /**
     * The API plugin's configuration: the two REST APIs and the GraphQL API, by the names BaseAPI
     * uses.
     */
    fun getApiConfiguration(): JSONObject = JSONObject()
        .put(API_REST, api("REST", "$backendUrl/rest", "AWS_IAM"))
        .put(API_TICKETS, api("REST", "$backendUrl/tickets", "AWS_IAM"))
        .put(API_GRAPH, api("GraphQL", "$backendUrl/graphql", "AMAZON_COGNITO_USER_POOLS"))

    /**
     * The whole Amplify configuration: a section per category, each naming its plugin's settings.
     */
    fun getAWSConfiguration(): JSONObject = JSONObject()
        .put("UserAgent", "aws-amplify-cli/2.0")
        .put("Version", "1.0")
        .put("api", plugins("awsAPIPlugin", getApiConfiguration()))
        .put("auth", plugins("awsCognitoAuthPlugin", JSONObject()
            .put("CognitoUserPool", JSONObject()
                .put("Default", JSONObject()
                    .put("Region", region.getName())
                    .put("Endpoint", authEndpoint)))))
        .put("storage", plugins("awsS3StoragePlugin", JSONObject()
            .put("region", region.getName())
            .put("endpoint", "$backendUrl/s3")))
        .put("analytics", plugins("awsPinpointAnalyticsPlugin", JSONObject()
            .put("pinpointAnalytics", JSONObject().put("region", region.getName()))))

    /**
     * Every API entry shares the config's region; only the type, endpoint and authorization mode
     * differ.
     */
    private fun api(endpointType: String, endpoint: String, authorizationType: String): JSONObject =
        JSONObject()
            .put("endpointType", endpointType)
            .put("endpoint", endpoint)
            .put("region", region.getName())
            .put("authorizationType", authorizationType)

    /**
     * Gives {"plugins": {pluginKey: configuration}}, the shape each category section takes.
     */
    private fun plugins(pluginKey: String, configuration: JSONObject): JSONObject =
        JSONObject().put("plugins", JSONObject().put(pluginKey, configuration))

    companion object {
        private const val API_REST = "bFanRestApi"
        private const val API_TICKETS = "bFanTicketsRestApi"
        private const val API_GRAPH = "bFanGraphApi"

        // Created on first access under Kotlin's default synchronized lazy, so the backend URL
        // stays fixed from then on.
        val instance: AmplifyConfig by lazy { AmplifyConfig() }
    }
}
