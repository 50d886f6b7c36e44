/*
 * Builds the video screen's vertical feed, in which each category becomes a title row with its own
 * horizontally snapping list of videos, mixed with sponsor cards. Items are filtered when the
 * adapter is built and again on every update, so only categories with videos and PartnerSimple
 * sponsors reach the view types. Each category holder sets up its nested VideosAdapter once and
 * then only pushes new items into it. Before that, the videos may first inherit the category's
 * segment access settings. Taps on "see all" and on single videos are forwarded to the optional
 * VideosCallback as onCategory and onVideo.
 */
package com.telranor.sso.gui.fragments.menu.nav_video.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Video;
import com.telranor.sdk.model.VideoCategory;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.databinding.VideosCategoryItemBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.common.holder.GeneralSponsorHolder;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class VideosCatAdapter extends BaseAdapter<Object> {

    public final int FEED_CATEGORY = 0;

    public final int FEED_SPONSOR = 2;

    /**
     * This is the same object passed to the base class as its select listener, and it is kept here
     * so the holders can call the category- and video-specific methods. It may be null, which is
     * why every use goes through Optional.
     */
    public VideosCallback callback;

    public VideosCatAdapter(LifecycleOwner owner, List<Object> items, VideosCallback callback) {
        // Filtering runs before the base class stores the list, so position lookups never see an
        // empty category or an item of another type.
        super(owner, getPreparedItems(items), callback);
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        if (getItems().get(position) instanceof PartnerSimple) {
            return FEED_SPONSOR;
        } else {
            return FEED_CATEGORY;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FEED_CATEGORY) {
            VideosCategoryItemBinding binding = VideosCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VideosCatHolder(this, binding);
        } else {
            GeneralSponsorItemBinding itemBinding = GeneralSponsorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ViewGroup.LayoutParams params = itemBinding.getRoot().getLayoutParams();
            // Inflating against the parent gives layout params of the parent's type. The 16dp side
            // margins are applied only when those params support margins, and the mutated params
            // are set back on the root.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(16), 0);
            }
            itemBinding.getRoot().setLayoutParams(params);
            return new GeneralSponsorHolder(this, itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == FEED_CATEGORY) {
            ((VideosCatHolder) holder).bind((VideoCategory) getItems().get(position));
        } else {
            ((GeneralSponsorHolder) holder).bind(getItems().get(position));
        }
    }

    @Override
    public void onUpdate(List<Object> items) {
        // Applies the same filter as the constructor, so refreshed data keeps the invariant that
        // only non-empty categories and sponsors are listed.
        super.onUpdate(getPreparedItems(items));
    }

    private static class VideosCatHolder extends BaseHolder<VideosCatAdapter, VideosCategoryItemBinding> {

        public VideosCatHolder(VideosCatAdapter adapter, VideosCategoryItemBinding binding) {
            super(adapter, binding);
        }

        public void bind(final VideoCategory item) {
            getBinding().itemCategory.setText(getTranslatedValue(item.getNameTranslations(), item.getName()));
            // The callback is looked up when the click happens rather than when the row is bound,
            // and a null callback makes the tap do nothing.
            getBinding().itemSeeAll.setOnClickListener(v -> Optional.ofNullable(getAdapter().callback).ifPresent(callback -> callback.onCategory(item)));

            addVideos(item);
        }

        private void addVideos(final VideoCategory item) {
            RecyclerView recyclerView = getBinding().itemVideos;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Holders are recycled, so a nested list that already has a VideosAdapter only gets
            // new items. The setup in the else branch must run once per nested RecyclerView:
            // repeating it would add another 16dp decoration each time, and attaching a second
            // PagerSnapHelper to a RecyclerView that already has a fling listener throws
            // IllegalStateException.
            if (adapter instanceof VideosAdapter) {
                ((VideosAdapter) adapter).onUpdate(getPreparedItems(item));
            } else {
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                recyclerView.setPadding(ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(16), 0);
                // Adds 16dp after every item, including the last, on top of the 16dp side padding
                // of the list.
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        outRect.right = ConvertUtils.dp2px(16);
                    }
                });
                // Only Video selections are forwarded as onVideo. Sponsor cards in the nested list
                // are ignored here.
                VideosAdapter newAdapter = new VideosAdapter(getOwner(), getPreparedItems(item), new BaseSelectListener<Object>() {
                    @Override
                    public void onSelect(Object object) {
                        if (object instanceof Video) {
                            Video video = (Video) object;
                            Optional.ofNullable(getAdapter().callback).ifPresent(callback -> callback.onVideo(video));
                        }
                    }
                });
                recyclerView.setAdapter(newAdapter);
                // Snaps the horizontal list so that one video settles in place after each fling.
                new PagerSnapHelper().attachToRecyclerView(recyclerView);
            }
        }

        private List<Object> getPreparedItems(final VideoCategory item) {
            List<Video> videos = item.getVideos();
            // When GlobalSegments reports the category as valid for restricted access, or it has
            // no video list, the videos are returned unchanged: a copy of the list, or an
            // immutable empty list for null.
            if (GlobalSegments.getInstance().isValidForRestrictedAccess(item) || videos == null) {
                if (videos != null) {
                    return new ArrayList<>(videos);
                } else {
                    return Collections.emptyList();
                }
            } else {
                // Otherwise every video is mutated in place to carry the category's segment
                // accessibility mode and list, so each row bound from it sees the category's
                // restriction rather than its own.
                for (Video video : videos) {
                    video.setSegmentsAccessibilityMode(item.getSegmentsAccessibilityMode());
                    video.setSegmentsAccessibility(item.getSegmentsAccessibility());
                }
                return new ArrayList<>(videos);
            }
        }

    }

    /**
     * Extends BaseSelectListener so one object can serve both as the base adapter's listener and
     * as the target of the two specific events below.
     */
    public interface VideosCallback extends BaseSelectListener<Object> {

        void onCategory(VideoCategory category);

        void onVideo(Video video);

    }

    private static List<Object> getPreparedItems(List<Object> items) {
        // Keeps VideoCategory items whose video list is non-null and non-empty, plus PartnerSimple
        // items, and drops everything else. For example, [category with 3 videos, category with
        // none, sponsor, a String] becomes [category with 3 videos, sponsor].
        return items.stream()
                .filter(item -> {
                    if (item instanceof VideoCategory) {
                        VideoCategory category = (VideoCategory) item;
                        return category.getVideos() != null && !category.getVideos().isEmpty();
                    }
                    return item instanceof PartnerSimple;
                })
                .collect(Collectors.toList());
    }
}
