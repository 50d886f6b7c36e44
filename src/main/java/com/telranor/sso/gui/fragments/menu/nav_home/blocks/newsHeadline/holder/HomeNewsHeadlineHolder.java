/*
 * Fills one headline card from a news post: thumbnail, an optional category tag, decoded title,
 * type icon and restricted-access badges. Taps are routed back to the owning adapter's select
 * callback. Holders are recycled, so every view it touches is reset on each bind, not only when
 * data is present.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.newsHeadline.holder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeNewsHeadlineItemBinding;
import com.telranor.sso.databinding.NewsTagItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.newsHeadline.adapter.HomeNewsHeadlineAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class HomeNewsHeadlineHolder extends BaseHolder<HomeNewsHeadlineAdapter, HomeNewsHeadlineItemBinding> {

    /**
     * Constructor
     *
     * @param adapter the parent adapter
     * @param binding the view binding
     */
    public HomeNewsHeadlineHolder(HomeNewsHeadlineAdapter adapter, HomeNewsHeadlineItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(NewsPost item) {
        // Load image
        AppImage.getInstance().image(item.getThumbnailUrl(), getBinding().itemImage, false);
        // Load tags
        final List<String> tags = new ArrayList<>();
        Optional.ofNullable(item.getCategory())
                .filter(value -> !TextUtils.isEmpty(value))
                .map(value -> getTranslatedValue(item.getCategoryTranslations(), value))
                .ifPresent(tags::add);
        // Clears chips left from the previous post; without this, recycled cards would pile up
        // tags.
        getBinding().itemTags.removeAllViews();
        tags.stream().map(tag -> {
            NewsTagItemBinding tagBinding = NewsTagItemBinding.inflate(getInflater(), getBinding().itemTags, false);
            // Each chip is 24dp high with an 8dp gap on its right, converted to pixels for the
            // screen density.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(24));
            params.rightMargin = ConvertUtils.dp2px(8);
            tagBinding.getRoot().setLayoutParams(params);
            tagBinding.itemTag.setText(tag);
            // The single-argument setTextSize uses sp, so tags render at 10sp.
            tagBinding.itemTag.setTextSize(10);
            tagBinding.itemTag.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            return tagBinding.getRoot();
        }).forEach(getBinding().itemTags::addView);
        // Load title
        getBinding().itemTitle.setText(AppEncode.decode(item.getTitle()));
        // Toggle play
        getBinding().itemPlay.setVisibility(View.GONE);
        // Load type
        final int resId = Optional.ofNullable(item.getType())
                .map(type -> {
                    if (type.equals("gallery")) {
                        return R.drawable.news_type_image;
                    } else if (type.equals("video")) {
                        return R.drawable.news_type_video;
                    } else {
                        return 0;
                    }
                }).orElse(0);
        getBinding().itemType.setImageResource(resId);
        // Restricted lock
        addRestrictedLock(item, getBinding().itemRestrictedLock);
        // Restricted unlock
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);
        // Add action
        this.itemView.setOnClickListener(view -> getAdapter().onSelectItem(item));
    }

}
