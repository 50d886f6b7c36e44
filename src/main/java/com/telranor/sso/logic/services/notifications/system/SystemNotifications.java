/*
 * Turns AppNotification objects into Android system notifications on one high-importance channel.
 * The constructor registers the notification group and channel. After that, prepareNotification
 * downloads an image with Volley, checks the user's per-subtype preferences through shouldShow,
 * and passes the notification and bitmaps to showSystemNotification. That method builds the
 * notification, attaches a tap intent that opens StartScreen, and posts it. The Context and
 * NotificationManager captured at construction are used by every later call.
 */
package com.telranor.sso.logic.services.notifications.system;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.NotificationsConfig;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.models.AppNotification;
import com.telranor.sso.logic.models.NotificationsPreferences;
import com.telranor.sso.logic.prefs.AppPreferences;

public class SystemNotifications {
    private final Context context;
    private final NotificationManager notificationManager;

    /**
     * Group and channel setup runs on every construction. Registering an existing channel ID again
     * keeps the user's own settings for that channel, so repeated construction is harmless.
     */
    public SystemNotifications(Context context) {
        this.context = context;
        notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

        // The group is registered before the channel so the channel can be assigned to it through
        // setGroup.
        initGroup(getNotificationManager(), NotificationsConfig.Group.GENERAL.getId(), NotificationsConfig.Group.GENERAL.getName(getContext()));

        initChannel(getNotificationManager(), NotificationsConfig.Group.GENERAL.getId(),
                NotificationsConfig.Channel.GENERAL_INFO.getId(), NotificationsConfig.Channel.GENERAL_INFO.getName(getContext()));

    }

    private void initGroup(NotificationManager notificationManager, String groupId, String groupName) {
        // Channel groups and channels exist only from Android O (API 26). On older versions this
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupName));
        }
    }

    private void initChannel(NotificationManager notificationManager, String groupId, String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH, lights and badge apply to every notification posted to this channel
            // on Android O and later. On those versions the user can later override these
            // settings, and the app cannot change them again for the same channel ID.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setGroup(groupId);
            notificationChannel.setDescription(getContext().getString(R.string.notifications_match_info));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Works asynchronously: it returns once the image request is queued, and the notification is
     * posted later from a Volley callback. A null notification does nothing.
     */
    public void prepareNotification(final AppNotification notification) {
        if (notification != null) {
            final String imageUrl = notification.getImageUrl();
            final String logoBranding = BaseBinding.getLogoBranding(false);
            // With an image URL, the request is for that URL with a 1024x512 bound. Without one,
            // the branding logo is fetched with a 512x256 bound.
            final String url = !TextUtils.isEmpty(imageUrl) ? imageUrl : logoBranding;
            final int requestWidth = !TextUtils.isEmpty(imageUrl) ? 1024 : 512;
            final int requestHeight = TextUtils.isEmpty(imageUrl) ? 256 : 512;

            // Each call creates its own queue, and each callback stops that queue once its single
            // request has finished.
            final RequestQueue queue = Volley.newRequestQueue(getContext());
            ImageRequest request =
                    new ImageRequest(
                            url,
                            response -> {
                                // The downloaded bitmap always becomes the large icon. It becomes
                                // the big picture only when it came from the notification's own
                                // image URL, not from the logo fallback.
                                if (shouldShow(notification)) {
                                    showSystemNotification(getContext(), getNotificationManager(), notification, response, !TextUtils.isEmpty(imageUrl) ? response : null);
                                }
                                queue.stop();
                            },
                            requestWidth,
                            requestHeight,
                            ImageView.ScaleType.CENTER_INSIDE,
                            Bitmap.Config.RGB_565,
                            error -> {
                                // On a download failure, the launcher icon is used as the large
                                // icon and no big picture is set, so the notification is still
                                // shown.
                                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
                                if (shouldShow(notification)) {
                                    showSystemNotification(getContext(), getNotificationManager(), notification, bitmap, null);
                                }
                                queue.stop();
                            });
            queue.add(request);
        }
    }

    /**
     * Maps the notification subtype to its matching preference toggle. Preferences are read at
     * callback time, so a change made while the image downloads is respected.
     */
    private boolean shouldShow(AppNotification notification) {
        NotificationsPreferences preferences = AppPreferences.getInstance().getNotificationsPreferences();

        final String subtype = notification != null ? notification.getSubtype() : "";
        if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.CLUB_NEWS.getId())) {
            return preferences.getClubNews();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.CLUB_OFFERS_DISCOUNT.getId())) {
            return preferences.getClubOffersDiscount();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.EVENT_START.getId())) {
            return preferences.getEventStart();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.EVENT_END.getId())) {
            return preferences.getEventEnd();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.EVENT_SCORE.getId())) {
            return preferences.getEventScoreUpdate();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.EVENT_MVP.getId())) {
            return preferences.getEventDefaultMvp();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.EVENT_INFO.getId())) {
            return preferences.getEventInfo();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.GAME_NEW.getId())) {
            return preferences.getGameNewGame();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.GAME_RAFFLE.getId())) {
            return preferences.getGameNewRaffle();
        } else if (subtype != null && subtype.equals(NotificationsConfig.SubTypes.GAME_REMINDER.getId())) {
            return preferences.getGameReminder();
        }

        // A null subtype, or any subtype not listed above, is shown by default.
        return true;
    }

    /**
     * icon becomes the large icon; image, when non-null, switches the layout to an expanded
     * picture.
     */
    private void showSystemNotification(Context context, NotificationManager notificationManager, AppNotification notification, Bitmap icon, Bitmap image) {
        if (notification != null) {
            final Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The tag and id together identify the posted notification. Posting again with the
            // same pair replaces the earlier one instead of adding another.
            final int notificationId = NotificationsConfig.getNotificationId(notification);
            final String notificationTag = NotificationsConfig.getNotificationTag(notification);
            final String title = NotificationsConfig.getNotificationTitle(notification);
            final String message = NotificationsConfig.getNotificationBody(notification);

            // Priority, lights, sound and defaults set here take effect only below Android O. From
            // O onward, the channel's settings decide these.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NotificationsConfig.Channel.GENERAL_INFO.getId())
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setLights(Color.BLUE, 500, 500)
                    .setColor(ContextCompat.getColor(context, R.color.primary))
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setSound(notificationSound)
                    .setContentTitle(title)
                    .setContentText(message);

            if (icon != null) {
                notificationBuilder.setLargeIcon(icon);
            }

            if (image != null) {
                notificationBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .setSummaryText(message)
                                .bigLargeIcon(icon)
                                .bigPicture(image)
                );
            } else {
                // Without a picture, BigTextStyle lets a long message expand instead of being cut
                // to one line.
                notificationBuilder.setStyle(
                        new NotificationCompat.BigTextStyle()
                                .bigText(message)
                );
            }

            Intent intent = new Intent(context, StartScreen.class);
            // These flags clear any existing task and start StartScreen fresh, carrying the
            // notification as an extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("EXTRA_NOTIFICATION", notification);

            // Using notificationId as the request code keeps PendingIntents for different ids
            // separate. FLAG_UPDATE_CURRENT then replaces the extras only for an intent with the
            // same id. FLAG_IMMUTABLE is required from Android 12.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(pendingIntent);

            notificationManager.notify(notificationTag, notificationId, notificationBuilder.build());
        }
    }

    private Context getContext() {
        return context;
    }

    private NotificationManager getNotificationManager() {
        return notificationManager;
    }
}
