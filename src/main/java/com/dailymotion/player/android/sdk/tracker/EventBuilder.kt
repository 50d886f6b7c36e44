package com.dailymotion.player.android.sdk.tracker

import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.os.Build.MANUFACTURER
import android.os.Build.MODEL
import android.os.Build.VERSION.SDK_INT
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Class dedicated to create a payload used by [TrackerEvent] instances to track data to an endpoint.
 *
 * @property context The Android app context.
 * @property playerViewId Unique ID of the player view that triggers the events.
 * @property playerId Unique ID of the player id so you know what player is used.
 * @property videoId Nullable unique ID of the played video to bind the event to.
 */
internal class EventBuilder(
    context: Context,
    private val playerViewId: String,
    private val playerId: String,
    private val videoId: String?
) {
    /**
     * The application context is kept so a builder never holds on to an Activity.
     */
    private val appContext = context.applicationContext
    /**
     * Replaced on every initEvent call, so each payload reflects only the latest event.
     */
    var eventData = JSONObject()

    /**
     * Assembles all the data together in a spec defined event data.
     *
     * @param name The event name displayed in sub name.
     * @param createdTs The time when event was created.
     *
     * @return An event instance with inserted data.
     */
    fun initEvent(name: String, createdTs: Long): EventBuilder {
        // A fresh object each call, which keeps fields from an earlier event out of this one.
        eventData = JSONObject().apply {
            put("created_ts", createdTs)

            put("extra", JSONObject().apply {
                put("subname", name)
            })

            put("native_sdk", JSONObject().apply {
                put("player_view_instance_id", playerViewId)
                put("is_using_ads_sdk", Dailymotion.isAdsSdkAvailable())
                put("is_using_cast_sdk", Dailymotion.isCastSdkAvailable())

                // Any version string containing "snapshot" is labelled "release-snapshot"; every
                // other one is "release-prod". The check is case-sensitive.
                Dailymotion.version().let { version ->
                    put("sdk_version", version)

                    ("release-${if (!version.contains("snapshot")) "prod" else "snapshot"}")
                        .let { labelType ->
                            put("sdk_label", labelType)
                        }
                }
                // Sent as a string, for example "33", not as a number.
                put("os_sdk_version", SDK_INT.toString())
            })

            put("app", JSONObject().apply {
                put("id", appContext.packageName)
                put("is_native", true)
                put("type", "AndroidApp")
            })

            (if (appContext.resources.getBoolean(R.bool.dm_sdk_player_android_sdk_is_tablet_device))
                "tablet"
            else
                "mobile").let { deviceType ->

                appContext.resources.displayMetrics.heightPixels.let { height ->
                    appContext.resources.displayMetrics.widthPixels.let { width ->
                        JSONObject().apply {
                            put("type", deviceType)
                            put("height", height)
                            put("width", width)
                            put("manufacturer", MANUFACTURER)
                            put("model", MODEL)
                        }
                    }
                }
            }.let {
                put("device", it)
            }

            put("player", JSONObject().apply {
                put("api", "nativeBridge")
                put("pubtool", "androidSdk")
                put("type", "photon")
                put("settings", JSONObject().apply {
                    put("id", playerId)
                })
            })

            // The "video" key is left out entirely when no video id is known.
            videoId?.let {
                put("video", JSONObject().apply {
                    put("id", it)
                })
            }

            (appContext.getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager)
                .let { connectivityManager ->
                    connectivityManager?.activeNetworkInfo?.type.let { type ->
                        when (type) {
                            // Both constants and activeNetworkInfo are deprecated, but still work
                            // here; any other network type, or no network, gives null.
                            ConnectivityManager.TYPE_WIFI -> "wifi"
                            ConnectivityManager.TYPE_MOBILE -> "cellular"
                            else -> null
                        }
                    }
                }.let {
                    put("browser", JSONObject().apply {
                        put("os_family", "Android")
                        // When the value is null, JSONObject.put removes the key, so the field is
                        // left out rather than sent as null.
                        put("effective_connection_type", it) //wifi or cellular
                    })
                }
        }
        return this
    }

    /**
     * Returns created json payload based on event data defined before.
     *
     * @return Generated event as a json object.
     */
    fun toJson(): JSONObject {
        // The envelope wraps the event data as the single "dev_monitor" event, and sent_ts is
        // taken at serialization time.
        return JSONObject().also {
            it.put("channel", "player")
            it.put("edward", "1.1")
            it.put("sent_ts", System.currentTimeMillis())
            it.put("events", JSONArray().apply {
                put(JSONObject().apply {
                    put("name", "dev_monitor")
                    put("version", "1.0")
                    put("data", eventData)
                })
            })
        }
    }
}
