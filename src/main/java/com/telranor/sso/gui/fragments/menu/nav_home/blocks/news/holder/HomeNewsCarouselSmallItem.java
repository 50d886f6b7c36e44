/*
 * Fills one small carousel card with a news post and colours it from the theme of its home page
 * block. bind runs the steps in a fixed order: theme colours, then image, relative date, title,
 * decoded description and the Read button, then the inherited restricted lock and unlock views.
 * Styling always runs, but each content step does nothing when the post is null. Tapping the card
 * hands the post to the adapter, while tapping Read opens the post's original URL in a custom tab
 * only after access checks pass.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeNewsCarouselSmallItemBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.adapter.HomeNewsCarouselAdapter;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppPrettyTime;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;

public class HomeNewsCarouselSmallItem extends HomeBase<HomeNewsCarouselAdapter, HomeNewsCarouselSmallItemBinding> {

    public HomeNewsCarouselSmallItem(HomeNewsCarouselAdapter adapter, HomeNewsCarouselSmallItemBinding binding){
        super(adapter, binding);
    }

    public void bind(HomePageBlock homePageBlock, NewsPost item){
        addStyle(homePageBlock);
        addImage(item);
        addDate(item);
        addTitle(item);
        addSubTitle(item);
        addRead(homePageBlock, item);
        addRestrictedLock(item, getBinding().itemRestrictedLock);
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);

        // The card click forwards the post, even a null one, to the adapter's onSelectItem without
        // the access checks that guard the Read button.
        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(item));
    }

    private void addStyle(HomePageBlock homePageBlock){
        boolean lightTheme = isLightTheme(homePageBlock);
        addBlockItemBackground(homePageBlock, getBinding().itemParent);
        getBinding().itemDate.setTextColor(lightTheme ? BaseBinding.getPrimaryColor() : BaseBinding.getSecondaryColor());
        getBinding().itemTitle.setTextColor(lightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSubTitle.setTextColor(lightTheme ? getColor(R.color.neutral_500) : Color.WHITE);
        // The Read button inverts between themes: light gives a primary fill, white label and
        // white stroke, while dark gives a white fill, primary label and primary stroke.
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
            // A missing timestamp falls back to the current time in milliseconds, so the label
            // shows the pretty form of now instead of failing when the Long is unboxed.
            long timestamp = item.getTimestamp() != null ? item.getTimestamp() : System.currentTimeMillis();
            getBinding().itemDate.setText(AppPrettyTime.getPrettyTime(timestamp));
        }
    }

    private void addTitle(NewsPost item){
        if(item != null){
            getBinding().itemTitle.setText(item.getTitle());
        }
    }

    private void addSubTitle(NewsPost item){
        if(item != null){
            // The description goes through AppEncode.decode before display, while the title is
            // shown as given.
            getBinding().itemSubTitle.setText(AppEncode.decode(item.getDescription()));
        }
    }

    private void addRead(HomePageBlock homePageBlock, NewsPost item){
        if(item != null){
            getBinding().itemRead.setOnClickListener(view -> {
                // Both checks run at tap time rather than bind time, so the block and segment
                // state at the moment of the tap decides the outcome; if either check fails, the
                // tap does nothing.
                if(!HomeBlockType.isLoggedRestricted(homePageBlock) && GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)){
                    AppCustomTabs.Companion.getInstance().openCustomTab(item.getOriginalUrl());
                }
            });
        }
    }

}
