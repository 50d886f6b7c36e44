/*
 * Fills one wide list row with a news post: image, relative date, title and a Read button,
 * coloured from the theme of its home page block. It has no subtitle, and addStyle leaves the row
 * background alone because it never calls the inherited block background helper. bind applies
 * colours first, then content, where each step skips a null post, and then the inherited
 * restricted lock and unlock views. A row tap reports the post to the adapter, while Read opens
 * the original URL only after access checks.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeNewsListWideItemBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.adapter.HomeNewsListAdapter;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppPrettyTime;
import com.telranor.sso.utils.image.library.AppImage;

public class HomeNewsListWideItem extends HomeBase<HomeNewsListAdapter, HomeNewsListWideItemBinding> {

    public HomeNewsListWideItem(HomeNewsListAdapter adapter, HomeNewsListWideItemBinding binding){
        super(adapter, binding);
    }

    public void bind(HomePageBlock homePageBlock, NewsPost item){
        addStyle(homePageBlock);
        addImage(item);
        addDate(item);
        addTitle(item);
        addRead(homePageBlock, item);
        addRestrictedLock(item, getBinding().itemRestrictedLock);
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);

        // The row click forwards the post, even a null one, to the adapter and does not apply the
        // checks that guard Read.
        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(item));
    }

    private void addStyle(HomePageBlock homePageBlock){
        boolean lightTheme = isLightTheme(homePageBlock);
        getBinding().itemDate.setTextColor(lightTheme ? BaseBinding.getPrimaryColor() : BaseBinding.getSecondaryColor());
        getBinding().itemTitle.setTextColor(lightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        // Read colours invert by theme: light gives a primary fill, white label and white stroke,
        // while dark gives a white fill, primary label and primary stroke.
        getBinding().itemRead.setBackgroundTintList(ColorStateList.valueOf(lightTheme ? BaseBinding.getPrimaryColor() : Color.WHITE));
        getBinding().itemRead.setTextColor(lightTheme ? Color.WHITE : BaseBinding.getPrimaryColor());
        getBinding().itemRead.setStrokeColor(ColorStateList.valueOf(!lightTheme ? BaseBinding.getPrimaryColor() : Color.WHITE));
    }

    private void addImage(NewsPost item){
        if(item != null){
            AppImage.getInstance().image(item.getThumbnailUrl(), getBinding().itemImage, false);
        }
    }

    private void addDate(NewsPost item){
        if(item != null){
            // A null timestamp is replaced with the current time in milliseconds, so the label
            // shows now rather than failing on unboxing.
            long timestamp = item.getTimestamp() != null ? item.getTimestamp() : System.currentTimeMillis();
            getBinding().itemDate.setText(AppPrettyTime.getPrettyTime(timestamp));
        }
    }

    private void addTitle(NewsPost item){
        if(item != null){
            getBinding().itemTitle.setText(item.getTitle());
        }
    }

    private void addRead(HomePageBlock homePageBlock, NewsPost item){
        if(item != null){
            getBinding().itemRead.setOnClickListener(view -> {
                // The checks are evaluated at tap time, so the block and segment state at the
                // moment of the tap decide whether the custom tab opens.
                if(!HomeBlockType.isLoggedRestricted(homePageBlock) && GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)){
                    AppCustomTabs.Companion.getInstance().openCustomTab(item.getOriginalUrl());
                }
            });
        }
    }

}
