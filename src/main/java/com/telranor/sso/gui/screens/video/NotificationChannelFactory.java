/*
 * Wraps the NotificationChannel and NotificationChannelGroup constructors in static methods. Both
 * classes exist only from Android API 26, so callers must check the platform level before calling.
 */
package com.telranor.sso.gui.screens.video;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

/**
 * Static helpers that create notification channels and channel groups by calling their
 * constructors.
 */
public final class NotificationChannelFactory {

    public static NotificationChannel newChannel(String channelID, CharSequence channelName, int importance) {
        return new NotificationChannel(channelID, channelName, importance);
    }

    public static NotificationChannelGroup newChannelGroup(String groupID, CharSequence channelGroupName) {
        return new NotificationChannelGroup(groupID, channelGroupName);
    }
}
