/*
 * Plays a video from a URL in a full-screen ExoPlayer activity and, for asset videos, reports the
 * view to the server. openScreen packs the URL, id, type and analytics params into intent extras
 * and opens the activity only for a non-empty URL. onScreenReady hides the system bars, reads the
 * extras back and registers a lifecycle observer that binds the media item on create, pauses on
 * pause, resumes on resume and releases the player on destroy. Those callbacks share the position
 * and item index through one-element arrays. addVideoWatched then sends a WatchAssetObs when the
 * id and type mark an asset.
 */
package com.telranor.sso.gui.screens.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.WatchData;
import com.telranor.sso.AppApplication;
import com.telranor.sso.config.internal.VideoType;
import com.telranor.sso.databinding.VideoScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.WatchAssetObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;

import java.util.Objects;

public class VideoScreen extends BaseScreen<VideoScreenBinding, BaseModel> {


    /**
     * A null or empty URL opens nothing; type must not be null because getType is called on it,
     * while an empty videoId only skips the later watch report.
     */
    public static void openScreen(String videoUrl, String videoId, VideoType type, AnalyticsParams params) {
        if (!TextUtils.isEmpty(videoUrl)) {
            ActivityBridge bridge = new ActivityBridge.Builder(BaseScreen.getIntentContext(), new Intent(AppApplication.Companion.getActivity(), VideoScreen.class))
                    .addExtra("EXTRA_VIDEO_URL", videoUrl)
                    .addExtra("EXTRA_VIDEO_ID", videoId)
                    .addExtra("EXTRA_VIDEO_TYPE", type.getType())
                    .addExtra("EXTRA_ANALITYC_PARAMS", params)
                    .build();
            bridge.open();

        }
    }


    @Override
    protected VideoScreenBinding getView(LayoutInflater inflater) {
        return VideoScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(VideoScreenBinding binding, BaseModel model) {
        // Android 11 (API 30) and newer hide the bars through WindowInsetsController; older
        // versions fall back to the FLAG_FULLSCREEN window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                // A swipe from the screen edge shows the bars for a moment, after which they hide
                // again.
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Without extras nothing is played or reported and the screen stays empty.
        if (getIntent().getExtras() != null) {
            try {

                // Missing extras default to empty strings, so an absent id or type only turns off
                // the watch report.
                String videoUrl = getIntent().getExtras().getString("EXTRA_VIDEO_URL", "");
                String videoId = getIntent().getExtras().getString("EXTRA_VIDEO_ID", "");
                String videoType = getIntent().getExtras().getString("EXTRA_VIDEO_TYPE", "");
                final String url = videoUrl;

                ExoPlayer player = new ExoPlayer.Builder(this).build();
                // One-element arrays let the anonymous observer change values that, as captured
                // locals, must stay effectively final.
                final MediaItem[] playerMediaItem = new MediaItem[1];
                final long[] playbackPosition = {0};
                final int[] currentWindow = {0};

                // An observer added after creation still receives the missed events up to the
                // current state, so onCreate runs and the media item is set even though this is
                // registered late.
                getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onCreate(@NonNull LifecycleOwner owner) {
                        //CREATION
                        playerMediaItem[0] = MediaItem.fromUri(Uri.parse(url));
                        binding.videoView.setPlayer(player);
                        player.setMediaItem(playerMediaItem[0]);
                        // At creation both saved values are still 0, so playback starts at the
                        // beginning of the first item.
                        player.seekTo(currentWindow[0], playbackPosition[0]);
                    }

                    @Override
                    public void onPause(@NonNull LifecycleOwner owner) {
                        // Position and item index are saved before the player is paused.
                        playbackPosition[0] = player.getCurrentPosition();
                        currentWindow[0] = player.getCurrentMediaItemIndex();
                        player.pause();
                    }

                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {
                        // These slots are overwritten with the player's own current position;
                        // prepare with playWhenReady true then starts or continues playback from
                        // there.
                        playbackPosition[0] = player.getCurrentPosition();
                        currentWindow[0] = player.getCurrentMediaItemIndex();
                        player.setPlayWhenReady(true);
                        player.prepare();
                    }

                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        //DISPOSE
                        player.stop();
                        player.release();
                        // The observer removes itself after the player is released, so the
                        // lifecycle no longer keeps it or the released player.
                        owner.getLifecycle().removeObserver(this);
                    }
                });

                addVideoWatched(videoId, videoType);
            } catch (Exception e) {
                // Any exception while setting up is passed to AppErrorManager and the screen stays
                // open.
                AppErrorManager.getInstance().errorManager(e);
            }
        }

    }


    private void addVideoWatched(String videoId, String videoType) {
        // Both id and type must be non-empty, and only the VIDEO_ASSET type is reported; other
        // types are only played.
        if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(videoType)) {
            if (Objects.equals(videoType, VideoType.VIDEO_ASSET.getType())) {
                WatchData watchData = new WatchData();
                // The organisation id is read from the global singleton at the time of the report.
                watchData.setOrgId(GlobalOrganization.getInstance().getId());
                watchData.setAssetId(videoId);
                // The callback overrides nothing, so the result of the report is not acted on
                // here.
                WatchAssetObs watchAssetObs = new WatchAssetObs(watchData, new BaseObs.BaseObsCallback<Success>() {
                });
                watchAssetObs.start(getOwner());
            }
        }
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

}
