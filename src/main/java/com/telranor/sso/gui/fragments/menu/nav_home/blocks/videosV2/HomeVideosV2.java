/*
 * Home-page block that shows a horizontal row of videos under a title and a "see all" action. Each
 * bind restyles the header from the block's theme and gives the block and its videos to a nested
 * RecyclerView. That RecyclerView is set up on the first bind only, and later binds just update
 * its adapter. A tap on a video is checked against the most recently bound block and the video's
 * access rules, and then opens a YouTube, Dailymotion or generic player screen, depending on the
 * video's source.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.videosV2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Video;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.config.internal.VideoType;
import com.telranor.sso.config.internal.WebTvType;
import com.telranor.sso.databinding.HomeVideosV2Binding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.videosV2.adapter.HomeVideosV2Adapter;
import com.telranor.sso.gui.screens.video.VideoDailyMotionScreen;
import com.telranor.sso.gui.screens.video.VideoScreen;
import com.telranor.sso.gui.screens.video.VideoYoutubeScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeVideosV2 extends HomeBase<HomeAdapter, HomeVideosV2Binding> {

    /**
     * Updated on every bind and read by the tap listener, which is created only once, so taps are
     * judged by the block shown now and not by the block present at setup.
     */
    private HomePageBlock boundBlock;

    public HomeVideosV2(HomeAdapter adapter, HomeVideosV2Binding binding) {
        super(adapter, binding);
    }

    /**
     * The order matters: addData has to run last because it stores boundBlock and feeds the list,
     * and the header steps do not depend on it.
     */
    public void bind(HomePageBlock block, List<Video> items) {
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_videos_v2_title));
        addSeeAll(block);
        addData(block, items);
    }

    private void addStyle(HomePageBlock block) {
        boolean isLightTheme = isLightTheme(block);
        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);
        getBinding().itemTitle.setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSeeAll.setTextColor(isLightTheme ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemSeeAll.setIconTint(ColorStateList.valueOf(isLightTheme ? getColor(R.color.neutral_500) : Color.WHITE));
    }

    private void addSeeAll(HomePageBlock block) {
        // "See all" passes this bind's block to the action for the videos V2 block type.
        getBinding().itemSeeAll.setOnClickListener(view -> HomeBlockType.BLOCK_VIDEOS_V2.onAction(block));
    }

    /**
     * The RecyclerView is set up only once; later binds of a recycled block only push the new block
     * and items to the existing adapter.
     */
    private void addData(HomePageBlock block, List<Video> items) {
        // Set before the adapter check so that both the first bind and any rebind leave the
        // listener reading the current block.
        boundBlock = block;
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

        if (adapter instanceof HomeVideosV2Adapter) {
            ((HomeVideosV2Adapter) adapter).onUpdate(block, items);
        } else {
            // Nested scrolling is turned off so the horizontal row does not take part in the outer
            // list's vertical nested scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // 16dp padding on every side of the row; together with the 16dp right offset per item,
            // this puts 16dp between neighbouring tiles.
            recyclerView.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Only the right edge gets an offset, so the gap comes after each item,
                    // including the last one, ahead of the row's own end padding.
                    outRect.right = ConvertUtils.dp2px(16);
                }
            });
            recyclerView.setAdapter(new HomeVideosV2Adapter(getOwner(), block, items, new BaseSelectListener<Video>() {
                @Override
                public void onSelect(Video item) {
                    // Taps are ignored while the block is restricted for logged-in access; the
                    // check runs at tap time against the latest bound block.
                    if (!HomeBlockType.isLoggedRestricted(boundBlock)) {
                        addOpenVideo(item);
                    }
                }
            }));

            // Attached only in this first-time branch, because attaching a second snap helper to
            // the same RecyclerView throws an IllegalStateException when a fling listener is
            // already set; it makes each fling stop on a single item.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

    private void addOpenVideo(Video video) {
        // The segment check runs before anything else, and a video that fails it opens no screen.
        if (GlobalSegments.getInstance().isValidForRestrictedAccess(video, true)) {
            // Null fields become empty strings so the comparisons below never fail on null; a
            // missing videoUrl object gives an empty URL.
            String videoId = video != null && video.getId() != null ? video.getId() : "";
            String source = video != null && video.getSource() != null ? video.getSource() : "";
            String videoUrl = video != null && video.getVideoUrl() != null ? video.getVideoUrl().getUrl() : "";

            // Example: a video whose source matches the YouTube type but whose URL is empty skips
            // both platform branches and falls through to the generic branch, which also needs a
            // URL, so nothing opens.
            if (source.equals(WebTvType.YOUTUBE.getType()) && !TextUtils.isEmpty(videoUrl)) {
                // The player screens are given the video ID that AppAssets extracts from the URL,
                // not the raw URL.
                VideoYoutubeScreen.openScreen(AppAssets.Companion.getInstance().getYoutubeVideoId(videoUrl), new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO_YOUTUBE).build());
            } else if (source.equals(WebTvType.DAILYMOTION.getType()) && !TextUtils.isEmpty(videoUrl)) {
                VideoDailyMotionScreen.openScreen(AppAssets.Companion.getInstance().getDailyMotionVideoId(videoUrl), new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO_DAILYMOTION).build());
            } else {
                // The generic player needs both the video's own ID and its URL, and opens it as a
                // VIDEO_ASSET.
                if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(videoUrl)) {
                    VideoScreen.openScreen(videoUrl, videoId, VideoType.VIDEO_ASSET, new AnalyticsParams.Builder().withPage(AnalyticsPage.VIDEO).build());
                }
            }
        }
    }
}
