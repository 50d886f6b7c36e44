/*
 * Plays a YouTube video by its id in an activity hosting the player view. openScreen passes the id
 * and analytics params as extras and opens the activity only for a non-empty id. onScreenReady
 * registers the player view as a lifecycle observer, attaches empty fullscreen handlers and loads
 * the video from the extras once the player reports that it is ready.
 */
package com.telranor.sso.gui.screens.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.AppApplication;
import com.telranor.sso.databinding.VideoYoutubeScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VideoYoutubeScreen extends BaseScreen<VideoYoutubeScreenBinding, BaseModel> {


    public static void openScreen(String videoYoutubeId, AnalyticsParams params) {
        // A null or empty id opens nothing.
        if (!TextUtils.isEmpty(videoYoutubeId)) {
            ActivityBridge bridge = new ActivityBridge.Builder(BaseScreen.getIntentContext(), new Intent(AppApplication.Companion.getActivity(), VideoYoutubeScreen.class))
                    .addExtra("EXTRA_YOUTUBE_VIDEO_ID", videoYoutubeId)
                    .addExtra("EXTRA_ANALITYC_PARAMS", params)
                    .build();
            bridge.open();
        }
    }


    @Override
    protected VideoYoutubeScreenBinding getView(LayoutInflater inflater) {
        return VideoYoutubeScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(VideoYoutubeScreenBinding binding, BaseModel model) {
        // Registered as an observer, the player view reacts to the activity's lifecycle itself;
        // this screen makes no explicit release call.
        getLifecycle().addObserver(binding.playerView);
        // Both callbacks are empty, so entering or leaving fullscreen triggers nothing from this
        // screen.
        binding.playerView.addFullscreenListener(new FullscreenListener() {
            @Override
            public void onEnterFullscreen(@NotNull View view, @NotNull Function0<Unit> exitFullscreen) {

            }

            @Override
            public void onExitFullscreen() {

            }
        });

        binding.playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull YouTubePlayer youTubePlayer) {
                // The id is read only once the player is ready; 0f starts at the beginning, and a
                // missing or empty id closes the screen instead.
                String videoId = getIntent().getStringExtra("EXTRA_YOUTUBE_VIDEO_ID");
                if (!TextUtils.isEmpty(videoId)) youTubePlayer.loadVideo(videoId, 0f);
                else finish();
            }
        });
    }


    /**
     * The bundle passed in is ignored.
     */
    @Override
    public void onBundle(Bundle bundle) {
    }
}
