/*
 * Binds one header row from a news post and one image URL: a restricted-access lock, the image,
 * and a play badge for video posts. Tapping the row calls the adapter's onSelectItem() and then
 * onSelectItem(url).
 */
package com.telranor.sso.gui.screens.news.holder;

import android.view.View;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.databinding.NewsHeaderItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.news.adapter.NewsHeaderAdapter;
import com.telranor.sso.utils.image.library.AppImage;

public class NewsHeaderHolder extends BaseHolder<NewsHeaderAdapter, NewsHeaderItemBinding> {

    public NewsHeaderHolder(NewsHeaderAdapter adapter, NewsHeaderItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(NewsPost item, String url) {
        addRestrictedLock(item, getBinding().itemRestrictedLock);
        AppImage.getInstance().image(url, getBinding().itemImage, false);
        // The play badge shows only when the type is exactly "video". A null type hides it. The
        // post itself must be non-null here.
        getBinding().itemPlay.setVisibility(item.getType() != null && item.getType().equals("video") ? View.VISIBLE : View.GONE);

        getItemView().setOnClickListener(v -> {
            getAdapter().onSelectItem();
            getAdapter().onSelectItem(url);
        });
    }
}
