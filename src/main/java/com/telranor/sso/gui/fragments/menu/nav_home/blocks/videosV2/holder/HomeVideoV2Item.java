/*
 * Fills one video card. The block decides its background and text colors, and the Video supplies
 * the image, title, date and the restricted lock and unlock indicators. A tap on the whole row is
 * forwarded to the adapter's onSelectItem with that video.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.videosV2.holder;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Video;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeVideoV2ItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.videosV2.adapter.HomeVideosV2Adapter;
import com.telranor.sso.utils.date.AppPrettyTime;
import com.telranor.sso.utils.image.library.AppImage;

public class HomeVideoV2Item extends HomeBase<HomeVideosV2Adapter, HomeVideoV2ItemBinding> {

    // Init
    public HomeVideoV2Item(HomeVideosV2Adapter adapter,
                           HomeVideoV2ItemBinding binding) {
        super(adapter, binding);
    }

    // Bind
    public void bind(HomePageBlock block, Video item) {
        // Style
        addStyle(block);
        // Data
        addImage(item);
        // The text comes from the name translations, with the plain name passed as the second
        // argument.
        addTitle(item);
        addDate(item);
        addRestrictedLock(item, getBinding().itemRestrictedLock);
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);
        // Actions
        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(item));
    }

    // Style
    private void addStyle(HomePageBlock block) {
        // Computed once so the title and date colors follow the same theme; when it is not light,
        // both get -1, which as an ARGB color int is opaque white (0xFFFFFFFF).
        boolean isLightTheme = isLightTheme(block);
        //Background
        addBlockItemBackground(block, getBinding().itemParent);
        // Title Color
        getBinding().itemTitle.setTextColor(isLightTheme
                ? getColor(R.color.neutral_700)
                : -1);
        // Date Color
        getBinding().itemDate.setTextColor(isLightTheme
                ? getColor(R.color.neutral_500)
                : -1);
    }

    // Data
    private void addImage(Video item) {
        AppImage.getInstance().image(
                getUnSignedImageUrl(item.getThumbnail(), false),
                getBinding().itemImage,
                false);
    }

    private void addTitle(Video item) {
        getBinding().itemTitle.setText(getTranslatedValue(
                item.getNameTranslations(),
                item.getName()));
    }

    private void addDate(Video item) {
        // A null date falls back to the current time, so the pretty time describes the present
        // moment instead of failing on unboxing.
        long time = item.getDate() != null
                ? item.getDate()
                : System.currentTimeMillis();
        getBinding().itemDate.setText(AppPrettyTime.getPrettyTime(time));
    }
}
