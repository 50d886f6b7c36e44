/*
 * Renders the socials block of the home list. bind styles the block and its title and see-all
 * control from the HomePageBlock, then fills a horizontal RecyclerView of posts. The first bind on
 * a RecyclerView installs the layout manager, spacing, adapter and snap helper. Later binds only
 * hand the new block and posts to the existing HomeSocialsAdapter. The select listener reads
 * currentBlock at click time, so a rebind changes which block the login restriction is checked
 * against without building a new adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.social;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Post;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.config.internal.SocialType;
import com.telranor.sso.databinding.HomeSocialsBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.social.adapter.HomeSocialsAdapter;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeSocials extends HomeBase<HomeAdapter, HomeSocialsBinding> {

    /**
     * Block from the latest bind, kept as a field because the select listener is created only once
     * but must test the current block.
     */
    private HomePageBlock currentBlock;

    public HomeSocials(
            HomeAdapter adapter,
            HomeSocialsBinding binding
    ) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, List<Post> items) {
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_socials_title));
        addSeeAll(block);
        addData(block, items);
    }

    private void addStyle(HomePageBlock block) {
        boolean isLight = isLightTheme(block);
        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);
        // Light themes get neutral_700 for the title and neutral_500 for the see-all text and
        // icon; any other theme gets white for all three.
        getBinding().itemTitle.setTextColor(isLight ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSeeAll.setTextColor(isLight ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemSeeAll.setIconTint(ColorStateList.valueOf(isLight ? getColor(R.color.neutral_500) : Color.WHITE));
    }

    private void addSeeAll(HomePageBlock block) {
        // The listener is replaced on each bind, so see-all always acts on the block from the most
        // recent bind.
        getBinding().itemSeeAll.setOnClickListener(v -> HomeBlockType.BLOCK_SOCIALS.onAction(block));
    }

    private void addData(HomePageBlock block, List<Post> items) {
        currentBlock = block;
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The adapter type decides first setup versus update, so the decoration and snap helper
        // are added only once per RecyclerView; adding them on every rebind would stack extra
        // spacing.
        if (adapter instanceof HomeSocialsAdapter) {
            ((HomeSocialsAdapter) adapter).onUpdate(block, items);
        } else {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
            ));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16)
            ));
            recyclerView.setAdapter(new HomeSocialsAdapter(getOwner(), block, items, new BaseSelectListener<Post>() {
                @Override
                public void onSelect(@NonNull Post item) {
                    // Selecting a post in a login-restricted block does nothing; otherwise the
                    // post is opened through the Twitter social type in the current activity.
                    if (!HomeBlockType.isLoggedRestricted(currentBlock)) {
                        SocialType.TWITTER.openPost(getActivity(), item);
                    }
                }
            }));
            // Snap one post at a time while scrolling horizontally
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        }
    }
}
