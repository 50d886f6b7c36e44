/*
 * Turns an incoming AppNotification into what the system notification shows and where a tap on it
 * leads. Static helpers derive an id, a grouping tag, a title and a body; title and body resolve
 * localization keys against app string resources and format them with the given arguments.
 * getOpenIntent matches the notification's click action against Actions and delivers the target
 * Intent through OnDestinationCallback, sometimes only after fetching the event asynchronously.
 * Group, Channel, Types and SubTypes hold fixed ids, localized names and, for subtypes, drawable
 * icons. Callers must accept a null Intent, which is reported whenever no destination applies.
 */
package com.telranor.sso.config.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.telranor.sdk.model.Event;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.telranor.sso.gui.screens.business.conversation.BusinessConversationScreen;
import com.telranor.sso.gui.screens.event.EventCenterScreen;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.infouser.InfoUserScreen;
import com.telranor.sso.gui.screens.infouser.notifications.UserNotificationsScreen;
import com.telranor.sso.gui.screens.web.GeneralWebScreen;
import com.telranor.sso.logic.models.AppNotification;
import com.telranor.sso.logic.models.AppNotificationDataCustom;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetEventObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.general.AppUtils;

import java.util.Locale;

public class NotificationsConfig {

    /**
     * A null notification and an id of exactly -1 are handled the same way: each gets a fresh id
     * from AppUtils.generateUniqueId(). Any other id is used as is, so id 42 stays 42.
     */
    public static int getNotificationId(AppNotification notification) {
        int id = notification != null ? notification.getId() : -1;
        return id == -1 ? AppUtils.generateUniqueId() : id;
    }

    /**
     * The tag is the data's org id. A fixed fallback literal is used when the notification, its
     * data or the org id is missing or empty. Android replaces a posted notification that has the
     * same tag and id, so this tag and getNotificationId together decide which notifications
     * overwrite each other.
     */
    public static String getNotificationTag(AppNotification notification) {
        return notification != null && notification.getData() != null && !TextUtils.isEmpty(notification.getData().getOrgId()) ? notification.getData().getOrgId() : "parisfc";
    }

    /**
     * Returns an empty string for a null notification. Without a title loc key, it returns
     * getTitle() unchanged, which may be null.
     */
    public static String getNotificationTitle(AppNotification notification) {
        String title = "";
        if (notification != null) {
            if (!TextUtils.isEmpty(notification.getTitleLocKey())) {
                // The app name is set first so that it remains the title if both resource lookups
                // below fail.
                title = AppApplication.Companion.getString(R.string.app_name);
                String key = notification.getTitleLocKey();
                Resources resources = AppApplication.Companion.getResources();
                try {
                    // getIdentifier returns 0 when no string resource has this name, and
                    // getString(0) then throws, which sends control to the catch.
                    int res = resources.getIdentifier(key, "string", AppApplication.Companion.getPackageName());

                    String format = resources.getString(res);
                    // A null loc-args list throws here as well, and the catch then falls back to
                    // the unformatted resource text.
                    String[] args = notification.getTitleLocArgs().toArray(new String[notification.getTitleLocArgs().size()]);
                    // Example: a resource "%1$s points earned" with args ["3"] gives "3 points
                    // earned", formatted with the device's default locale.
                    title = String.format(Locale.getDefault(), format, (Object[]) args);
                } catch (Exception ignored) {
                    // The second attempt skips formatting, so a resource whose placeholders do not
                    // fit the args still shows its raw text. If this also fails, the title stays
                    // the app name.
                    try {
                        int res = resources.getIdentifier(key, "string", AppApplication.Companion.getPackageName());
                        title = resources.getString(res);
                    } catch (Exception ignored1) {
                    }
                }
            } else {
                title = notification.getTitle();
            }
        }
        return title;
    }

    /**
     * Follows the same steps as getNotificationTitle, with two differences: there is no app-name
     * default, and when both lookups fail the plain getBody() text is used instead.
     */
    public static String getNotificationBody(AppNotification notification) {
        String text = "";
        if (notification != null) {
            if (!TextUtils.isEmpty(notification.getBodyLocKey())) {
                String key = notification.getBodyLocKey();
                Resources resources = AppApplication.Companion.getResources();
                try {
                    int res = resources.getIdentifier(key, "string", AppApplication.Companion.getPackageName());

                    String format = resources.getString(res);
                    String[] args = notification.getBodyLocArgs().toArray(new String[notification.getBodyLocArgs().size()]);
                    text = String.format(Locale.getDefault(), format, (Object[]) args);
                } catch (Exception ignored) {
                    try {
                        int res = resources.getIdentifier(key, "string", AppApplication.Companion.getPackageName());
                        text = resources.getString(res);
                    } catch (Exception ignored1) {
                        // The last fallback is the server-provided body, which may be null.
                        text = notification.getBody();
                    }
                }
            } else {
                text = notification.getBody();
            }
        }
        return text;
    }

    /**
     * The search is linear and stops at the first Actions constant whose type equals the click
     * action. A null click action never matches, because equals(null) is false. The callback must
     * be non-null, since every path invokes it.
     */
    public static void getOpenIntent(AppNotification notification, OnDestinationCallback callback) {
        Actions action = null;
        if (notification != null) {
            for (Actions a : Actions.values()) {
                // An action can only be chosen when the notification is non-null, so the
                // Actions.getIntent implementations may dereference it without checking.
                if (a.getType().equals(notification.getClickAction())) {
                    action = a;
                    break;
                }
            }
        }

        if (action != null) {
            action.getIntent(notification, callback);
        } else {
            // An unknown action or a null notification is reported synchronously, before this
            // method returns.
            callback.onOpenIntent(null);
        }
    }

    /**
     * Each Actions.getIntent shown calls this once: either right away, or later from the event
     * fetch's success or failure handler. A null Intent means there is no destination to open.
     */
    public interface OnDestinationCallback {
        void onOpenIntent(Intent intent);
    }

    /**
     * Notification groups: each has a fixed id and a display name resolved through the Context
     * passed by the caller.
     */
    public enum Group {
        GENERAL {
            @Override
            public String getId() {
                return "general";
            }

            @Override
            public String getName(Context context) {
                return context.getString(R.string.notifications_group_general);
            }
        };

        public abstract String getId();

        public abstract String getName(Context context);
    }

    /**
     * Notification channels, built like Group: a fixed id plus a name resolved from the caller's
     * Context.
     */
    public enum Channel {
        GENERAL_INFO {
            @Override
            public String getId() {
                return "information";
            }

            @Override
            public String getName(Context context) {
                return context.getString(R.string.notifications_channel_general_info);
            }
        },;


        public abstract String getId();

        public abstract String getName(Context context);
    }

    /**
     * Notification categories. Unlike Group and Channel, the names are resolved through
     * AppApplication.Companion, so no Context argument is needed.
     */
    public enum Types {
        CLUB {
            @Override
            public String getId() {
                return "club";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_type_club);
            }
        }, EVENT {
            @Override
            public String getId() {
                return "event";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_type_event);
            }
        }, GAME {
            @Override
            public String getId() {
                return "game";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_type_games);
            }
        },;

        public abstract String getId();

        public abstract String getName();
    }

    /**
     * Subcategories, each with an id, a localized name and a drawable resource id for its icon.
     * Ids are unique only within this enum; "score_update" is also the type string of
     * Actions.SCORE_UPDATE.
     */
    public enum SubTypes {
        CLUB_NEWS {
            @Override
            public String getId() {
                return "news";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_subtype_club_news);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_club_news;
            }
        }, CLUB_OFFERS_DISCOUNT {
            @Override
            public String getId() {
                return "offers_discount";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_subtype_club_offers_discount);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_club_offers_discount;
            }
        }, EVENT_START {
            @Override
            public String getId() {
                return "start";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_subtype_event_start);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_event_start;
            }
        }, EVENT_END {
            @Override
            public String getId() {
                return "end";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_subtype_event_end);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_event_end;
            }
        }, EVENT_SCORE {
            @Override
            public String getId() {
                return "score_update";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_subtype_event_score_update);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_event_score_update;
            }
        }, EVENT_MVP {
            @Override
            public String getId() {
                return "default_mvp";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_subtype_event_default_mvp);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_event_default_mvp;
            }
        }, EVENT_INFO {
            @Override
            public String getId() {
                return "info";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_subtype_event_info);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_event_info;
            }
        }, GAME_NEW {
            @Override
            public String getId() {
                return "new_game";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_subtype_games_new_game);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_games_new_game;
            }
        }, GAME_RAFFLE {
            @Override
            public String getId() {
                return "new_raffle";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_subtype_games_new_raffle);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_games_new_raffle;
            }
        }, GAME_REMINDER {
            @Override
            public String getId() {
                return "reminder";
            }

            @Override
            public String getName() {
                return AppApplication.Companion.getString(R.string.notifications_subtype_games_reminder);
            }

            @Override
            public int getIcon() {
                return R.drawable.notifications_subtype_games_reminder;
            }
        },;


        public abstract String getId();

        public abstract String getName();

        public abstract int getIcon();
    }

    /**
     * Click-action handlers. getType is the string matched against the notification's click
     * action. getIntent does not return the Intent; it delivers it, or null, through the callback.
     */
    public enum Actions {
        POINTS_EARNED {
            @Override
            public String getType() {
                return "points_earned";
            }

            @Override
            public void getIntent(AppNotification notification, OnDestinationCallback callback) {
                // The user profile screen is opened only for a logged-in user; otherwise null is
                // reported.
                callback.onOpenIntent(GlobalUser.getInstance().isLogged(false) ?
                        InfoUserScreen.getOpenIntent(GlobalUser.getInstance().getUser(), new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_PROFILE).build()) : null);
            }
        }, LEVEL_UP {
            @Override
            public String getType() {
                return "level_up";
            }

            @Override
            public void getIntent(AppNotification notification, OnDestinationCallback callback) {
                callback.onOpenIntent(GlobalUser.getInstance().isLogged(false) ?
                        InfoUserScreen.getOpenIntent(GlobalUser.getInstance().getUser(), new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_PROFILE).build()) : null);
            }
        }, SCORE_UPDATE {
            @Override
            public String getType() {
                return "score_update";
            }

            @Override
            public void getIntent(AppNotification notification, OnDestinationCallback callback) {
                // The event is fetched by id before the screen can be built, so the callback fires
                // later, from the fetch result. A missing event id reports null immediately.
                if (notification.getData() != null && !TextUtils.isEmpty(notification.getData().getEventId())) {
                    new GetEventObs(notification.getData().getEventId(), new BaseObs.BaseObsCallback<Event>() {
                        @Override
                        public void onSuccess(Event response) {
                            callback.onOpenIntent(EventCenterScreen.getOpenIntent(response, new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.EVENT_CENTER).withSource(AnalyticsSource.NOTIFICATION).build()));
                        }

                        @Override
                        public void onFailure(Throwable exception) {
                            // A failed fetch still reports null, so the caller is never left
                            // without an answer.
                            callback.onOpenIntent(null);
                        }
                    }).start();
                } else {
                    callback.onOpenIntent(null);
                }
            }
        }, RAFFLE_WIN {
            @Override
            public String getType() {
                return "winner_raffle";
            }

            @Override
            public void getIntent(AppNotification notification, OnDestinationCallback callback) {
                // This action always reports null, so tapping it opens no screen.
                callback.onOpenIntent(null);
            }
        }, PERSONAL_NOTIFICATION {
            @Override
            public String getType() {
                return "personal_notification";
            }

            @Override
            public void getIntent(AppNotification notification, OnDestinationCallback callback) {
                // The messages screen is opened without any login check.
                callback.onOpenIntent(UserNotificationsScreen.getOpenIntent(new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_MESSAGES).build()));
            }
        }, REWARD_USER {
            @Override
            public String getType() {
                return "reward_user";
            }

            @Override
            public void getIntent(AppNotification notification, OnDestinationCallback callback) {
                // The rewards screen is opened only when the organization has rewards enabled;
                // otherwise null is reported.
                callback.onOpenIntent(GlobalOrganization.getInstance().isRewardsEnabled() ?
                        GeneralScreen.getOpenIntent(RewardsFragment.newInstance(0, new AnalyticsParams.Builder().withSource(AnalyticsSource.NOTIFICATION).build())) : null);
            }
        }, OPEN_BUSINESS_CONVERSATION {
            @Override
            public String getType() {
                return "open_business_conversation";
            }

            @Override
            public void getIntent(AppNotification notification, OnDestinationCallback callback) {
                // The conversation id is passed on as null when the notification has no data.
                callback.onOpenIntent(BusinessConversationScreen.getOpenIntent(notification.getData() != null
                                ? notification.getData().getConversationId() : null,
                        new AnalyticsParams.Builder().build()));
            }
        }, NEW_PLACE_FOR_RSVP {
            @Override
            public String getType() {
                return "new_place_for_rsvp";
            }

            @Override
            public void getIntent(AppNotification notification, OnDestinationCallback callback) {
                // Uses the same fetch-then-open flow as SCORE_UPDATE, and ends on the event center
                // screen.
                if (notification.getData() != null && !TextUtils.isEmpty(notification.getData().getEventId())) {

                    new GetEventObs(notification.getData().getEventId(), new BaseObs.BaseObsCallback<Event>() {
                        @Override
                        public void onSuccess(Event response) {
                            callback.onOpenIntent(EventCenterScreen.getOpenIntent(response, new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.EVENT_CENTER).withSource(AnalyticsSource.NOTIFICATION).build()));
                        }

                        @Override
                        public void onFailure(Throwable exception) {
                            callback.onOpenIntent(null);
                        }
                    }).start();
                } else {
                    callback.onOpenIntent(null);
                }
            }

        }, CUSTOM_MSG {
            @Override
            public String getType() {
                return "custom_msg";
            }

            // When there is no custom data or no type, a null intent is reported.
            @Override
            public void getIntent(AppNotification notification, OnDestinationCallback callback) {
                AppNotificationDataCustom dataCustom = notification.getDataCustom();
                if (dataCustom != null && dataCustom.getType() != null) {
                    String deepType = dataCustom.getType();
                    // "url" bypasses the deep link lookup and opens the web screen. A null URL is
                    // replaced with an empty string.
                    if (deepType.equals("url")) {
                        callback.onOpenIntent(GeneralWebScreen.getOpenIntent(AppApplication.Companion.getInstance(),
                                "", dataCustom.getUrl() != null ? dataCustom.getUrl() : ""));
                    } else {
                        // Any other type is resolved through DeepLinkType. Every custom field is
                        // packed as a query parameter on a Uri that has no scheme or host, so the
                        // deep link's getIntent reads them from that Uri.
                        DeepLinkType type = DeepLinkType.getDeepLink(deepType);
                        Uri.Builder builder = new Uri.Builder();
                        builder.appendQueryParameter("id", dataCustom.getId());
                        builder.appendQueryParameter("type", dataCustom.getType());
                        builder.appendQueryParameter("status", dataCustom.getStatus());
                        builder.appendQueryParameter("section", dataCustom.getSection());
                        builder.appendQueryParameter("tab", dataCustom.getTab());
                        builder.appendQueryParameter("category", dataCustom.getCategory());
                        builder.appendQueryParameter("url", dataCustom.getUrl());
                        builder.appendQueryParameter("group", dataCustom.getGroup());
                        builder.appendQueryParameter("provider", dataCustom.getProvider());
                        // A type that DeepLinkType does not recognize reports null.
                        callback.onOpenIntent((type != null ? type.getIntent(builder.build()) : null));
                    }
                } else {
                    callback.onOpenIntent(null);
                }
            }
        },;


        public abstract String getType();

        /**
         * Implementations may assume a non-null notification and a non-null callback, because
         * getOpenIntent only calls them once a notification is present and has matched an action.
         */
        public abstract void getIntent(AppNotification notification, OnDestinationCallback callback);
    }

}
