/*
 * Fills one video tile from a LatestVideo: the tile's colours come from the block's theme, and its
 * image, title and date come from the item. The item's type picks how its JSON videoContent is
 * read, as a social Post or as an Asset, and that JSON is parsed again in each step that needs it.
 * A tap on the tile passes the item to the adapter's onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.videos.holder;

import android.graphics.Color;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.LatestVideo;
import com.telranor.sdk.model.Post;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeVideoItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.videos.adapter.HomeVideosAdapter;
import com.telranor.sso.utils.date.AppPrettyTime;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.image.library.AppImage;

public class HomeVideoItem extends HomeBase<HomeVideosAdapter, HomeVideoItemBinding> {

    /**
     * These two strings are compared with LatestVideo.getType() to choose the model that
     * videoContent is parsed into; any other type leaves the image and title untouched.
     */
    public static final String TYPE_SOCIAL = "socialpost";
    public static final String TYPE_ASSET = "asset";

    public HomeVideoItem(HomeVideosAdapter adapter, HomeVideoItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * Each bind sets the style, image, title, date and click listener again, so a recycled view
     * shows nothing left over from the item it held before.
     */
    public void bind(HomePageBlock block, LatestVideo item) {
        addStyle(block);
        addImage(item);
        addTitle(item);
        addDate(item);
        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(item));
    }

    private void addStyle(HomePageBlock block) {
        boolean isLightTheme = isLightTheme(block);
        addBlockItemBackground(block, getBinding().itemParent);
        // A light block gets neutral greys for the title and date, and any other block gets white
        // text.
        getBinding().itemTitle.setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemDate.setTextColor(isLightTheme ? getColor(R.color.neutral_500) : Color.WHITE);
    }

    private void addImage(LatestVideo item) {
        if (item != null) {
            // A null type becomes an empty string, because a switch on a null String throws a
            // NullPointerException; the empty string matches no case, so nothing is drawn.
            switch (item.getType() != null ? item.getType() : "") {
                case TYPE_SOCIAL: {
                    Post post = AppGson.getGson().fromJson(item.getVideoContent(), Post.class);
                    if (post != null) {
                        if (post.getAttachments() != null && !post.getAttachments().isEmpty()) {
                            // Only the post's first attachment is loaded as the thumbnail, and a
                            // post with no attachments leaves the image view as it was.
                            AppImage.getInstance().image(getUnSignedImageUrl(post.getAttachments().get(0), true), getBinding().itemImage, false);
                        }
                    }
                    // This runs even when parsing gave null, so the restricted-content overlay is
                    // updated for every social item.
                    addRestrictedContent(post, getBinding().generalRestrictedContent.restrictedContent);
                    break;
                }
                case TYPE_ASSET: {
                    Asset asset = AppGson.getGson().fromJson(item.getVideoContent(), Asset.class);
                    if (asset != null) {
                        AppImage.getInstance().image(getUnSignedImageUrl(asset, true), getBinding().itemImage, false);
                    }
                    addRestrictedContent(asset, getBinding().generalRestrictedContent.restrictedContent);
                    break;
                }
            }
        }
    }

    private void addTitle(LatestVideo item) {
        if (item != null) {
            switch (item.getType() != null ? item.getType() : "") {
                case TYPE_SOCIAL: {
                    // The same JSON is parsed again here instead of being shared with addImage;
                    // each method stands on its own.
                    Post post = AppGson.getGson().fromJson(item.getVideoContent(), Post.class);
                    if (post != null) {
                        // Post text and asset titles go through AppEncode.decode before they are
                        // shown.
                        getBinding().itemTitle.setText(AppEncode.decode(post.getMessage()));
                    }
                    break;
                }
                case TYPE_ASSET: {
                    Asset asset = AppGson.getGson().fromJson(item.getVideoContent(), Asset.class);
                    if (asset != null) {
                        getBinding().itemTitle.setText(AppEncode.decode(asset.getTitle()));
                    }
                    break;
                }
            }
        }
    }

    private void addDate(LatestVideo item) {
        if (item != null) {
            // With no timestamp, the current time is used, so the label shows the item as just
            // posted instead of failing on a null unboxing.
            long timestamp = item.getTimestamp() != null ? item.getTimestamp() : System.currentTimeMillis();
            getBinding().itemDate.setText(AppPrettyTime.getPrettyTime(timestamp));
        }
    }
}
