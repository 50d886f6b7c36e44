/*
 * Receives FCM messages, turns the app's own JSON payloads into AppNotification objects and
 * decides whether to show them. onMessageReceived ignores messages whose data has a com.batch key
 * and parses the rest with addGetPreparedNotification. It then applies two special cases before
 * passing the result to SystemNotifications. A raffle-win prize is posted on the app bus when the
 * app is in the foreground, with no system notification; otherwise it is saved to preferences and
 * still shown. A business-conversation message is dropped when that conversation is already on
 * screen. One SystemNotifications instance, created in onCreate, serves every message.
 */
package com.telranor.sso.logic.services.notifications.fcm;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.telranor.sso.config.internal.NotificationsConfig;
import com.telranor.sso.gui.screens.business.conversation.BusinessConversationScreen;
import com.telranor.sso.logic.models.AppNotification;
import com.telranor.sso.logic.models.AppNotificationData;
import com.telranor.sso.logic.models.AppNotificationDataCustom;
import com.telranor.sso.logic.models.RaffleWinPrize;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.notifications.system.SystemNotifications;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public class FireBaseFCMService extends FirebaseMessagingService {

    /**
     * Stays null until onCreate runs, which is why onMessageReceived checks it before use.
     */
    private SystemNotifications systemNotifications;


    private SystemNotifications getSystemNotifications() {
        return systemNotifications;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once from the application context and reused for every message this service
        // instance handles.
        systemNotifications = new SystemNotifications(getApplicationContext());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils.i("FCM onMessageReceived:\n" + remoteMessage.getData());
        //Batch notifications are ignored; only SSO custom notifications are handled.
        if (!remoteMessage.getData().containsKey("com.batch")) {
            // A null result means the payload could not be parsed, and nothing is shown.
            AppNotification appNotification = addGetPreparedNotification(remoteMessage);
            if (appNotification != null) {
                //Check special actions
                String action = appNotification.getClickAction();
                if (action != null && action.equals(NotificationsConfig.Actions.RAFFLE_WIN.getType())) {
                    //It is a new prize. Send this info over the Android app.
                    if (appNotification.getData() != null && !TextUtils.isEmpty(appNotification.getData().getPrizeId())) {
                        RaffleWinPrize raffleWinPrize = new RaffleWinPrize();
                        raffleWinPrize.setPrizeId(appNotification.getData().getPrizeId());
                        raffleWinPrize.setPrizeName(appNotification.getData().getPrizeName());
                        raffleWinPrize.setRedeemId(appNotification.getData().getRedeemId());
                        //..or send as global event,....
                        if (isAppForeground()) {
                            AppBusProvider.Companion.getInstance().postObject(raffleWinPrize);
                            return;
                        } else {
                            //..or store in prefs,.....
                            AppPreferences.getInstance().setShowWinPrize(raffleWinPrize);
                        }
                    }
                }

                //Open Business Conversation
                if (action != null && action.equals(NotificationsConfig.Actions.OPEN_BUSINESS_CONVERSATION.getType())) {
                    //Skip the notification if that conversation is already open
                    String notificationConvId = appNotification.getData() != null ? appNotification.getData().getConversationId() : null;
                    // The open conversation id is known only when the top activity is a
                    // BusinessConversationScreen; for any other screen it stays null.
                    Activity activity = ActivityUtils.getTopActivity();
                    String currentConvId = null;
                    if (activity instanceof BusinessConversationScreen) {
                        currentConvId = ((BusinessConversationScreen) activity).getConversationId();
                    }
                    // Both ids must be non-null and equal to suppress the message: notification
                    // "c1" with screen "c1" returns here, "c1" with "c2" is shown. A missing
                    // conversation_id parses as "", not null.
                    if (notificationConvId != null &&
                            currentConvId != null &&
                            notificationConvId.equals(currentConvId)){
                        return;
                    }
                }

                // Guards against a message arriving before onCreate has set the field.
                if (getSystemNotifications() != null) {
                    getSystemNotifications().prepareNotification(appNotification);
                }
            }
        }
    }


    /**
     * Builds an AppNotification from the message data map, reading the "notification" and "data"
     * entries as JSON object strings.
     */
    private AppNotification addGetPreparedNotification(RemoteMessage remoteMessage) {
        //For custom SSO notifications (not Batch)
        if (remoteMessage != null) {
            try {
                Gson gson = new Gson();
                // A missing entry makes requireNonNull throw and bad JSON throws JSONException.
                // The catch below handles both, so the method returns null.
                JSONObject notification = new JSONObject(Objects.requireNonNull(remoteMessage.getData().get("notification")));
                JSONObject data = new JSONObject(Objects.requireNonNull(remoteMessage.getData().get("data")));

                //Notification:
                String notificationTitle = notification.has("title") ? notification.getString("title").replace("null", "") : "";
                String notificationTitleLocKey = notification.has("titleLocKey") ? notification.getString("titleLocKey").replace("null", "") : "";
                // Localization args arrive as JSON arrays; they are turned back into text and read
                // by Gson as a List<String>. They stay null when the key is absent, while string
                // fields default to "".
                List<String> notificationTitleLocArgs = notification.has("titleLocArgs") ? gson.fromJson(notification.getJSONArray("titleLocArgs").toString(), new TypeToken<List<String>>() {
                }.getType()) : null;
                // As with every string field here, replace removes each "null" substring, so a
                // value sent as "null" becomes "".
                String notificationBody = notification.has("body") ? notification.getString("body").replace("null", "") : "";
                String notificationBodyLocKey = notification.has("bodyLocKey") ? notification.getString("bodyLocKey").replace("null", "") : "";
                List<String> notificationBodyLocArgs = notification.has("bodyLocArgs") ? gson.fromJson(notification.getJSONArray("bodyLocArgs").toString(), new TypeToken<List<String>>() {
                }.getType()) : null;
                String notificationClickAction = notification.has("clickAction") ? notification.getString("clickAction").replace("null", "") : "";
                String notificationImageUrl = notification.has("imageUrl") ? notification.getString("imageUrl").replace("null", "") : "";
                // type and subtype come from the data object, not the notification object, though
                // both are set on AppNotification itself.
                String notificationType = data.has("type") ? data.getString("type").replace("null", "") : "";
                String notificationSubType = data.has("subtype") ? data.getString("subtype").replace("null", "") : "";

                //Data:
                String dataOrg = data.has("org_id") ? data.getString("org_id").replace("null", "") : "";
                String dataIdentity = data.has("identity_id") ? data.getString("identity_id").replace("null", "") : "";
                String dataGameId = data.has("game_id") ? data.getString("game_id").replace("null", "") : "";
                String dataEventId = data.has("event_id") ? data.getString("event_id").replace("null", "") : "";
                String dataConversationId = data.has("conversation_id") ? data.getString("conversation_id").replace("null", "") : "";
                String dataPrizeId = data.has("prize_id") ? data.getString("prize_id").replace("null", "") : "";
                String dataPrizeName = data.has("prize_name") ? data.getString("prize_name").replace("null", "") : "";
                String dataRedeemId = data.has("redeem_id") ? data.getString("redeem_id").replace("null", "") : "";

                //Custom
                JSONObject notificationDeeplinkParent = data.has("deeplink") ? data.getJSONObject("deeplink") : null;
                JSONObject notificationDeeplinkData = notificationDeeplinkParent != null && notificationDeeplinkParent.has("data") ? notificationDeeplinkParent.getJSONObject("data") : null;
                String notificationDeeplinkDataId = notificationDeeplinkData != null && notificationDeeplinkData.has("id") ? notificationDeeplinkData.getString("id").replace("null", "") : "";
                String notificationDeeplinkDataType = notificationDeeplinkData != null && notificationDeeplinkData.has("type") ? notificationDeeplinkData.getString("type").replace("null", "") : "";
                String notificationDeeplinkDataSection = notificationDeeplinkData != null && notificationDeeplinkData.has("section") ? notificationDeeplinkData.getString("section").replace("null", "") : "";
                String notificationDeeplinkDataStatus = notificationDeeplinkData != null && notificationDeeplinkData.has("status") ? notificationDeeplinkData.getString("status").replace("null", "") : "";
                String notificationDeeplinkDataTab = notificationDeeplinkData != null && notificationDeeplinkData.has("tab") ? notificationDeeplinkData.getString("tab").replace("null", "") : "";
                String notificationDeeplinkDataCategory = notificationDeeplinkData != null && notificationDeeplinkData.has("category") ? notificationDeeplinkData.getString("category").replace("null", "") : "";
                String notificationDeeplinkDataGroup = notificationDeeplinkData != null && notificationDeeplinkData.has("group") ? notificationDeeplinkData.getString("group").replace("null", "") : "";
                String notificationDeeplinkDataProvider = notificationDeeplinkData != null && notificationDeeplinkData.has("provider") ? notificationDeeplinkData.getString("provider").replace("null", "") : "";
                // url is read from the deeplink object itself; the other custom fields come from
                // its nested data object.
                String notificationDeeplinkDataUrl = notificationDeeplinkParent != null && notificationDeeplinkParent.has("url") ? notificationDeeplinkParent.getString("url").replace("null", "") : "";


                AppNotification appNotification = new AppNotification();
                // Each parsed message gets a freshly generated int id.
                appNotification.setId(generateUniqueId());
                appNotification.setTitle(notificationTitle);
                appNotification.setTitleLocKey(notificationTitleLocKey);
                appNotification.setTitleLocArgs(notificationTitleLocArgs);
                appNotification.setBody(notificationBody);
                appNotification.setBodyLocKey(notificationBodyLocKey);
                appNotification.setBodyLocArgs(notificationBodyLocArgs);
                appNotification.setClickAction(notificationClickAction);
                appNotification.setImageUrl(notificationImageUrl);
                appNotification.setType(notificationType);
                appNotification.setSubtype(notificationSubType);

                AppNotificationData appNotificationData = new AppNotificationData();
                appNotificationData.setOrgId(dataOrg);
                appNotificationData.setIdentityId(dataIdentity);
                appNotificationData.setGameId(dataGameId);
                appNotificationData.setEventId(dataEventId);
                appNotificationData.setConversationId(dataConversationId);
                appNotificationData.setPrizeId(dataPrizeId);
                appNotificationData.setPrizeName(dataPrizeName);
                appNotificationData.setRedeemId(dataRedeemId);

                AppNotificationDataCustom appNotificationDataCustom = new AppNotificationDataCustom();
                appNotificationDataCustom.setId(notificationDeeplinkDataId);
                appNotificationDataCustom.setType(notificationDeeplinkDataType);
                appNotificationDataCustom.setStatus(notificationDeeplinkDataStatus);
                appNotificationDataCustom.setSection(notificationDeeplinkDataSection);
                appNotificationDataCustom.setTab(notificationDeeplinkDataTab);
                appNotificationDataCustom.setCategory(notificationDeeplinkDataCategory);
                appNotificationDataCustom.setUrl(notificationDeeplinkDataUrl);
                appNotificationDataCustom.setGroup(notificationDeeplinkDataGroup);
                appNotificationDataCustom.setProvider(notificationDeeplinkDataProvider);

                // Both nested objects are always set, so callers can read getData() and
                // getDataCustom() without a null check on success.
                appNotification.setData(appNotificationData);
                appNotification.setDataCustom(appNotificationDataCustom);

                return appNotification;
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return null;
    }

    /**
     * Reports whether this app's process runs at foreground importance. A missing ActivityManager
     * or an empty or null process list counts as background.
     */
    private boolean isAppForeground() {
        ActivityManager mActivityManager = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) return false;
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = mActivityManager.getRunningAppProcesses();
        if (runningProcesses != null && !runningProcesses.isEmpty()) {
            Iterator iterator = runningProcesses.iterator();
            ActivityManager.RunningAppProcessInfo info;
            // Steps through the processes until one matches both the foreground importance and
            // this package name; running out of entries returns false.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                info = (ActivityManager.RunningAppProcessInfo) iterator.next();
            } while (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || !info.processName.equals(this.getPackageName()));

            return true;
        } else {
            return false;
        }
    }

    /**
     * Refreshed tokens are not sent from this service; registration goes through FireBaseFCM.
     */
    @Override
    public void onNewToken(String token) {
    }

    /**
     * Hashes a random UUID string and drops the minus sign, so the result is the magnitude of the
     * hash. For example, hash -123456789 becomes "-123456789", then "123456789", then 123456789.
     */
    private int generateUniqueId() {
        String guidPattern = "";
        guidPattern = guidPattern + UUID.randomUUID();
        guidPattern = "" + guidPattern.hashCode();
        return Integer.parseInt(guidPattern.replaceAll("-", ""));
    }
}
