package com.dailymotion.player.android.sdk;

/**
 * Declares no members, so g0 implements it without adding methods.
 */
public interface PlayerSetupCallback {
}
