/*
 * Turns Amplify's Rx API calls into Singles of decoded objects for subclasses, which pick an API
 * name and an operation from the nested enums. REST calls go through getApiObserver, which logs
 * the body in chunks, checks the status code and decodes the body with Gson. GraphQL calls go
 * through getGraphObserver, which turns a response without data into an error. The header and
 * query-parameter helpers return maps for outgoing requests, and both read the orgId field.
 */
package com.telranor.sso.logic.server.api.base

import android.util.Log
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.rx.RxAmplify
import com.telranor.sso.utils.language.AppLocale
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * Base class for Amplify REST and GraphQL API calls.
 */
open class BaseAPI {
    @JvmField
    val orgId = "parisfc"

    fun getOrgId(): String = orgId
    /**
     * Each value is the API name that Amplify looks up in its configuration, so it must match a
     * configured API name.
     */
    enum class API(val value: String) {
        BFAN_REST_API("bFanRestApi"),
        BFAN_GRAPH_API("bFanGraphApi"),
        BFAN_TICKETS_REST_API("bFanTicketsRestApi")
    }

    enum class OPERATION(val value: String) {
        GET("GET"),
        PUT("PUT"),
        POST("POST"),
        DELETE("DELETE"),
        PATCH("PATCH")
    }

    enum class GRAPH_OPERATION(val value: String) {
        QUERY("QUERY"),
        MUTATE("MUTATE")
    }

    object LogResponse {
        fun i(message: String) {
            val tag = "Server Response"
            val chunkSize = 1000 // Adjust chunk size as needed

            // Determine the number of chunks required for the message
            val chunksCount = message.length / chunkSize

            // Iterate over chunks and log each one
            (0..chunksCount).forEach { i ->
                val max = chunkSize * (i + 1)
                // The end index is clamped to the message length. For example, 2500 characters
                // give chunksCount 2, so i runs 0..2 and logs 0–1000, 1000–2000 and 2000–2500.
                val chunk = message.substring(chunkSize * i, if (max >= message.length) message.length else max)
                Log.i(tag, chunk)
            }
        }
    }

    /**
     * Exceptions thrown inside map reach the subscriber as onError. On a successful status the
     * body is logged with the request path, then parsed into responseType by a new Gson instance.
     */
    protected fun <T : Any> getApiObserver(
        api: API,
        operation: OPERATION,
        options: RestOptions,
        responseType: Class<T>
    ): Single<T> {

        return when (operation) {
            OPERATION.GET -> {
                RxAmplify.API.get(api.value, options)
            }

            OPERATION.POST -> {
                RxAmplify.API.post(api.value, options)
            }

            OPERATION.PUT -> {
                RxAmplify.API.put(api.value, options)
            }

            OPERATION.DELETE -> {
                RxAmplify.API.delete(api.value, options)
            }

            OPERATION.PATCH -> {
                RxAmplify.API.patch(api.value, options)
            }
        }.map {
            if (it.code.isSuccessful) {
                it.data?.let { response ->
                    LogResponse.i("Response:\n${options.path}\n${response.asString()}")
                    @Suppress("BlockingMethodInNonBlockingContext")
                    val decoded: T =
                        Gson().fromJson(response.asString(), responseType)
                    // Gson returns null for an empty body, so a successful response with no
                    // content also fails here.
                    decoded ?: throw Exception(
                        "Response is successful but data is null."
                    )
                } ?: throw Exception(
                    "Response is successful but data is null."
                )
            } else {
                // On a failed status the body text becomes the exception message.
                it.data?.let { response ->
                    throw Exception(
                        response.asString()
                    )
                } ?: throw Exception(
                    "Response is not successful and data is null."
                )
            }
        }
    }

    protected fun <T : Any> getGraphObserver(
        api: API,
        operation: GRAPH_OPERATION,
        request: GraphQLRequest<T>
    ): Single<T> {

        return when (operation) {
            GRAPH_OPERATION.QUERY -> {
                RxAmplify.API.query(api.value, request)
            }

            GRAPH_OPERATION.MUTATE -> {
                RxAmplify.API.mutate(api.value, request)
            }
        }.flatMap {
            // Data wins even when errors are also present. Only when data is null does the first
            // error's message become a NullPointerException, or "Data is null" when the error list
            // is empty.
            if (it.data != null) Single.just(it.data)
            else if (it.errors.isNotEmpty())
                Single.error(
                    NullPointerException(it.errors[0].message)
                )
            else Single.error(
                NullPointerException("Data is null")
            )
        }
    }

    private fun getAppInfo(): String {
        val json = JsonObject().apply {
            addProperty("app_version", "6.2.25")
            addProperty("os", "Android")
            addProperty("os_version", "Android ${DeviceUtils.getSDKVersionName()}")
            addProperty("kernel_version", System.getProperty("os.version"))
            addProperty("org_id", orgId)
            addProperty("build_number", 136)
            addProperty("phone_model", DeviceUtils.getModel())
            addProperty("manufacture", DeviceUtils.getManufacturer())
        }
        // Base64 turns the JSON into one header-safe string, which getDefaultHeaders sends as
        // app_info. The app version and build number are literals here, not read from the package.
        return EncodeUtils.base64Encode2String(json.toString().toByteArray())
    }

    protected fun getDefaultHeaders(): Map<String, String> {
        return mutableMapOf(
            "Accept" to "application/json",
            "locale" to AppLocale.getInstance().getLocaleCode(),
            "app_info" to getAppInfo()
        )
    }

    protected fun getDefaultQueryParams(): Map<String, String> {
        return mutableMapOf(
            "org_id" to orgId
        )
    }

    /**
     * Drops null or empty values, so {"a" to "", "b" to "2", "c" to null} becomes {"b" to "2"}.
     * This also narrows the value type to non-null String.
     */
    fun sanitizeParameters(parameters: Map<String, String?>): Map<String, String> {
        return parameters.mapNotNull { (key, value) ->
            if (value.isNullOrEmpty()) null
            else key to value
        }.toMap()
    }
}
