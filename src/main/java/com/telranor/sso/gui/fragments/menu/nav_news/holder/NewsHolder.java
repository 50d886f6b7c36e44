/*
 * Fills one news list row from a NewsPost: the thumbnail, the decoded title, a category chip, a
 * relative date, a type icon and the restricted markers, with taps sent to the adapter's
 * onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_news.holder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.R;
import com.telranor.sso.databinding.NewsItemBinding;
import com.telranor.sso.databinding.NewsTagItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_news.adapter.NewsAdapter;
import com.telranor.sso.utils.date.AppPrettyTime;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class NewsHolder extends BaseHolder<NewsAdapter, NewsItemBinding> {
    public NewsHolder(NewsAdapter adapter, NewsItemBinding binding) {
        super(adapter, binding);
    }

    @Override
    public void bind(NewsPost item) {
        AppImage.getInstance().image(item.getThumbnailUrl(), getBinding().itemImage, false);
        getBinding().itemTitle.setText(AppEncode.decode(item.getTitle()));

        List<String> tags = new ArrayList<>();
        // Yields at most one tag, the translated category, and none when the category is null or
        // empty.
        Optional.ofNullable(item.getCategory()).filter(tag -> !TextUtils.isEmpty(tag)).map(tag -> getTranslatedValue(item.getCategoryTranslations(), tag)).ifPresent(tags::add);
        // Removing old chips first keeps a recycled row from stacking tags from earlier posts.
        getBinding().itemTags.removeAllViews();
        tags.stream().map(tag -> {
            NewsTagItemBinding tagBinding = NewsTagItemBinding.inflate(getInflater(), getBinding().itemTags, false);
            // Chips here are 20dp tall, 4dp shorter than on highlight cards, with an 8dp right
            // margin; dp2px converts both values for the screen density.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(20));
            layoutParams.rightMargin = ConvertUtils.dp2px(8);
            tagBinding.getRoot().setLayoutParams(layoutParams);
            tagBinding.itemTag.setText(tag);
            tagBinding.itemTag.setTextSize(10);
            tagBinding.itemTag.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            return tagBinding.getRoot();
        }).forEach(tagView -> getBinding().itemTags.addView(tagView));

        // A missing timestamp falls back to the current time, so such a post is dated at the
        // moment it is bound rather than left blank.
        long timeInMillis = item.getTimestamp() != null ? item.getTimestamp().longValue() : System.currentTimeMillis();
        getBinding().itemDate.setText(AppPrettyTime.getPrettyTime(timeInMillis));

        // gallery and video each pick their own icon; any other type, or a null type, gives 0,
        // which clears an icon left from the previous post.
        int typeImage = Optional.ofNullable(item.getType()).map(type -> {
            if (type.equals("gallery")) return R.drawable.news_type_image;
            if (type.equals("video")) return R.drawable.news_type_video;
            return 0;
        }).orElse(0);
        getBinding().itemType.setImageResource(typeImage);

        // Unlike the highlight card, the lock helper here also receives the parent title view.
        addRestrictedLock(item, getBinding().itemRestrictedLock, getBinding().itemParentTitle);
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);
        itemView.setOnClickListener(v -> getAdapter().onSelectItem(item));
    }
}
