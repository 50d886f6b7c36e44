/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.dailymotion.player.android.sdk.tracker;

public final class j {
}
