/*
 * Fills one highlight card from a NewsPost: the thumbnail, a category tag chip, the decoded title,
 * a type icon for galleries and videos, and the restricted lock and unlock markers, then routes
 * taps to the adapter. Each bind resets the views it sets, because RecyclerView reuses holders
 * across posts.
 */
package com.telranor.sso.gui.fragments.menu.nav_news.holder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.R;
import com.telranor.sso.databinding.NewsHighlightItemBinding;
import com.telranor.sso.databinding.NewsTagItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_news.adapter.NewsHighlightAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class NewsHighlightHolder extends BaseHolder<NewsHighlightAdapter, NewsHighlightItemBinding> {
    public NewsHighlightHolder(NewsHighlightAdapter adapter, NewsHighlightItemBinding binding) {
        super(adapter, binding);
    }

    @Override
    public void bind(NewsPost item) {
        AppImage.getInstance().image(item.getThumbnailUrl(), getBinding().itemImage, false);

        // The list holds at most one tag: the translated category, added only when it is neither
        // null nor empty.
        List<String> tags = new ArrayList<>();
        Optional.ofNullable(item.getCategory()).filter(tag -> !TextUtils.isEmpty(tag)).map(tag -> getTranslatedValue(item.getCategoryTranslations(), tag)).ifPresent(tags::add);
        // Clears chips left from a previously bound post; without this, a recycled card would keep
        // adding chips.
        getBinding().itemTags.removeAllViews();
        tags.stream().map(tag -> {
            NewsTagItemBinding tagBinding = NewsTagItemBinding.inflate(getInflater(), getBinding().itemTags, false);
            // Each chip is 24dp tall with an 8dp right margin, and both values are converted to
            // pixels for the current screen density.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(24));
            layoutParams.rightMargin = ConvertUtils.dp2px(8);
            tagBinding.getRoot().setLayoutParams(layoutParams);
            tagBinding.itemTag.setText(tag);
            tagBinding.itemTag.setTextSize(10);
            tagBinding.itemTag.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            return tagBinding.getRoot();
        }).forEach(tagView -> getBinding().itemTags.addView(tagView));

        getBinding().itemTitle.setText(AppEncode.decode(item.getTitle()));
        // Highlight cards never show the play overlay, even for videos.
        getBinding().itemPlay.setVisibility(View.GONE);

        // gallery maps to the image icon and video to the video icon; any other type, or a null
        // type, yields 0, which clears the icon left by a previous post.
        int typeImage = Optional.ofNullable(item.getType()).map(type -> {
            if (type.equals("gallery")) return R.drawable.news_type_image;
            if (type.equals("video")) return R.drawable.news_type_video;
            return 0;
        }).orElse(0);
        getBinding().itemType.setImageResource(typeImage);

        addRestrictedLock(item, getBinding().itemRestrictedLock);
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);
        itemView.setOnClickListener(v -> getAdapter().onSelectItem(item));
    }
}
