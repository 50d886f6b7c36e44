/*
 * Shows one image URL in a gallery row. On tap it notifies the owning adapter twice: first through
 * the no-argument onSelectItem, then through onSelectItem with the URL.
 */
package com.telranor.sso.gui.screens.news.holder;

import com.telranor.sso.databinding.NewsGalleryItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.news.adapter.NewsGalleryAdapter;
import com.telranor.sso.utils.image.library.AppImage;

public class NewsGalleryHolder extends BaseHolder<NewsGalleryAdapter, NewsGalleryItemBinding> {

    public NewsGalleryHolder(NewsGalleryAdapter adapter, NewsGalleryItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(String item) {
        AppImage.getInstance().image(item, getBinding().imageSource, false);
        // The listener is replaced on every bind, so a recycled row reports its current URL.
        getItemView().setOnClickListener(v -> {
            getAdapter().onSelectItem();
            getAdapter().onSelectItem(item);
        });
    }
}
