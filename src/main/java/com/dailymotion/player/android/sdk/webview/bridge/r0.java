/*
 * Declares an interface with no methods; t implements it.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public interface r0 {
}
