/*
 * Binds one item of a custom block into a tile showing an image, an optional title over a
 * gradient, a round next-action button and restricted-access markers. The enclosing adapter
 * supplies the block, and four lookups turn that block's shape, orientation and size into the
 * title's line count, the title's text style, the inner margin and the button's size. Each lookup
 * builds a key such as "square_small" or "rectangle_portrait_large", filling a missing size with
 * "small" and a missing orientation with "landscape", so a rectangle with neither set is sized as
 * "rectangle_landscape_small". A tap on the tile or on the button selects the item through the
 * adapter, but only when the restricted-access check passes.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.telranor.sdk.model.CustomBlock;
import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeCustomPushItemBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.adapter.HomeCustomPushAdapter;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

public class HomeCustomPushHolder extends HomeBase<HomeCustomPushAdapter, HomeCustomPushItemBinding> {
    public HomeCustomPushHolder(HomeCustomPushAdapter adapter, HomeCustomPushItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * The block is read from the adapter on every bind, so all items of one adapter share the same
     * layout sizes.
     */
    public void bind(CustomBlockItem item) {
        CustomBlock block = getAdapter().getCustomBlock();

        AppImage.getInstance().image(item.getImage(), getBinding().itemImage, false);

        // The lookup returns dp and it is converted to pixels here. The same value goes on all
        // four sides of the bottom area, for example 4 dp for a "square_small" block and 8 dp for
        // "square_large".
        int bottomMargins = ConvertUtils.dp2px(getBottomMargins(block));
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fl.setMargins(bottomMargins, bottomMargins, bottomMargins, bottomMargins);
        getBinding().itemBottom.setLayoutParams(fl);

        int nexActionSize = getNexActionSize(block);
        // The button's visibility follows the item's action-button flag, read with true as the
        // second argument. The title below is read with false.
        getBinding().itemNext.setVisibility(BooleanUtils.read(item.isActionButtonActive(), true) ? View.VISIBLE : View.GONE);
        // Width and height are the same dp value, so the button stays square: 28 dp for a small
        // block, 24 dp for x_small, and 32 dp otherwise. The 16 dp left margin and the end and
        // bottom rules place it in the bottom corner of its parent.
        RelativeLayout.LayoutParams nl = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(nexActionSize), ConvertUtils.dp2px(nexActionSize));
        nl.setMargins(ConvertUtils.dp2px(16), 0, 0, 0);
        nl.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        nl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        getBinding().itemNext.setLayoutParams(nl);

        // The button forwards to the tile's own click listener, so it goes through the same
        // restricted-access check. The listener is assigned further down, but that is enough
        // because it is only looked up when the button is clicked.
        getBinding().itemNext.setOnClickListener(view -> getItemView().callOnClick());

        boolean withText = BooleanUtils.read(item.getDisplayTitle(), false);
        getBinding().itemTitle.setText(getTranslatedValue(item.getTitleTranslations(), item.getTitle()));
        getBinding().itemTitle.setVisibility(withText ? View.VISIBLE : View.GONE);
        // The style is applied before the colour because a text appearance can carry its own
        // colour, and setting white afterwards keeps the title white whatever the style says.
        getBinding().itemTitle.setTextAppearance(getContext(), getTitleStyle(block));
        getBinding().itemTitle.setTextColor(Color.WHITE);
        getBinding().itemTitle.setMaxLines(getMaxLines(block));
        // The gradient shows and hides together with the title.
        getBinding().itemGradient.setVisibility(withText ? View.VISIBLE : View.GONE);

        addRestrictedLock(item, getBinding().itemRestrictedLock);
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);

        getItemView().setOnClickListener(view -> {
            // The item reaches the adapter only when the check passes. Otherwise the tap does
            // nothing here.
            if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
                getAdapter().onSelectItem(item);
            }
        });
    }

    /**
     * The result is the title's line limit. It is 4 for square_large, rectangle_portrait_medium
     * and rectangle_portrait_large, 3 for square_medium, square_small, rectangle_landscape_large
     * and the smaller portrait sizes, and 2 for everything else.
     */
    private int getMaxLines(CustomBlock block) {
        // Any shape other than "square", including a missing one, takes the rectangle branch. A
        // missing shape gives a key such as "_landscape_small", which only the default case
        // matches.
        String key = (block.getShape() != null ? block.getShape() : "") + "_";
        if (key.equals("square_")) {
            key += (block.getSize() != null ? block.getSize() : "small");
            switch (key) {
                case "square_large":
                    return 4;

                case "square_medium":
                case "square_small":
                    return 3;

                case "square_x_small":
                default:
                    return 2;
            }
        } else {
            key += (block.getOrientation() != null ? block.getOrientation() : "landscape") + "_";
            key += (block.getSize() != null ? block.getSize() : "small");
            switch (key) {
                case "rectangle_portrait_medium":
                case "rectangle_portrait_large":
                    return 4;

                case "rectangle_landscape_large":
                case "rectangle_portrait_small":
                case "rectangle_portrait_x_small":
                    return 3;

                case "rectangle_landscape_x_small":
                case "rectangle_landscape_small":
                case "rectangle_landscape_medium":
                default:
                    return 2;
            }
        }
    }

    /**
     * Both shapes map to the same styles by size: large gives Sub_1_Bold, medium gives
     * Body_2_Medium, x_small gives Mini_Highlight_Medium, and small or any unknown key gives
     * Body_3_Medium.
     */
    private int getTitleStyle(CustomBlock block) {
        String key = (block.getShape() != null ? block.getShape() : "") + "_";
        if (key.equals("square_")) {
            key += (block.getSize() != null ? block.getSize() : "small");
            switch (key) {
                case "square_large":
                    return R.style.Sub_1_Bold;

                case "square_medium":
                    return R.style.Body_2_Medium;

                case "square_x_small":
                    return R.style.Mini_Highlight_Medium;

                case "square_small":
                default:
                    return R.style.Body_3_Medium;
            }
        } else {
            key += (block.getOrientation() != null ? block.getOrientation() : "landscape") + "_";
            key += (block.getSize() != null ? block.getSize() : "small");
            switch (key) {
                case "rectangle_landscape_large":
                case "rectangle_portrait_large":
                    return R.style.Sub_1_Bold;

                case "rectangle_landscape_x_small":
                case "rectangle_portrait_x_small":
                    return R.style.Mini_Highlight_Medium;

                case "rectangle_portrait_medium":
                case "rectangle_landscape_medium":
                    return R.style.Body_2_Medium;

                case "rectangle_landscape_small":
                case "rectangle_portrait_small":
                default:
                    return R.style.Body_3_Medium;
            }
        }
    }

    /**
     * A missing shape falls to the default of 8, whereas a "rectangle" shape with no orientation
     * or size becomes "rectangle_landscape_small" and gets 4.
     */
    private int getBottomMargins(CustomBlock block) {
        String key = (block.getShape() != null ? block.getShape() : "") + "_";
        if (key.equals("square_")) {
            key += (block.getSize() != null ? block.getSize() : "small");
            switch (key) {
                case "square_large":
                case "square_medium":
                    return 8;

                case "square_small":
                case "square_x_small":
                    return 4;

                default:
                    return 8;
            }
        } else {
            key += (block.getOrientation() != null ? block.getOrientation() : "landscape") + "_";
            key += (block.getSize() != null ? block.getSize() : "small");
            switch (key) {
                case "rectangle_landscape_small":
                case "rectangle_landscape_medium":
                case "rectangle_portrait_small":
                case "rectangle_portrait_x_small":
                case "rectangle_landscape_x_small":
                case "rectangle_portrait_medium":
                    return 4;

                case "rectangle_landscape_large":
                case "rectangle_portrait_large":
                default:
                    return 8;
            }
        }
    }

    /**
     * The result is the button's edge length in dp. The default is 32, so unknown sizes and a
     * missing shape get the largest button, while a rectangle with nothing set gets 28 as
     * landscape small.
     */
    private int getNexActionSize(CustomBlock block) {
        String key = (block.getShape() != null ? block.getShape() : "") + "_";
        if (key.equals("square_")) {
            key += (block.getSize() != null ? block.getSize() : "small");
            switch (key) {
                case "square_small":
                    return 28;

                case "square_x_small":
                    return 24;

                case "square_large":
                case "square_medium":
                default:
                    return 32;
            }
        } else {
            key += (block.getOrientation() != null ? block.getOrientation() : "landscape") + "_";
            key += (block.getSize() != null ? block.getSize() : "small");
            switch (key) {
                case "rectangle_portrait_medium":
                case "rectangle_portrait_large":
                    return 32;

                case "rectangle_landscape_x_small":
                case "rectangle_portrait_x_small":
                    return 24;

                case "rectangle_landscape_small":
                case "rectangle_portrait_small":
                    return 28;

                case "rectangle_landscape_medium":
                case "rectangle_landscape_large":
                default:
                    return 32;
            }
        }
    }
}
