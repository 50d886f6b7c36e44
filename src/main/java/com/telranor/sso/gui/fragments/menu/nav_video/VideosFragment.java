/*
 * Shows a list of videos, either as a single paged list or as categories with a horizontal filter
 * strip, and opens the chosen video in the player that matches its source. At setup the fragment
 * reads an optional deep link from its extras and picks one of two helpers based on whether
 * organization video categories are enabled. Each helper loads its data from the server and builds
 * or refreshes the RecyclerViews. Both helpers route taps back to addOpenVideo, which the deep
 * link path also uses once its video has loaded.
 */
package com.telranor.sso.gui.fragments.menu.nav_video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Video;
import com.telranor.sdk.model.VideoCategory;
import com.telranor.sdk.model.Videos;
import com.telranor.sdk.model.VideosCategories;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.VideoType;
import com.telranor.sso.config.internal.WebTvType;
import com.telranor.sso.databinding.VideosFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_video.adapter.VideosAdapter;
import com.telranor.sso.gui.fragments.menu.nav_video.adapter.VideosCatAdapter;
import com.telranor.sso.gui.fragments.menu.nav_video.adapter.VideosFiltersAdapter;
import com.telranor.sso.gui.screens.video.VideoDailyMotionScreen;
import com.telranor.sso.gui.screens.video.VideoScreen;
import com.telranor.sso.gui.screens.video.VideoYoutubeScreen;
import com.telranor.sso.gui.screens.videos.VideosScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetVideoV2Obs;
import com.telranor.sso.logic.server.obs.bfan.GetVideosCatObs;
import com.telranor.sso.logic.server.obs.bfan.GetVideosObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.interstitial.AppInterstitial;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

public class VideosFragment extends BaseFragment<VideosFragmentBinding, BaseModel> {
    // Content params
    private DeepLink deepLink;

    // Constructor
    public VideosFragment() {
    }

    /**
     * Built without a deep link, so onBundle finds no EXTRA_DEEP_LINK and no video opens by
     * itself.
     */
    public static VideosFragment newInstance(AnalyticsParams analiticsParams) {
        return (VideosFragment) new FragmentBridge.Builder(new VideosFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", analiticsParams)
                .build().get();
    }

    /**
     * The deep link goes under the same key that onBundle reads, so addDeepLinksManagement can
     * fetch and open that video once the view is ready.
     */
    public static VideosFragment newInstance(DeepLink deepLink, AnalyticsParams analiticsParams) {
        return (VideosFragment) new FragmentBridge.Builder(new VideosFragment())
                .addExtra("EXTRA_DEEP_LINK", deepLink)
                .addExtra("EXTRA_ANALITYC_PARAMS", analiticsParams)
                .build().get();
    }

    @Override
    protected void onBundle(@Nullable Bundle extras) {
        // With null extras deepLink keeps its current value, which is null on a new instance.
        if (extras != null) {
            deepLink = extras.getParcelable("EXTRA_DEEP_LINK");
        }
    }

    @Override
    protected VideosFragmentBinding getView(LayoutInflater inflater, ViewGroup viewGroup) {
        return VideosFragmentBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(VideosFragmentBinding binding, BaseModel model) {
        // The toolbar is set before content starts loading, and the deep link request runs
        // alongside the list request rather than after it.
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_videos));
        addInitCase(binding);
        addDeepLinksManagement(deepLink);
    }

    // Private Helpers
    private void addInitCase(VideosFragmentBinding binding) {
        // The plain title shows only in the uncategorized mode, and the same flag picks the
        // content helper below.
        binding.itemTitle.setVisibility(GlobalOrganization.getInstance().isVideosCategoriesEnabled() ? View.GONE : View.VISIBLE);
        if (GlobalOrganization.getInstance().isVideosCategoriesEnabled()) {
            new WithCategoriesContent(this).init();
        } else {
            new WithoutCategoriesContent(this).init();
        }
    }

    /**
     * The access check comes first, so a restricted video opens nothing. The source then picks the
     * player. YouTube and Dailymotion get an id taken from the URL, and the generic player gets
     * the URL and id as they are.
     */
    private void addOpenVideo(Video video) {
        if (GlobalSegments.getInstance().isValidForRestrictedAccess(video, true)) {
            // Missing fields become empty strings so the equals calls and emptiness checks below
            // never see null.
            String videoId = video != null && video.getId() != null ? video.getId() : "";
            String videoSource = video != null && video.getSource() != null ? video.getSource() : "";
            // getUrl() itself may still be null here, and TextUtils.isEmpty counts null as empty,
            // so the branches below treat it like a missing URL.
            String videoUrl = video != null && video.getVideoUrl() != null ? video.getVideoUrl().getUrl() : "";
            // A YouTube or Dailymotion source with an empty URL is not sent to its own player. It
            // falls through to the generic branch, which opens only when both id and URL are
            // present.
            if (videoSource.equals(WebTvType.YOUTUBE.getType()) && !TextUtils.isEmpty(videoUrl)) {
                String youtubeVideoId = AppAssets.Companion.getInstance().getYoutubeVideoId(videoUrl);
                VideoYoutubeScreen.openScreen(youtubeVideoId, new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO_YOUTUBE).build());
            } else if (videoSource.equals(WebTvType.DAILYMOTION.getType()) && !TextUtils.isEmpty(videoUrl)) {
                String dailyMotionVideoId = AppAssets.Companion.getInstance().getDailyMotionVideoId(videoUrl);
                VideoDailyMotionScreen.openScreen(dailyMotionVideoId, new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO_DAILYMOTION).build());
            } else {
                if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(videoUrl)) {
                    VideoScreen.openScreen(videoUrl, videoId, VideoType.VIDEO_ASSET, new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO).build());
                }
            }
        }
    }

    /**
     * Only a deep link with a non-null id triggers a fetch. Only the success callback is
     * overridden here, so the loaded video goes straight to addOpenVideo with its usual access
     * check.
     */
    private void addDeepLinksManagement(DeepLink deepLink) {
        if (deepLink != null && deepLink.getId() != null) {
            new GetVideoV2Obs(deepLink.getId(), new BaseObs.BaseObsCallback<Video>() {

                @Override
                public void onSuccess(Video response) {
                    addOpenVideo(response);
                }
            }).start(getOwner());
        }
    }

    /**
     * Keeps state for one paged list, and nothing here resets that state. The accumulated items,
     * the latest request and the end-of-data flag are shared between the request callbacks and the
     * scroll listener.
     */
    private static class WithoutCategoriesContent {
        // Global
        private final VideosFragment fragment;
        /**
         * Every page is appended to this one list, and the same list object is passed to the
         * adapter on each update.
         */
        private final List<Object> videos;
        /**
         * Holds the most recent request so the scroll listener can skip loading while it is still
         * running.
         */
        private GetVideosObs videosObs;
        /**
         * Set after each response and never cleared, so once a page comes back empty no more pages
         * are requested.
         */
        private boolean noMoreItems;


        public WithoutCategoriesContent(VideosFragment fragment) {
            this.fragment = fragment;
            this.videos = new ArrayList<>();
            this.noMoreItems = false;
        }

        // Helpers
        private void init() {
            addGetVideos(fragment.getBinding(), videos);
        }

        private void addGetVideos(VideosFragmentBinding binding, List<Object> dataList) {

            // The offset comes from the items already held, so each call asks for the page after
            // them. At 0 it is the first load, which is the only one that shows the loader.
            final int offset = fragment.getListOffset(dataList);
            videosObs = new GetVideosObs("", offset, new BaseObs.BaseObsCallback<Videos>() {
                @Override
                public void onStart() {
                    // Only the first page shows the loader
                    Optional.of(offset).filter(value -> value == 0).ifPresent(value -> fragment.onShowLoad());
                }

                // The loader is hidden after every page, even though only the first page showed
                // it.
                @Override
                public void onDone() {
                    fragment.onHideLoad();
                }

                @Override
                public void onSuccess(Videos response) {
                    // A null or empty page marks the end of the data. A page with items keeps
                    // paging open.
                    noMoreItems = Optional.ofNullable(response.getItems()).filter(list -> !list.isEmpty()).isEmpty();
                    // The page passes through AppInterstitial together with the response sponsor,
                    // so the list holds Objects and not only Video. That is why the tap handler
                    // checks the type.
                    Optional.ofNullable(response.getItems()).filter(list -> !list.isEmpty())
                            .ifPresent(list -> dataList.addAll(AppInterstitial.getPrepareDataResponse(response.getSponsor(), list, 2)));
                    addVideos(binding, dataList);
                }

                @Override
                public void onFailure(Throwable error) {
                    fragment.addShowError(error);
                }
            });
            videosObs.start(fragment.getOwner());
        }

        private void addVideos(VideosFragmentBinding binding, List<Object> dataList) {
            RecyclerView recycler = binding.itemVideos;
            // The first response builds the layout, decoration, adapter and scroll listener. Later
            // pages only call onUpdate, so none of them is added twice.
            if (recycler.getAdapter() instanceof VideosAdapter) {
                VideosAdapter adapter = (VideosAdapter) recycler.getAdapter();
                adapter.onUpdate(dataList);
            } else {
                recycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
                recycler.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), true));
                recycler.setAdapter(new VideosAdapter(fragment.getOwner(), dataList, new BaseSelectListener<Object>() {

                    @Override
                    public void onSelect(Object data) {
                        if (data instanceof Video) {
                            Video item = (Video) data;
                            fragment.addOpenVideo(item);
                        }
                    }
                }));
                // Added once with the adapter, and it triggers the next page load from scrolling.
                recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            int itemCount = recyclerView.getLayoutManager().getItemCount();
                            int lastRowVisible = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();

                            // No new page starts while a request is running or after the end of
                            // data. This stops a fast scroll from firing many requests for the
                            // same offset.
                            if (videosObs == null || videosObs.isRunning() || noMoreItems) {
                                return;
                            }

                            // Load the next page when the end of the list is within 5 items
                            if (itemCount <= lastRowVisible + 5) {
                                // Example: with 20 items and item 15 as the last fully visible
                                // one, 20 <= 15 + 5 holds and the next page loads. With item 14
                                // the check is 20 <= 19, so nothing loads.
                                addGetVideos(binding, dataList);
                            }
                        }
                    }
                });
            }
            // Runs after both the first build and every later update.
            fragment.addShowNoDataCheck(dataList);
        }


    }

    /**
     * Holds only the fragment. Each callback reads the views through the binding passed in, so no
     * paging state is kept in this mode.
     */
    private static final record WithCategoriesContent(VideosFragment fragment) {

        // Helpers
        private void init() {
            addGetCategories(fragment.getBinding());
        }

        private void addGetCategories(VideosFragmentBinding binding) {
            new GetVideosCatObs(new BaseObs.BaseObsCallback<VideosCategories>() {
                @Override
                public void onStart() {
                    // A single request loads all categories, so the loader is shown every time,
                    // unlike the paged mode.
                    fragment.onShowLoad();
                }

                @Override
                public void onDone() {
                    fragment.onHideLoad();
                }

                @Override
                public void onSuccess(VideosCategories videosCategories) {
                    // The filter strip and the category list come from the same response. A filter
                    // tap only scrolls if the list below already has a VideosCatAdapter.
                    addFilter(binding, videosCategories);
                    addCategories(binding, videosCategories);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    fragment.addShowError(throwable);
                }
            }).start(fragment.getOwner());
        }

        private void addFilter(VideosFragmentBinding binding, VideosCategories videosCategories) {
            // A null item list becomes an empty one, so the strip is still built and shown, just
            // with no chips.
            List<VideoCategory> categories = videosCategories.getItems() != null ? videosCategories.getItems() : new ArrayList<>();
            RecyclerView recycler = binding.itemCategories;
            if (recycler.getAdapter() instanceof VideosFiltersAdapter) {
                VideosFiltersAdapter adapter = (VideosFiltersAdapter) recycler.getAdapter();
                adapter.onUpdate(categories);
            } else {
                recycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
                recycler.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
                // A chip tap does not filter anything. It scrolls the category list below to the
                // row whose VideoCategory id equals the tapped one.
                recycler.setAdapter(new VideosFiltersAdapter(fragment.getOwner(), categories, new BaseSelectListener<VideoCategory>() {

                    @Override
                    public void onSelect(VideoCategory data) {
                        RecyclerView recycler = binding.itemVideos;
                        if (recycler.getAdapter() instanceof VideosCatAdapter) {
                            VideosCatAdapter adapter = (VideosCatAdapter) recycler.getAdapter();
                            final String selectedId = data.getId();
                            // Only VideoCategory entries are compared, so other objects in the
                            // list are skipped. Example: for items [A, X, B] where X is not a
                            // category, tapping B gives position 2. When no id matches, orElse(0)
                            // scrolls to the top.
                            final int selectedPos = IntStream.range(0, adapter.getItems().size())
                                    .filter(pos -> {
                                        Object obj = adapter.getItems().get(pos);
                                        if (obj instanceof VideoCategory) {
                                            final String id = ((VideoCategory) obj).getId();
                                            return Objects.equals(id, selectedId);
                                        }
                                        return false;
                                    })
                                    .findFirst().orElse(0);
                            // Posted so the scroll runs on a later pass of the view's message
                            // queue, after any pending layout. It stops if the layout manager is
                            // not linear.
                            recycler.post(() -> {
                                RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
                                if (!(layoutManager instanceof LinearLayoutManager)) {
                                    return;
                                }

                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                // SNAP_TO_START puts the target row at the top of the list,
                                // instead of scrolling only far enough to bring it into view.
                                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recycler.getContext()) {
                                    @Override
                                    protected int getVerticalSnapPreference() {
                                        return LinearSmoothScroller.SNAP_TO_START;
                                    }
                                };
                                smoothScroller.setTargetPosition(selectedPos);
                                linearLayoutManager.startSmoothScroll(smoothScroller);
                            });
                        }
                    }
                }));
            }
            // Shown only after a successful load, so a failed request leaves the strip in its
            // state from the layout.
            recycler.setVisibility(View.VISIBLE);
        }

        private void addCategories(VideosFragmentBinding binding, VideosCategories videosCategories) {
            List<VideoCategory> items = videosCategories.getItems() != null ? videosCategories.getItems() : new ArrayList<>();
            // The same AppInterstitial preparation as the paged mode, which is why the list has
            // Object rows and not just categories.
            List<Object> categories = AppInterstitial.getPrepareDataResponse(videosCategories.getSponsor(), items, 2);
            RecyclerView recycler = binding.itemVideos;
            if (recycler.getAdapter() instanceof VideosCatAdapter) {
                VideosCatAdapter adapter = (VideosCatAdapter) recycler.getAdapter();
                adapter.onUpdate(categories);
            } else {
                recycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
                recycler.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(32), ConvertUtils.dp2px(0), ConvertUtils.dp2px(16)));
                // There are two tap paths. A category header opens that category's own videos
                // screen after the access check, and a video row uses the shared addOpenVideo.
                recycler.setAdapter(new VideosCatAdapter(fragment.getOwner(), categories, new VideosCatAdapter.VideosCallback() {

                    @Override
                    public void onCategory(VideoCategory videoCategory) {
                        if (GlobalSegments.getInstance().isValidForRestrictedAccess(videoCategory, true)) {
                            VideosScreen.openScreen(videoCategory);
                        }
                    }

                    @Override
                    public void onVideo(Video video) {
                        fragment.addOpenVideo(video);
                    }
                }));
            }
            // The empty check uses the prepared list, so whether it counts as empty depends on
            // what AppInterstitial returns for an empty item list.
            fragment.addShowNoDataCheck(categories);
        }
    }


}
