/*
 * Shows a home page block as a titled, horizontally paging row of latest videos and opens the
 * matching player when one is tapped. bind styles the block, sets its title and see-all action,
 * then addData either builds the row and its adapter or hands the new block and list to the
 * adapter already set. Taps reach addItemAction only when the block of the most recent bind is not
 * login-restricted. addItemAction decodes the video's JSON content as a social post or an asset
 * and opens the YouTube, DailyMotion or plain video screen with analytics parameters.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.videos;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.LatestVideo;
import com.telranor.sdk.model.Post;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.config.internal.SocialType;
import com.telranor.sso.config.internal.VideoType;
import com.telranor.sso.databinding.HomeVideosBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.videos.adapter.HomeVideosAdapter;
import com.telranor.sso.gui.screens.video.VideoDailyMotionScreen;
import com.telranor.sso.gui.screens.video.VideoScreen;
import com.telranor.sso.gui.screens.video.VideoYoutubeScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeVideos extends HomeBase<HomeAdapter, HomeVideosBinding> {

    /**
     * Set on every bind and read by the selection listener, which is created only on the first
     * bind.
     */
    private HomePageBlock currentBlock;

    /**
     * Overriden constructor
     * @param adapter Adapter of the item
     * @param binding View binding of the block
     */
    public HomeVideos(final HomeAdapter adapter, final HomeVideosBinding binding) {
        super(adapter, binding);
    }

    /**
     * Bind function that sets up the block with all data
     * and styles
     * @param block Home block param
     * @param items Videos list param
     */
    public void bind(final HomePageBlock block,
                     final List<LatestVideo> items) {
        // Styling runs on every bind, so a recycled holder takes the colors of its new block
        // before its data is updated.
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_videos_title));
        addSeeAll(block);
        addData(block, items);
    }

    private void addStyle(final HomePageBlock block) {
        boolean isLight = isLightTheme(block);
        // Background and top padding come from the block itself; the title, see-all text and
        // see-all icon tint switch between neutral colors on light blocks and white on dark ones.
        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);
        getBinding().itemTitle.setTextColor(isLight ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSeeAll.setTextColor(isLight ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemSeeAll.setIconTint(ColorStateList.valueOf(isLight ? getColor(R.color.neutral_500) : Color.WHITE));
    }

    private void addSeeAll(final HomePageBlock block) {
        // The see-all tap is handed to the videos block type together with the block of this bind.
        getBinding().itemSeeAll.setOnClickListener(view -> HomeBlockType.BLOCK_VIDEOS_V1.onAction(block));
    }

    private void addData(final HomePageBlock block, final List<LatestVideo> items) {
        currentBlock = block;
        final RecyclerView recyclerView = getBinding().recyclerView;
        // An adapter already set means an earlier bind built the row, so only the block and items
        // are swapped; the layout setup below runs once per RecyclerView.
        if (recyclerView.getAdapter() instanceof HomeVideosAdapter) {
            ((HomeVideosAdapter) recyclerView.getAdapter()).onUpdate(block, items);
        } else {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // 16 dp padding on every side plus a 16 dp right offset per item from the decoration;
            // adding the decoration on each bind would stack the offsets.
            recyclerView.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.right = ConvertUtils.dp2px(16);
                }
            });
            // The restriction check reads the block of the latest bind.
            recyclerView.setAdapter(new HomeVideosAdapter(getOwner(), block, items, new BaseSelectListener<LatestVideo>() {
                @Override
                public void onSelect(LatestVideo data) {
                    if (!HomeBlockType.isLoggedRestricted(currentBlock)) {
                        addItemAction(data);
                    }
                }
            }));
            // The snap helper makes each fling settle on one item; it is attached only here
            // because attaching a second helper to the same RecyclerView throws
            // IllegalStateException.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

    private void addItemAction(final LatestVideo item) {
        // Items without a type, and types other than "socialpost" and "asset", do nothing.
        if (item != null && item.getType() != null) {
            switch (item.getType()) {
                case "socialpost":
                    // The video content is a JSON string; Gson returns null for null or empty
                    // content, which the null check below skips.
                    final Post post = AppGson.getGson().fromJson(item.getVideoContent(), Post.class);
                    // Playback only starts when GlobalSegments allows restricted access to the
                    // post; social networks other than YouTube and DailyMotion open nothing.
                    if (post != null && GlobalSegments.getInstance().isValidForRestrictedAccess(post, true)) {
                        if (post.getSocial() != null && post.getSocial().equals(SocialType.YOUTUBE.getType())) {
                            VideoYoutubeScreen.openScreen(post.getPostId(), new AnalyticsParams.Builder()
                                            .withPage(AnalyticsPage.VIDEO_YOUTUBE)
                                            .build());
                        } else if (post.getSocial() != null && post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                            // A missing post id becomes an empty string before the DailyMotion
                            // screen is opened.
                            VideoDailyMotionScreen.openScreen((post.getPostId() != null ? post.getPostId() : ""),
                                    new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.VIDEO_DAILYMOTION)
                                    .build());
                        }
                    }
                    break;
                case "asset":
                    final Asset asset = AppGson.getGson().fromJson(item.getVideoContent(), Asset.class);
                    if (asset != null && GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
                        // The playable URL is derived from the asset by AppAssets, and the asset
                        // id and VIDEO_ASSET type go with it to the video screen.
                        VideoScreen.openScreen(AppAssets.Companion.getInstance().getVideoUrl(asset), asset.getId(), VideoType.VIDEO_ASSET,
                                new AnalyticsParams.Builder()
                                .withPage(AnalyticsPage.VIDEO)
                                .build());
                    }
                    break;
            }
        }
    }
}
