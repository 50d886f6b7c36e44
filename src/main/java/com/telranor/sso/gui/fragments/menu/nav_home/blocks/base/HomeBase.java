/*
 * Abstract base holder for home-page blocks that styles a block's views from its HomePageBlock
 * data: a translated title, the block background, card elevation and color by theme, and a top
 * padding for the first block. Subclasses call these helpers while binding. None of them keep
 * state between calls. A main-looper Handler is kept so subclasses can post adapter changes from
 * asynchronous callbacks onto the UI thread.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeBase<BA extends BaseAdapter<?>, VB extends ViewBinding>
        extends BaseHolder<BA, VB> {

    protected final String FORMAT_DATE = "dd MMM yyyy";
    protected final String FORMAT_HOUR = "HH:mm";
    protected final String FORMAT_DAY = "EEEE";
    /**
     * Bound to the main looper, so anything posted here, such as block removal in HomeCards, runs
     * on the UI thread whichever thread posts it.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HomeBase(BA adapter, VB binding) {
        super(adapter, binding);
    }

    /**
     * The block's own label is used when it is non-empty, otherwise initTitle; that string is
     * passed to AppTranslate together with the block's label translations, and the result is set
     * as the title.
     */
    protected void addTitle(HomePageBlock block, MaterialTextView tvTitle, String initTitle) {
        tvTitle.setText(AppTranslate.getTranslatedValue(
                block.getLabelTranslations(),
                !TextUtils.isEmpty(block.getLabel())
                        ? block.getLabel()
                        : initTitle));
    }

    protected void addBlockBackground(HomePageBlock homePageBlock, View itemBg) {
        // Nothing happens when the view or the background type is null, and an unrecognised type
        // falls to default, so the view keeps whatever background it already had.
        if (itemBg != null && homePageBlock.getBackgroundType() != null) {
            String bg = homePageBlock.getBackgroundType();
            switch (bg) {
                case "none":
                    itemBg.setBackgroundColor(Color.TRANSPARENT);
                    break;
                case "plain":
                    // An empty color gives a transparent background; a non-empty value goes
                    // through Color.parseColor, which throws IllegalArgumentException for a string
                    // it cannot parse.
                    itemBg.setBackgroundColor(!TextUtils.isEmpty(homePageBlock.getBackgroundColor())
                            ? Color.parseColor(homePageBlock.getBackgroundColor())
                            : Color.TRANSPARENT);
                    break;
                case "gradient":
                    if (homePageBlock.getBackgroundGradient() != null) {
                        // The radius stays 0, so gradient backgrounds always have square corners.
                        int radius = 0;
                        // Each missing end falls back to white, so a gradient with only a start
                        // color runs from that color to white.
                        String colorStart = TextUtils.isEmpty(homePageBlock.getBackgroundGradient().getColorStart())
                                ? "#FFFFFF"
                                : homePageBlock.getBackgroundGradient().getColorStart();
                        String colorEnd = TextUtils.isEmpty(homePageBlock.getBackgroundGradient().getColorEnd())
                                ? "#FFFFFF"
                                : homePageBlock.getBackgroundGradient().getColorEnd();
                        int[] colors = new int[]{Color.parseColor(colorStart), Color.parseColor(colorEnd)};
                        // TL_BR runs the gradient from the top-left corner to the bottom-right
                        // corner.
                        GradientDrawable gradientDrawable = new GradientDrawable(
                                GradientDrawable.Orientation.TL_BR, colors
                        );
                        gradientDrawable.setCornerRadius(radius);
                        itemBg.setBackground(gradientDrawable);
                    }
                    break;
                case "image":
                    if (homePageBlock.getBackgroundImage() != null) {
                        // The image loads asynchronously through Glide, and the background changes
                        // only once the drawable is ready; until then, or if loading fails, the
                        // previous background stays.
                        AppImage.getInstance()
                                .getGlideInstance()
                                .asDrawable()
                                .load(homePageBlock.getBackgroundImage().getUrl())
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        itemBg.setBackground(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Light-theme blocks get 2dp of elevation and the white card color; any other theme gets no
     * elevation and the dark card color.
     */
    protected void addBlockItemBackground(HomePageBlock homePageBlock, MaterialCardView view) {
        if (view != null) {
            boolean isLight = isLightTheme(homePageBlock);
            int elevation = isLight ? ConvertUtils.dp2px(2) : 0;
            view.setCardElevation(elevation);
            int whiteBg = getColor(R.color.white_card_theme_bg);
            int darkBg = getColor(R.color.dark_card_theme_bg);
            view.setCardBackgroundColor(isLight ? whiteBg : darkBg);
        }
    }

    protected boolean isLightTheme(HomePageBlock homePageBlock) {
        return HomeBlockType.Theme.getTheme(homePageBlock) == HomeBlockType.Theme.LIGHT;
    }

    protected void addBlockTopPadding(HomePageBlock homePageBlock, View view) {
        // only the first block gets room for the toolbar
        int statusBarHeight = ConvertUtils.dp2px(
                homePageBlock != null && homePageBlock.getBlockPosition() == 0 ? 56 : 0);
        // The padding is non-zero only when both conditions hold: position 0 with toolbar style
        // "transparent" gives 56dp, while position 3 with "transparent", or position 0 with any
        // other style, gives 0. setPadding also sets the left, right and bottom padding to 0.
        int padding = 0;
        if (homePageBlock != null && homePageBlock.getBlockToolbarStyle().equals("transparent"))
            padding = statusBarHeight;
        if (view != null) view.setPadding(0, padding, 0, 0);
    }
}
