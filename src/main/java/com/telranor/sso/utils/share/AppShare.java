/*
 * Builds and launches system intents for outward actions: an invite, post text with media links,
 * an event check-in, an image file, a support email, a calendar entry and the store rating page.
 * Each public method guards null inputs and builds its text from string resources and the
 * GlobalUser and GlobalOrganization singletons. It then starts an activity, usually through a
 * chooser, and most methods then log an AnalyticsTracker event. Methods that take an activity
 * catch and log any exception, so callers get no failure signal. shareBitmap works differently: it
 * hooks a bottom sheet's lifecycle, writing the bitmap to a file when the sheet is created and
 * deleting it when the sheet is destroyed.
 */
package com.telranor.sso.utils.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.telranor.sdk.model.Attachment;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Post;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.AssetType;
import com.telranor.sso.config.internal.SocialType;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.sheet.BaseBottomSheet;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsAction;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.analitycs.types.AnalyticAction;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.file.AppBitmap;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

// This class is to have all the sharing functionalities of the app.
public class AppShare {

    /**
     * The subject formats the app name into a resource template. The analytics event is recorded
     * only if starting the chooser did not throw, because an exception jumps straight to the
     * catch.
     */
    public static void inviteFriend(@Nullable AppCompatActivity activity) {
        if (activity == null)
            return;

        try {
            String subject = String.format(
                    Locale.getDefault(),
                    activity.getResources().getString(R.string.share_invite_friend_subject),
                    activity.getString(R.string.app_name));

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getInviteMessage(activity));
            activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.share_invite_friend)));

            // TRACK
            AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                    new AnalyticsParams.Builder()
                            .withAction(AnalyticsAction.SHARE)
                            .withType(AnalyticsType.INVITE)
                            .build()));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Picks one of two templates. The logged-in one takes the display name, app name and
     * organization deep link, in that order; the other takes only the app name and deep link.
     */
    private static String getInviteMessage(@Nullable AppCompatActivity activity) {
        if (activity == null)
            return "";

        if (GlobalUser.getInstance().isLogged(false)) {
            return String.format(
                    activity.getString(R.string.share_invite_friends_message_logged),
                    GlobalUser.getInstance().getDisplayName(),
                    activity.getString(R.string.app_name),
                    GlobalOrganization.getInstance().getShareDeepLink());
        } else
            return String.format(
                    activity.getString(R.string.share_invite_friends_message_un_logged),
                    activity.getString(R.string.app_name),
                    GlobalOrganization.getInstance().getShareDeepLink());
    }

    public static void sharePost(@Nullable AppCompatActivity activity, @Nullable Post post) {
        if (activity == null || post == null)
            return;

        // Assembles the share text from the decoded post message, a media URL taken from the
        // attachments, and a promotional line with the app's store link.
        try {

            final String packageName = activity.getApplicationContext().getPackageName();

            // The store link is built from this app's package name, so it points at whichever
            // build is installed.
            String appShareOrgTxt = String.format(activity.getString(R.string.share_post_message),
                    AppEncode.decode(GlobalOrganization.getInstance().getName()),
                    "https://play.google.com/store/apps/details?id=" + packageName);

            String post_text = "";
            if (!TextUtils.isEmpty(post.getMessage()))
                post_text = post.getMessage();

            String social = "";
            if (post.getSocial() != null) social = post.getSocial();

            // Null attachments are treated as an empty list, which leaves the media URL blank.
            List<Attachment> attachments = post.getAttachments() != null ? post.getAttachments() : new ArrayList<>();

            String post_media_url = "";
            String attach_type;
            // Each matching attachment overwrites post_media_url, so the text carries the URL from
            // the last attachment that produced one. While the URL is non-empty, a newline is
            // appended on every pass.
            for (Attachment attachment : attachments) {
                attach_type = attachment.getType() != null ? attachment.getType() : "";

                // IMAGE
                if (attach_type.equals(AssetType.IMAGE.getType())) {
                    // For images, the HD thumbnail is preferred, then the SD thumbnail, then the
                    // original URL.
                    if (!TextUtils.isEmpty(attachment.getThumbnailHdUrl())) {
                        post_media_url = attachment.getThumbnailHdUrl();
                    } else if (!TextUtils.isEmpty(attachment.getThumbnailSdUrl())) {
                        post_media_url = attachment.getThumbnailSdUrl();
                    } else if (!TextUtils.isEmpty(attachment.getOriginalUrl())) {
                        post_media_url = attachment.getOriginalUrl();
                    }
                }

                // VIDEO
                if (attach_type.equals(AssetType.VIDEO.getType())) {
                    // A video that AppAssets recognises as YouTube becomes a watch URL built from
                    // its id; any other video uses its asset URL.
                    if (AppAssets.Companion.getInstance().isYoutubeVideo(attachment)) {
                        post_media_url = "https://www.youtube.com/watch?v=" + AppAssets.Companion.getInstance().getYoutubeVideoId(attachment);
                    } else {
                        post_media_url = attachment.getAssetUrl();
                    }
                }

                // LINK
                if (attach_type.equals(AssetType.LINK.getType())) {
                    // For links, the post's social type, not the attachment, decides whether a
                    // YouTube watch URL is built.
                    if (social.equals(SocialType.YOUTUBE.getType())) {
                        post_media_url = "https://www.youtube.com/watch?v=" + AppAssets.Companion.getInstance().getYoutubeVideoId(attachment);
                    } else {
                        post_media_url = attachment.getAssetUrl();
                    }
                }

                if (!TextUtils.isEmpty(post_media_url)) post_media_url += "\n";
            }

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppEncode.decode(GlobalOrganization.getInstance().getName()));
            // The text layout is: decoded message, a blank line, the media URL or URLs, a newline,
            // then the store promotion line.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, AppEncode.decode(post_text) + "\n\n" + post_media_url + "\n" + appShareOrgTxt);
            activity.startActivity(Intent.createChooser(sharingIntent, AppEncode.decode(GlobalOrganization.getInstance().getName())));

            // TRACK
            AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                    new AnalyticsParams.Builder()
                            .withAction(AnalyticsAction.SHARE)
                            .withId(post.getPostId())
                            .withType(AnalyticsType.POST)
                            .build()));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }


    // CheckIn Event Location
    public static void shareCheckIn(@Nullable AppCompatActivity activity, @Nullable Event event) {
        // Also skips an activity that is finishing, since starting a chooser from it would be
        // pointless.
        if (event == null || activity == null || activity.isFinishing())
            return;

        try {
            // Uses the detailed location's name when it is present and non-empty, and otherwise
            // the plain location string. Both are decoded before use.
            String location = event.getLocationDetailed() != null && !TextUtils.isEmpty(event.getLocationDetailed().getName()) ? AppEncode.decode(event.getLocationDetailed().getName()) : AppEncode.decode(event.getLocation());
            // The template takes the decoded event title, resolved by AppTranslate from the title
            // translations and the raw title, followed by the location.
            String appShareOrgTxt = String.format(
                    activity.getString(R.string.share_event_location_message),
                    AppEncode.decode(AppTranslate.getTranslatedValue(event.getTitleTranslations(), event.getTitle())),
                    location);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_event_location_title));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, appShareOrgTxt);
            activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.share_event_location_title)));

            // TRACK
            AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                    new AnalyticsParams.Builder()
                            .withAction(AnalyticsAction.SHARE)
                            .withType(AnalyticsType.CHECKING)
                            .build()));

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }


    // Share image
    public static void shareBitmap(BaseBottomSheet sheet, @Nullable Bitmap bitmap) {
        // Only the sheet's context and the bitmap are checked, so the sheet itself must not be
        // null.
        if (sheet.getContext() == null || bitmap == null) return;

        // A one-element array lets the write callback and onDestroy share the written file,
        // because captured locals must be effectively final.
        final File[] sharedFile = new File[1];

        // Nothing is written until the sheet reports onCreate, which ties the file's lifetime to
        // the sheet.
        sheet.registerSheetLifecycleCallbacks(new BaseBottomSheet.SheetLifecycle() {
            @Override
            public void onCreate() {
                new AppBitmap.Builder(sheet.getContext()).build().toFile(bitmap, file -> {
                    if (file != null && file.exists()) {
                        sharedFile[0] = file;

                        // The authority is the package name plus ".fileprovider". It must match
                        // the FileProvider declared in the manifest, or getUriForFile throws.
                        Uri fileUri = FileProvider.getUriForFile(sheet.getContext(), sheet.getContext().getPackageName() + ".fileprovider", file);

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // The read grant lets the chosen receiving app open the content URI
                        // without storage permission.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("image/jpeg");
                        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                        sheet.getContext().startActivity(Intent.createChooser(intent, file.getName()));

                        // TRACK
                        AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                                new AnalyticsParams.Builder()
                                        .withAction(AnalyticsAction.SHARE)
                                        .withType(AnalyticsType.PHOTO)
                                        .build()));

                        // Returning here skips the error report below, which handles only a null
                        // or missing file.
                        return;
                    }

                    AppErrorManager.getInstance().errorManager(new Throwable(AppApplication.Companion.getString(R.string.picture_result_error)));
                });
            }

            @Override
            public void onDestroy() {
                // DELETE FILE && CLEAN
                if (sharedFile[0] != null) {
                    // The file is deleted when the sheet is destroyed, and a media scan is then
                    // requested so the system index drops the deleted file.
                    FileUtils.delete(sharedFile[0]);
                    FileUtils.notifySystemToScan(sharedFile[0]);
                }
            }
        });
    }

    // CONTACT FUNCTION TO SEND EMAIL TO SUPPORT
    public static void contactInfo(@Nullable AppCompatActivity activity) {
        if (activity == null)
            return;

        try {
            String supportEmail = GlobalOrganization.getInstance().getSupportEmail();
            // The organization's support email is used if set, and the bundled support address
            // otherwise. That bundled address is always the CC, so with no organization email the
            // same address appears in both fields.
            String toEmail = TextUtils.isEmpty(supportEmail) ? activity.getString(R.string.bfan_sport_support) : supportEmail;
            String ccEmail = activity.getString(R.string.bfan_sport_support);
            boolean logged = GlobalUser.getInstance().isLogged(false);

            // DEBUG INFO
            String bodyEmail = "";
            // The body is a block of diagnostics between dashed lines. The identity id is blank
            // when the user is not logged in, and the version name and code are literal text
            // rather than values read from the package.
            bodyEmail += "\n--------------------\n";
            bodyEmail += "Identity_id: " + (logged ? GlobalUser.getInstance().getIdentityId() : "") + "\n";
            bodyEmail += "Org_id: " + GlobalOrganization.getInstance().getId() + "\n";
            bodyEmail += "Version: 6.2.25\n";
            bodyEmail += "Version Code: 136\n";
            bodyEmail += "Device Model: " + DeviceUtils.getModel() + "\n";
            bodyEmail += "OS Version: " + DeviceUtils.getSDKVersionName();
            bodyEmail += "\n--------------------\n";

            // The message/rfc822 type narrows the chooser to apps that handle email.
            new ShareCompat.IntentBuilder(activity)
                    .setType("message/rfc822")
                    .addEmailTo(toEmail)
                    .addEmailCc(ccEmail)
                    .setText(bodyEmail)
                    .startChooser();

            // TRACK
            AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                    new AnalyticsParams.Builder()
                            .withAction(AnalyticsAction.SUPPORT)
                            .build()));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    // ADD EVENT TO CALENDAR
    public static void addEventToCalendar(@Nullable AppCompatActivity activity, @Nullable Event event) {
        if (activity == null || event == null)
            return;

        try {
            final String title = AppEncode.decode(AppTranslate.getTranslatedValue(event.getTitleTranslations(), event.getTitle()));
            final String description = AppEncode.decode(AppTranslate.getTranslatedValue(event.getDescriptionTranslations(), event.getDescription()));
            // A missing start or end time falls back to the current time. Each value then passes
            // through AppDate.getCorrectDate before going into the intent.
            final long startTime = AppDate.getCorrectDate(event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis());
            final long endTime = AppDate.getCorrectDate(event.getEndsAt() != null ? event.getEndsAt() : System.currentTimeMillis());

            // ACTION_EDIT with the event item type opens the calendar app's editor pre-filled, so
            // the user confirms the entry. This method records no analytics.
            final Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
            intent.putExtra(Events.TITLE, title);
            intent.putExtra(Events.DESCRIPTION, description);
            intent.putExtra(Events.EVENT_LOCATION, AppEncode.decode(event.getLocation()));
            activity.startActivity(intent);

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public static void rateApp(@Nullable AppCompatActivity activity) {
        if (activity == null)
            return;

        try {
            // The market scheme targets the installed store app using this app's package name.
            Uri uri = Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // The store opens as a separate document in its own task and is not kept in this app's
            // history.
            goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // To check that Play Store is installed
            if (goToMarket.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(goToMarket);
            } else {
                // When no app handles the market URI, the web store page is tried instead. If that
                // does not resolve either, nothing opens, but the rate event is still tracked.
                Intent goToStoreWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                if (goToStoreWeb.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(goToStoreWeb);
                }
            }

            // TRACK
            AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                    new AnalyticsParams.Builder()
                            .withAction(AnalyticsAction.RATE)
                            .build()));
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
}
