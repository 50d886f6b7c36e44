package com.telranor.sso.gui.screens.video;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

/**
 * Static helpers that create notification channels and channel groups by calling their
 * constructors.
 */
public final class VideoScreen$$ExternalSyntheticApiModelOutline0 {

    public static NotificationChannel m(String channelID, CharSequence channelName, int importance) {
        return new NotificationChannel(channelID, channelName, importance);
    }

    public static NotificationChannelGroup m(String groupID, CharSequence channelGroupName) {
        return new NotificationChannelGroup(groupID, channelGroupName);
    }
}
