/*
 * Declares an interface with no members for implementers to supply.
 */
package com.dailymotion.player.android.sdk.webview;

public interface l {
}
