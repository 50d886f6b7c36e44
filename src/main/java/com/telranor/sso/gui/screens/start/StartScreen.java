/*
 * Launch activity that holds the system splash until two checks resolve: a DNS reachability check
 * and the application-wide Amplify init status. It then runs AppStartObs, shows either a bundled
 * splash video or a timed image fade, and routes to onboarding, sign-in, the business profile
 * update or MainScreen. Control passes in this order: onCreate, then addStartInitialization,
 * addCollectDataIfExist, addShowVideoIfExist and finally addGoDestination. The methods share the
 * binding and the launch intent, which supplies EXTRA_SHOW_BUSINESS_TRANSION, EXTRA_NOTIFICATION
 * and the data URI.
 */
package com.telranor.sso.gui.screens.start;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.DeepLinkType;
import com.telranor.sso.config.internal.NotificationsConfig;
import com.telranor.sso.databinding.StartScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.intro.IntroScreen;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.signin.SignInExternalScreen;
import com.telranor.sso.gui.screens.signin.SignInScreen;
import com.telranor.sso.gui.screens.signin.update.SignInBusinessUpdateScreen;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.models.AppNotification;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.start.AppStartObs;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.test.AppTestUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class StartScreen extends AppCompatActivity {

    /* Binding */

    private StartScreenBinding binding;

    /* LifeCycle */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // SplashScreen Install

        AtomicBoolean keepSplashOnScreen = new AtomicBoolean(true);
        // The splash stays up while this supplier returns true. Each outcome branch below clears
        // the flag. An init status that is not yet initialized clears nothing, so the splash
        // remains until a later status arrives.
        SplashScreen.installSplashScreen(this).setKeepOnScreenCondition(keepSplashOnScreen::get);

        // StatusBar

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // The system UI flags are applied to the decor view before the activity is created and its
        // content is set.
        super.onCreate(savedInstanceState);

        // Binding

        binding = StartScreenBinding.inflate(getLayoutInflater());
        // The content must be set before addSplashImage, because that method writes into the bound
        // startImage view.
        setContentView(binding.getRoot());

        // Picks the splash image from the launch extras while the reachability check below runs
        // asynchronously.
        addSplashImage(binding);

        // Start Process (Network)

        NetworkUtils.isAvailableByDnsAsync("www.google.com",
                isConnected -> {
                    // The callback gets a Boolean that may be null, and null counts as offline,
                    // the same as false.
                    if (isConnected != null && isConnected) {
                        // Observes the application's init status with this activity as lifecycle
                        // owner, so delivery follows this screen's lifecycle.
                        AppApplication.Companion.getInstance().getAmplifyInitStatus().observe(this,
                                status -> {
                                    // Only an initialized status with no error starts the app
                                    // start sequence. The observer stays registered in this
                                    // branch.
                                    if (status.isInitialized() && status.getInitializedError() == null) {
                                        keepSplashOnScreen.set(false);
                                        addStartInitialization(binding);
                                    } else if (status.isInitialized() && status.getInitializedError() != null) {
                                        // The observer is removed before the status is reset.
                                        // Otherwise the reset value (initialized, no error) would
                                        // reach this same observer, match the success branch and
                                        // call addStartInitialization after an init failure. The
                                        // reset also keeps the error from reaching later
                                        // observers, and the error is then handed to
                                        // AppErrorManager.
                                        keepSplashOnScreen.set(false);
                                        AppApplication.Companion.getInstance().getAmplifyInitStatus().removeObservers(this);
                                        AppApplication.Companion.getInstance().getAmplifyInitStatus().setValue(new AmplifyInitStatus(true, null));
                                        AppErrorManager.getInstance().errorManager(status.getInitializedError());
                                    }
                                });
                    } else {
                        // With no connection the splash is released so the dialog can be seen. The
                        // dialog cannot be cancelled, and its OK button ends the process.
                        keepSplashOnScreen.set(false);
                        AppDialogs.getInstance().general(getString(R.string.conn_down_title), getString(R.string.conn_down_message))
                                .withIcon(R.drawable.dialog_no_connection)
                                .withCancelable(false)
                                .withPositiveButtonListener(getString(R.string.button_ok), () -> System.exit(0))
                                .show();
                    }
                });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The back callback below is registered after the superclass post-create work.
        super.onPostCreate(savedInstanceState);

        // An enabled callback bound to this lifecycle consumes every back press, so the user
        // cannot leave while startup or routing is in progress.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back is disabled on the start screen
            }
        });
    }

    /* Helpers */

    private void addSplashImage(StartScreenBinding binding) {
        Bundle extras = getIntent().getExtras();
        // The extra key is read exactly as spelled. It must match the sender and the check in
        // addShowVideoIfExist.
        if (extras != null && extras.getBoolean("EXTRA_SHOW_BUSINESS_TRANSION", false)) {

            // Custom by Organization

            OrganizationBranding branding = GlobalOrganization.getInstance().getBrandingBusiness();
            // Both a missing branding object and a missing transition URL fall back to the default
            // splash image.
            String url = branding != null ? branding.getBusinessTransitionScreen() : null;
            if (url != null) {
                AppImage.getInstance().image(url, binding.startImage, false);
            } else {
                binding.startImage.setImageResource(R.drawable.splash_image);
            }
        } else {

            // Default

            binding.startImage.setImageResource(R.drawable.splash_image);
        }
    }

    private void addStartInitialization(StartScreenBinding binding) {
        // Runs the server start sequence for this activity. Success continues to the launch data
        // and video steps, and failure goes only to AppErrorManager.
        new AppStartObs(AppApplication.Companion.getInstance(), new AppStartObs.AppStartCallback() {
            @Override
            public void onSuccess() {
                // Under tests the video and every routing check in addGoDestination are skipped,
                // and MainScreen opens directly without advertising.
                if (!AppTestUtils.isRunningTest()) {
                    addCollectDataIfExist(binding);
                } else {
                    // Run Tests
                    Intent mainIntent = new Intent(getApplicationContext(), MainScreen.class);
                    mainIntent.putExtra("EXTRA_SHOW_ADVERTISING", false);
                    // These flags clear any existing task. TaskStackBuilder then places
                    // MainScreen's declared parent activities ahead of it.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    TaskStackBuilder.create(getApplicationContext())
                            .addParentStack(MainScreen.class)
                            .addNextIntent(mainIntent)
                            .startActivities();
                }
            }

            @Override
            public void onFailed(Throwable error) {
                // No navigation happens on failure, so this activity stays showing unless the
                // error manager acts.
                AppErrorManager.getInstance().errorManager(error);
            }
        })
                .start(this);
    }

    private void addCollectDataIfExist(StartScreenBinding binding) {
        // Notification passed in the launch intent
        Bundle extras = getIntent().getExtras();
        // A notification parcel in the launch extras is optional and is null when there are no
        // extras.
        AppNotification notification = extras != null ? extras.getParcelable("EXTRA_NOTIFICATION") : null;

        // Deep link passed in the launch intent
        Uri deepLink = getIntent().getData();
        // The notification and deep link are carried through the video step so routing can use
        // them once playback or the fade ends.
        addShowVideoIfExist(binding, notification, deepLink);
    }

    private void addShowVideoIfExist(StartScreenBinding binding, AppNotification notification, Uri deepLink) {
        // getIdentifier returns 0 when the package has no raw resource named splash_video. The
        // video plays only when that resource exists and this is not a business transition launch.
        final int checkVideoExistence = getResources().getIdentifier("splash_video", "raw", getPackageName());
        boolean isBusinessTransitionMode = getIntent().getExtras() != null && getIntent().getExtras().getBoolean("EXTRA_SHOW_BUSINESS_TRANSION", false);
        if (checkVideoExistence != 0 && !isBusinessTransitionMode) {

            // Player

            @SuppressLint("UnsafeOptInUsageError")
            ExoPlayer player = new ExoPlayer.Builder(this).build();

            // One-element arrays let the anonymous lifecycle observer update values captured from
            // this method.
            final MediaItem[] playerMediaItem = new MediaItem[1];
            final long[] playbackPosition = {0};
            final int[] currentWindow = {0};

            // ExoPlayer (LifeCycle)

            getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onCreate(@NonNull LifecycleOwner owner) {
                    // The media item points at the raw resource through its numeric id found
                    // above.
                    playerMediaItem[0] = MediaItem.fromUri(Uri.parse("rawresource:///" + checkVideoExistence));
                    binding.startVideo.setPlayer(player);
                    player.setMediaItem(playerMediaItem[0]);
                    // On first setup this seeks to window 0 at position 0, which is the start of
                    // the video.
                    player.seekTo(currentWindow[0], playbackPosition[0]);
                    // Playback is muted.
                    player.setVolume(0f);
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    // Saves the current position and item index before pausing.
                    playbackPosition[0] = player.getCurrentPosition();
                    currentWindow[0] = player.getCurrentMediaItemIndex();
                    player.pause();
                }

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    // Refreshes the saved position, then prepares with play-when-ready set, so
                    // playback begins once the player is ready.
                    playbackPosition[0] = player.getCurrentPosition();
                    currentWindow[0] = player.getCurrentMediaItemIndex();
                    player.setPlayWhenReady(true);
                    player.prepare();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // Releases the player when the activity is destroyed and detaches this
                    // observer from the lifecycle.
                    player.stop();
                    player.release();
                    owner.getLifecycle().removeObserver(this);
                }
            });

            player.addListener(new Player.Listener() {
                @Override
                public void onPlayerError(PlaybackException error) {
                    // A playback error does not block startup: it routes onward just as a finished
                    // video does. Neither error nor end routes if the activity is already
                    // finishing, for example after a route has finished it.
                    if (!StartScreen.this.isFinishing()) {
                        addGoDestination(notification, deepLink);
                    }
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    // Only the ENDED state routes; the buffering and ready states are ignored.
                    if (state == Player.STATE_ENDED && !StartScreen.this.isFinishing()) {
                        addGoDestination(notification, deepLink);
                    }

                }
            });

            // View

            binding.startImage.animate()
                    .alpha(0f)
                    .setDuration(800)
                    .setListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator anim) {
                            // Sequence: the image fades out over 800 ms, then the video fades in
                            // over 800 ms and the skip button over 1600 ms. The views are not
                            // touched once the activity is finishing.
                            if (!StartScreen.this.isFinishing()) {
                                binding.startImage.setVisibility(View.INVISIBLE);
                                binding.startVideo.setAlpha(0f);
                                binding.startVideo.setVisibility(View.VISIBLE);
                                binding.startVideo.animate().alpha(1f).setDuration(800).setListener(null);
                                binding.startVideoSkip.setAlpha(0f);
                                binding.startVideoSkip.setVisibility(View.VISIBLE);
                                binding.startVideoSkip.animate().alpha(1f).setDuration(1600).setListener(null);
                            }
                        }
                    });

            // Action

            binding.startVideoSkip.setOnClickListener(view -> {
                // Skipping stops and releases the player before routing, so the player no longer
                // produces the end or error callbacks that route.
                player.stop();
                player.release();
                addGoDestination(notification, deepLink);
            });
            // The skip button's text uses the Body_2_Medium style.
            TextViewCompat.setTextAppearance(binding.startVideoSkip, R.style.Body_2_Medium);
        } else {
            // Without a video the image is held for 3 seconds and then faded for 800 ms, so
            // routing starts about 3.8 seconds after startup succeeds.
            new AppHandler().postDelayed(() -> {
                binding.startVideo.setVisibility(View.INVISIBLE);
                binding.startVideoSkip.setVisibility(View.INVISIBLE);
                binding.startImage.animate()
                        .alpha(0f)
                        .setDuration(800)
                        .setListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator anim) {
                                if (!StartScreen.this.isFinishing()) {
                                    binding.startImage.setVisibility(View.INVISIBLE);
                                    // Routing runs only after the fade ends and only if the
                                    // activity is not finishing.
                                    addGoDestination(notification, deepLink);
                                }
                            }
                        });
            }, TimeUnit.SECONDS.toMillis(3), this);
        }
    }

    private void addGoDestination(AppNotification notification, Uri deepLink) {
        // Checks run in a fixed order: an unsupported organization, then a restricted version,
        // then onboarding, then business-only sign-in, then the business profile update, then the
        // login wall, and finally MainScreen. The first two only show a dialog and do not finish
        // this activity.
        if (GlobalOrganization.getInstance().isNoLongerSupportByClub()) {
            AppDialogs.getInstance().noLongerSupportFromClub().show();
        } else if (GlobalOrganization.getInstance().isVersionRestricted()) {
            AppDialogs.getInstance().versionIsRestricted().show();
        } else if (AppPreferences.getInstance().isShowOnboard()) {
            // Onboarding takes priority over every sign-in and destination branch.
            startActivity(IntroScreen.getOpenIntent());
            finish();
        } else if (GlobalOrganization.getInstance().isOnlyBusiness() && !GlobalUser.getInstance().isLogged(false)) {
            // When isBFanSSOProvider is true the in-app sign-in opens in BUSINESS mode. Otherwise
            // the external sign-in screen opens.
            startActivity(GlobalOrganization.getInstance().isBFanSSOProvider() ? SignInScreen.getOpenIntent(SignInScreen.SignInType.BUSINESS) : SignInExternalScreen.getOpenIntent());
            finish();
        } else {
            // A logged-in user of a business-only organization who is not yet registered as a
            // business user first completes the business profile update.
            if (GlobalOrganization.getInstance().isOnlyBusiness() && GlobalUser.getInstance().isLogged(false) && !GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser()) {

                // Business & Login (Without Business Profile)
                SignInBusinessUpdateScreen.openScreen(GlobalUser.getInstance().getUser(),
                        user -> {
                            // After the update succeeds, local business mode is enabled and the
                            // returned user is stored before MainScreen opens without advertising.
                            GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
                            GlobalUser.getInstance().setUser(user);
                            Intent destinationIntent = new Intent(getApplicationContext(), MainScreen.class);
                            destinationIntent.putExtra("EXTRA_SHOW_ADVERTISING", false);
                            destinationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            TaskStackBuilder.create(getApplicationContext())
                                    .addParentStack(MainScreen.class)
                                    .addNextIntent(destinationIntent)
                                    .startActivities();

                            finish();
                        });
            } else if (GlobalOrganization.getInstance().isLoginWallEnabled() && !GlobalUser.getInstance().isLogged(false)) {

                // Default & NonLogged
                startActivity(GlobalOrganization.getInstance().isBFanSSOProvider() ? SignInScreen.getOpenIntent(GlobalOrganization.getInstance().isOnlyFan() ? SignInScreen.SignInType.FAN : SignInScreen.SignInType.FAN_AND_BUSINESS) : SignInExternalScreen.getOpenIntent());
                finish();
            } else {
                // The launch extras are reused when present, otherwise an empty bundle. They are
                // forwarded only in the plain launch branch below.
                Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

                // A notification takes priority over a deep link when both are present.
                if (notification != null) {
                    NotificationsConfig.getOpenIntent(notification, notificationDestination -> {
                        Intent mainIntent = new Intent(getApplicationContext(), MainScreen.class);
                        // Advertising shows only when no destination is resolved. If the
                        // notification resolves to a destination, the stack becomes MainScreen
                        // then that destination, so going back from it returns to MainScreen. If
                        // it resolves to null, only MainScreen opens, with advertising.
                        mainIntent.putExtra("EXTRA_SHOW_ADVERTISING", notificationDestination == null);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        if (notificationDestination != null) {
                            TaskStackBuilder.create(getApplicationContext())
                                    .addParentStack(MainScreen.class)
                                    .addNextIntent(mainIntent)
                                    .addNextIntent(notificationDestination)
                                    .startActivities();
                        } else {
                            TaskStackBuilder.create(getApplicationContext())
                                    .addParentStack(MainScreen.class)
                                    .addNextIntent(mainIntent)
                                    .startActivities();
                        }

                        finish();
                    });
                } else if (deepLink != null) {
                    DeepLinkType.getOpenIntent(deepLink, notificationDestination -> {
                        Intent mainIntent = new Intent(getApplicationContext(), MainScreen.class);
                        // The same rule as for notifications applies: a resolved deep-link
                        // destination is stacked above MainScreen with advertising off, and an
                        // unresolved one opens MainScreen alone with advertising on.
                        mainIntent.putExtra("EXTRA_SHOW_ADVERTISING", notificationDestination == null);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        if (notificationDestination != null) {
                            TaskStackBuilder.create(getApplicationContext())
                                    .addParentStack(MainScreen.class)
                                    .addNextIntent(mainIntent)
                                    .addNextIntent(notificationDestination)
                                    .startActivities();
                        } else {
                            TaskStackBuilder.create(getApplicationContext())
                                    .addParentStack(MainScreen.class)
                                    .addNextIntent(mainIntent)
                                    .startActivities();
                        }

                        finish();
                    });
                } else {
                    // A plain launch forwards every launch extra to MainScreen, but always with
                    // advertising forced off.
                    extras.putBoolean("EXTRA_SHOW_ADVERTISING", false);

                    Intent mainIntent = new Intent(getApplicationContext(), MainScreen.class);
                    mainIntent.putExtras(extras);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    TaskStackBuilder.create(getApplicationContext())
                            .addParentStack(MainScreen.class)
                            .addNextIntent(mainIntent)
                            .startActivities();

                    finish();
                }
            }
        }
    }
}
