/*
 * Shows a paged vertical list of videos for one category and opens a tapped video according to its
 * source. The category arrives as a Parcelable extra read in onBundle, and onScreenReady needs it
 * for the title and the first request. addGetVideos starts a GetVideosObs whose callback appends
 * each page to the shared videos list and calls addVideos. addVideos builds the RecyclerView once
 * and afterwards only refreshes the adapter. Its scroll listener calls addGetVideos again near the
 * end of the list, guarded by the running request in obs and the noMoreItems flag.
 */
package com.telranor.sso.gui.screens.videos;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Video;
import com.telranor.sdk.model.VideoCategory;
import com.telranor.sdk.model.Videos;
import com.telranor.sso.AppApplication;
import com.telranor.sso.config.internal.VideoType;
import com.telranor.sso.config.internal.WebTvType;
import com.telranor.sso.databinding.VideosScreenBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_video.adapter.VideosAdapter;
import com.telranor.sso.gui.screens.video.VideoDailyMotionScreen;
import com.telranor.sso.gui.screens.video.VideoScreen;
import com.telranor.sso.gui.screens.video.VideoYoutubeScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetVideosObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.interstitial.AppInterstitial;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class VideosScreen extends BaseScreen<VideosScreenBinding, BaseModel> {

    /**
     * Each loaded page is appended here and the list is never cleared, so it feeds both the next
     * request offset and every adapter update.
     */
    private final List<Object> videos = new ArrayList<>();
    private GetVideosObs obs;
    /**
     * True once a response comes back with null or no items, which stops further scroll-triggered
     * loads.
     */
    private boolean noMoreItems = false;

    private VideoCategory category;

    public static void openScreen(VideoCategory category) {
        Intent intent = new Intent(AppApplication.Companion.getActivity(), VideosScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_VIDEO_CATEGORY", category)
                .build()
                .open();
    }

    @Override
    protected void onBundle(Bundle bundle) {
        if (bundle != null) {
            category = bundle.getParcelable("EXTRA_VIDEO_CATEGORY");
        }
    }

    @Override
    protected VideosScreenBinding getView(LayoutInflater inflater) {
        return VideosScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(VideosScreenBinding binding, BaseModel model) {
        String name = AppTranslate.getTranslatedValue(category.getNameTranslations(), category.getName());
        addActionBar(binding.toolbarAppBranded.toolbar, name);

        addGetVideos(binding, category, videos);
    }

    // region ACTIONS
    private void addGetVideos(VideosScreenBinding binding, VideoCategory category, List<Object> videos) {
        // The offset is derived from the items already loaded, so each call requests what follows
        // the current list.
        int offset = getListOffset(videos);
        String categoryId = "";

        if (category != null) {
            categoryId = category.getId();
        }

        // Each call replaces obs, so the scroll listener's isRunning check always sees the latest
        // request.
        obs = new GetVideosObs(categoryId, offset, new BaseObs.BaseObsCallback<Videos>() {
            @Override
            public void onStart() {
                // Only the first page, at offset 0, shows the loader, so later pages load without
                // covering the list; onDone hides it either way.
                Optional.of(offset)
                        .filter(integer -> integer == 0)
                        .ifPresent(integer -> onShowLoad());
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(Videos response) {
                // For example, a page of 10 items leaves noMoreItems false, while a null or empty
                // page sets it true, and the scroll listener then stops requesting.
                noMoreItems = Optional.ofNullable(response.getItems())
                        .filter(objects -> !objects.isEmpty())
                        .isEmpty();

                // The list is rendered even when nothing was appended, so the no-data check still
                // runs on an empty first page.
                Optional.ofNullable(response.getItems())
                        .filter(objects -> !objects.isEmpty())
                        .ifPresent(items -> videos.addAll(AppInterstitial.getPrepareDataResponse(response.getSponsor(), items, 2)));

                addVideos(binding, videos);
            }

            @Override
            public void onFailure(Throwable error) {
                addShowError(error);
            }
        });
        obs.start(getOwner());
    }

    /**
     * The first call sets up the RecyclerView and later calls only refresh it, since adding the
     * decoration and scroll listener again would stack them on every page.
     */
    private void addVideos(VideosScreenBinding binding, List<Object> videos) {
        RecyclerView recyclerView = binding.itemVideos;

        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The adapter gets a fresh copy, never the list that addGetVideos keeps appending to.
        if (adapter instanceof VideosAdapter) {
            ((VideosAdapter) adapter).onUpdate(new ArrayList<>(videos));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), true));

            recyclerView.setAdapter(new VideosAdapter(getOwner(), new ArrayList<>(videos), new BaseSelectListener<Object>() {
                @Override
                public void onSelect(Object item) {
                    // Only Video items open a player; any other object in the list is ignored on
                    // tap.
                    if (item instanceof Video) {
                        Video video = (Video) item;
                        addOpenVideo(video);
                    }
                }
            }));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recycler, int dx, int dy) {
                    super.onScrolled(recycler, dx, dy);
                    RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();

                    if (layoutManager instanceof LinearLayoutManager) {
                        int totalItemCount = recycler.getLayoutManager().getItemCount();
                        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();

                        // No new request is made while one is running or after an empty page.
                        if (getObs() != null && !getObs().isRunning() && !isNoMoreItems()) {
                            // The prefetch margin is 5: with 20 items and row 15 the last fully
                            // visible, 20 <= 20 loads the next page. With no row fully visible the
                            // position is -1, so only lists of 4 or fewer items trigger a load.
                            if (totalItemCount <= (lastVisibleItemPosition + 5)) {
                                addGetVideos(binding, category, videos);
                            }
                        }
                    }
                }
            });
        }
        addShowNoDataCheck(videos);
    }

    /**
     * Routes a tapped video by its source. YouTube and DailyMotion sources need a non-empty url
     * and open their own screens with the extracted video id. Any other source needs both id and
     * url and opens the generic player as a VIDEO_ASSET. A video that fails the restricted-access
     * check, or lacks the needed fields, opens nothing.
     */
    private void addOpenVideo(Video video) {
        // Check Validation
        if (GlobalSegments.getInstance().isValidForRestrictedAccess(video, true)) {
            // Missing values become empty strings, so the checks below need no null tests;
            // TextUtils.isEmpty also treats a null url inside the video url object as empty.
            String id = (video != null && video.getId() != null) ? video.getId() : "";
            String source = (video != null && video.getSource() != null) ? video.getSource() : "";
            String url = (video != null && video.getVideoUrl() != null) ? video.getVideoUrl().getUrl() : "";

            if (source.equals(WebTvType.YOUTUBE.getType()) && !TextUtils.isEmpty(url)) {
                String youtubeIdUrl = AppAssets.Companion.getInstance().getYoutubeVideoId(url);
                AnalyticsParams params = new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO_YOUTUBE).build();
                VideoYoutubeScreen.openScreen(youtubeIdUrl, params);
            } else if (source.equals(WebTvType.DAILYMOTION.getType()) && !TextUtils.isEmpty(url)) {
                String dailyMotionVideoId = AppAssets.Companion.getInstance().getDailyMotionVideoId(url);
                AnalyticsParams params = new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO_DAILYMOTION).build();
                VideoDailyMotionScreen.openScreen(dailyMotionVideoId, params);
            } else if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(url)) {
                AnalyticsParams params = new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO).build();
                VideoScreen.openScreen(url, id, VideoType.VIDEO_ASSET, params);
            }
        }
    }
    // endregion

    private GetVideosObs getObs() {
        return obs;
    }

    private boolean isNoMoreItems() {
        return noMoreItems;
    }
}
