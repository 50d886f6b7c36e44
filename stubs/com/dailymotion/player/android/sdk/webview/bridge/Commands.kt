// Stand-in for the Dailymotion player SDK's player commands (the SDK is not served here): the commands sent to the
// JavaScript player, named as the SDK's JsCommand subclasses name them. BridgeMessenger appends no argument for
// BOOL, the boolean value for LONG and the long value for DOUBLE, so each command picks the category that sends its value.
package com.dailymotion.player.android.sdk.webview.bridge

internal class MuteCommand : BridgeCommand(name = "mute", category = CommandCategory.BOOL)

internal class UnmuteCommand : BridgeCommand(name = "unmute", category = CommandCategory.BOOL)

internal class PausePlayerCommand : BridgeCommand(name = "pause", category = CommandCategory.BOOL)

internal class ResumeMessage : BridgeCommand(name = "play", category = CommandCategory.BOOL)

internal class PlayerStateCommand : BridgeCommand(name = "playerstate", category = CommandCategory.BOOL)

internal class ToggleStateMessage : BridgeCommand(name = "notifyFullscreenChanged", category = CommandCategory.BOOL)

internal class SessionStartedEvent : BridgeCommand(name = "nativeChromecastStarted", category = CommandCategory.BOOL)

internal class SessionEndedEvent : BridgeCommand(name = "nativeChromecastStopped", category = CommandCategory.BOOL)

internal class LoopCommand(enabled: Boolean) :
    BridgeCommand(name = "loop", category = CommandCategory.LONG, boolValue = enabled)

internal class SeekMessage(position: Long) :
    BridgeCommand(name = "seek", category = CommandCategory.DOUBLE, longValue = position)

internal class PlaybackSpeedCommand(private val speed: Double) :
    BridgeCommand(name = "speed", category = CommandCategory.RAW) {
    override fun payload(): String = speed.toString()
}
