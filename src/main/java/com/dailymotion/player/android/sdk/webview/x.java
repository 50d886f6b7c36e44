/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.dailymotion.player.android.sdk.webview;

public final class x {
}
