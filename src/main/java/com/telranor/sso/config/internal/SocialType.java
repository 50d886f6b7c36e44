/*
 * Describes the social networks a post can come from and how the app opens their content. Each
 * constant supplies a type key, a post URL builder, a title from string resources and a drawable
 * icon, plus three open actions for a hashtag, a mention and a post. Most active networks first
 * try an Intent aimed at the network's own app and, when startActivity throws, fall back to the
 * same address in a custom tab through AppCustomTabs. Dailymotion and YouTube posts open in-app
 * video screens instead. Post actions run only when GlobalSegments.isValidForRestrictedAccess
 * accepts the post.
 */
package com.telranor.sso.config.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telranor.sdk.model.Post;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.screens.video.VideoDailyMotionScreen;
import com.telranor.sso.gui.screens.video.VideoYoutubeScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.blankj.utilcode.util.ActivityUtils;

/////////////////////////////////////////////////////////////////////////////////////////////
///////////////////////////// SOCIAL MEDIA //////////////////////////////////////////////////

public enum SocialType
{

    /**
     * Dailymotion posts open in the app's own video screen, and the hashtag and mention actions
     * for this network do nothing.
     */
    DAILYMOTION {
        @Override
        public String getType() {
            return "dailymotion";
        }

        @Override
        public String getUrl(String postId) {
            return  "https://www.dailymotion.com/video/" + postId;
        }

        @Override
        public String getTitle() {
            return AppApplication.Companion.getString(R.string.social_dailymotion);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_dailymotion;
        }

        @Override
        public void openHasTag(@Nullable Context context, String hasTag) {

        }

        @Override
        public void openMentioned(@Nullable Context context, String mentioned) {

        }

        @Override
        public void openPost(@Nullable AppCompatActivity context, @Nullable Post model) {
            if (context != null && model != null && GlobalSegments.getInstance().isValidForRestrictedAccess(model, true))
            {
                // The post id falls back to an empty string when missing. The screen receives only
                // that id and analytics params that carry just the page.
                VideoDailyMotionScreen.openScreen(model != null && model.getPostId() != null ? model.getPostId() : "", new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO_DAILYMOTION).build());
            }
        }
    },
    FACEBOOK {
        @Override
        public String getType() {
            return "facebook";
        }

        @Override
        public String getUrl(String postId) {
            return  "https://www.facebook.com/" + postId;
        }

        @Override
        public String getTitle() {
            return AppApplication.Companion.getString(R.string.social_facebook);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_facebook;
        }

        // Hashtags skip any app intent and go straight to a custom tab search. Every # is removed
        // and the rest trimmed, so #goal becomes goal before %23, the encoded #, is put in front.
        @Override
        public void openHasTag(@Nullable Context context, String hasTag) {
            if (context != null && !TextUtils.isEmpty(hasTag))
            {
                AppCustomTabs.Companion.getInstance().openCustomTab("https://www.facebook.com/search?q=%23" + hasTag.replace("#", "").trim());
            }
        }

        @Override
        public void openMentioned(@Nullable Context context, String mentioned) {
            if (context != null && !TextUtils.isEmpty(mentioned))
            {
                AppCustomTabs.Companion.getInstance().openCustomTab("https://www.facebook.com/search?q=%23" + mentioned.replace("#", "").trim());
            }
        }

        @Override
        public void openPost(@Nullable AppCompatActivity context, @Nullable Post model) {
            if (context != null && model != null && GlobalSegments.getInstance().isValidForRestrictedAccess(model, true))
            {
                try
                {
                    // The post URL becomes the href of an fb scheme URI with no target package, so
                    // any app registered for that scheme may handle it. If none does,
                    // startActivity throws and the catch opens the plain web URL instead.
                    Uri uri = Uri.parse("fb://facewebmodal/f?href=" + FACEBOOK.getUrl(model.getPostId()));
                    context.startActivity( new Intent(Intent.ACTION_VIEW, uri));
                }

                catch (Exception e)
                {
                    AppCustomTabs.Companion.getInstance().openCustomTab(FACEBOOK.getUrl(model.getPostId()));
                }
            }
        }
    },
    /**
     * Instagram actions name the com.instagram.android package on the Intent, so the Intent
     * resolves only when that app is installed; otherwise startActivity throws and the custom tab
     * fallback runs.
     */
    INSTAGRAM {
        @Override
        public String getType() {
            return "instagram";
        }

        @Override
        public String getUrl(String postId) {
            return  "https://www.instagram.com/p/" + postId;
        }

        @Override
        public String getTitle() {
            return AppApplication.Companion.getString(R.string.social_instagram);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_instagram;
        }

        @Override
        public void openHasTag(@Nullable Context context, String hasTag) {
            if (context != null && !TextUtils.isEmpty(hasTag))
            {
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The tag is stripped of # and trimmed, so #goal opens the explore page for
                    // goal. The fallback builds the same address.
                    intent.setData(Uri.parse("https://www.instagram.com/explore/tags/" + hasTag.replace("#", "").trim()));
                    intent.setPackage("com.instagram.android");
                    context.startActivity(intent);
                }

                catch (Exception e)
                {
                    AppCustomTabs.Companion.getInstance().openCustomTab("https://www.instagram.com/explore/tags/" + hasTag.replace("#", "").trim());
                }
            }
        }

        @Override
        public void openMentioned(@Nullable Context context, String mentioned) {
            if (context != null && !TextUtils.isEmpty(mentioned))
            {
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Mentions strip @ instead of #, so @club leads to the profile path club.
                    intent.setData(Uri.parse("https://www.instagram.com/" + mentioned.replace("@", "").trim()));
                    intent.setPackage("com.instagram.android");
                    context.startActivity(intent);
                }

                catch (Exception e)
                {
                    AppCustomTabs.Companion.getInstance().openCustomTab("https://www.instagram.com/" + mentioned.replace("@", "").trim());
                }
            }
        }

        @Override
        public void openPost(@Nullable AppCompatActivity context, @Nullable Post model) {
            if (context != null && model != null && GlobalSegments.getInstance().isValidForRestrictedAccess(model, true))
            {
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Posts use the model's origin URL as given rather than getUrl, so no post id
                    // is needed here.
                    intent.setData(Uri.parse(model.getOriginUrl()));
                    intent.setPackage("com.instagram.android");
                    context.startActivity(intent);
                }

                catch (Exception e)
                {
                    AppCustomTabs.Companion.getInstance().openCustomTab(model.getOriginUrl());
                }
            }
        }
    },
    /**
     * Twitter intents target the com.twitter.android package and use the twitter scheme for
     * searches and profiles, while every fallback uses a web address.
     */
    TWITTER {
        @Override
        public String getType() {
            return "twitter";
        }

        @Override
        public String getUrl(String postId) {
            return  "https://www.twitter.com/sampleclub/statuses/" + postId;
        }

        @Override
        public String getTitle() {
            return AppApplication.Companion.getString(R.string.social_twitter);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_twitter;
        }

        @Override
        public void openHasTag(@Nullable Context context, String hasTag) {
            if (context != null && !TextUtils.isEmpty(hasTag))
            {
                try
                {
                    // The app search puts %23 in front of the stripped tag. The web fallback below
                    // also adds f=realtime to its search.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://search?query=%23" + hasTag.replace("#", "").trim()));
                    intent.setPackage("com.twitter.android");
                    context.startActivity(intent);
                }

                catch (Exception e)
                {
                    AppCustomTabs.Companion.getInstance().openCustomTab("https://twitter.com/search?f=realtime&q=%23" + hasTag.replace("#", "").trim());
                }
            }
        }

        @Override
        public void openMentioned(@Nullable Context context, String mentioned) {
            if (context != null && !TextUtils.isEmpty(mentioned))
            {
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // screen_name takes the handle with @ removed and trimmed, so @club becomes
                    // club.
                    intent.setData(Uri.parse("twitter://user?screen_name=" + mentioned.replace("@", "").trim()));
                    intent.setPackage("com.twitter.android");
                    context.startActivity(intent);
                }

                catch (Exception e)
                {
                    AppCustomTabs.Companion.getInstance().openCustomTab("https://twitter.com/" + mentioned.replace("@", "").trim());
                }
            }
        }

        @Override
        public void openPost(@Nullable AppCompatActivity context, @Nullable Post model) {
            // This action does not read the context: it starts the activity through
            // ActivityUtils.startActivity. The status address from getUrl serves both as the
            // intent data and as the fallback.
            if (model != null && GlobalSegments.getInstance().isValidForRestrictedAccess(model, true))
            {
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(TWITTER.getUrl(model.getPostId())));
                    intent.setPackage("com.twitter.android");
                    ActivityUtils.startActivity(intent);
                }

                catch (Exception e)
                {
                    AppCustomTabs.Companion.getInstance().openCustomTab(TWITTER.getUrl(model.getPostId()));
                }
            }
        }
    },
    YOUTUBE {
        @Override
        public String getType() {
            return "youtube";
        }

        @Override
        public String getUrl(String postId) {
            return  "https://www.youtube.com/watch?v=" + postId;
        }

        @Override
        public String getTitle() {
            return AppApplication.Companion.getString(R.string.social_youtube);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_youtube;
        }

        @Override
        public void openHasTag(@Nullable Context context, String hasTag) {

        }

        @Override
        public void openMentioned(@Nullable Context context, String mentioned) {

        }

        // YouTube posts open in the in-app player. The post id passes through AppAssets
        // getYoutubeVideoId before it reaches the screen, and the context is not consulted.
        @Override
        public void openPost(@Nullable AppCompatActivity context, @Nullable Post model) {
            if (model != null && GlobalSegments.getInstance().isValidForRestrictedAccess(model, true))
            {
                VideoYoutubeScreen.openScreen(AppAssets.Companion.getInstance().getYoutubeVideoId(model.getPostId()), new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO_YOUTUBE).build());
            }
        }
    },
    /**
     * BFAN's type key is sportarchive rather than its constant name, so matching by key needs that
     * string. Its URL is empty and all three open actions do nothing.
     */
    BFAN {
        @Override
        public String getType() {
            return "sportarchive";
        }

        @Override
        public String getUrl(String postId) {
            return  "";
        }

        @Override
        public String getTitle() {
            return AppApplication.Companion.getString(R.string.social_bfan);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_bfan;
        }

        @Override
        public void openHasTag(@Nullable Context context, String hasTag) {

        }

        @Override
        public void openMentioned(@Nullable Context context, String mentioned) {

        }

        @Override
        public void openPost(@Nullable AppCompatActivity context, @Nullable Post model) {

        }
    },
    /**
     * ALL has an empty type key, an empty URL, icon 0 and open actions that do nothing, so its
     * only content is its title.
     */
    ALL {
        @Override
        public String getType() {
            return "";
        }

        @Override
        public String getUrl(String postId) {
            return  "";
        }

        @Override
        public String getTitle() {
            return AppApplication.Companion.getString(R.string.social_all);
        }

        @Override
        public int getIcon() {
            return 0;
        }

        @Override
        public void openHasTag(@Nullable Context context, String hasTag) {

        }

        @Override
        public void openMentioned(@Nullable Context context, String mentioned) {

        }

        @Override
        public void openPost(@Nullable AppCompatActivity context, @Nullable Post model) {

        }
    };

    /**
     * Every constant must implement all seven. openHasTag and openMentioned take a plain Context,
     * while openPost needs an AppCompatActivity.
     */
    public abstract String getType();
    public abstract String getUrl(String postId);
    public abstract String getTitle();
    public abstract int getIcon();
    public abstract void openHasTag(@Nullable Context context, String hasTag);
    public abstract void openMentioned(@Nullable Context context, String mentioned);
    public abstract void openPost(@Nullable AppCompatActivity context, @Nullable Post model);
}
