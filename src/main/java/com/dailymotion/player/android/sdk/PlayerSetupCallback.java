package com.dailymotion.player.android.sdk;

/**
 * Declares no members, so PlayerSetupAttempt implements it without adding methods.
 */
public interface PlayerSetupCallback {
}
