/*
 * Draws one championship standings card. The header, card surface and column labels are themed
 * light or dark from the block, then one inflated row per selected ranking entry is added to
 * itemContainer. getResultItems chooses which entries appear: a window around the first entry
 * flagged as the org team, sized by the block's ranking-line count. Rows for that team take the
 * primary color and a translucent primary background, and each row's arrow and tint come from its
 * movement string.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.ranks.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.telranor.sdk.model.Championship;
import com.telranor.sdk.model.ChampionshipRank;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeRankBinding;
import com.telranor.sso.databinding.HomeRankItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.ranks.adapter.HomeRanksAdapter;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

public class HomeRank extends HomeBase<HomeRanksAdapter, HomeRankBinding> {

    public HomeRank(HomeRanksAdapter adapter, HomeRankBinding binding) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, Championship item) {
        boolean isLightTheme = isLightTheme(block);

        getBinding().itemDivider.setDividerColor(getColor(isLightTheme ? R.color.divider_white_theme_color : R.color.divider_dark_theme_color));
        AppImage.getInstance().imageWithoutPlaceholder(item.getLogo(), getBinding().itemLogo, false);
        getBinding().itemTitle.setText(item.getName());
        getBinding().itemTitle.setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemParent.setCardElevation(isLightTheme ? ConvertUtils.dp2px(2) : 0);
        getBinding().itemParent.setCardBackgroundColor(getColor(isLightTheme ? R.color.white_card_theme_bg : R.color.dark_card_theme_bg));
        getBinding().itemLabelPos.setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemLabelClub.setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemLabelPts.setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);

        // A null line count falls back to 1 and a null ranking to an empty list; Integer.parseInt
        // throws NumberFormatException if the count string is not a number.
        List<ChampionshipRank> resultItems = getResultItems(
                Integer.parseInt(block.getChampionshipRankingLines() != null ? block.getChampionshipRankingLines() : "1"),
                item.getRanking() != null ? item.getRanking() : new ArrayList<>()
        );

        // Holders are recycled, so rows from the previous bind are cleared first; without this
        // each rebind would append another set of rows.
        getBinding().itemContainer.removeAllViews();

        for (int pos = 0; pos < resultItems.size(); pos++) {
            HomeRankItemBinding itemBinding;
            itemBinding = HomeRankItemBinding.inflate(getInflater(), getBinding().itemContainer, false);

            ChampionshipRank rank = resultItems.get(pos);
            boolean isOrgTeam = BooleanUtils.read(rank.isOrgTeam());
            boolean isLatest = pos == resultItems.size() - 1;

            itemBinding.itemPos.setText(String.valueOf(rank.getRank()));
            AppImage.getInstance().image(rank.getLogo(), itemBinding.itemClubLogo, false);
            itemBinding.itemClubName.setText(rank.getTeamName());
            itemBinding.itemPts.setText(String.valueOf(rank.getPoints()));

            int state;
            int color;

            // A missing movement is shown as unchanged.
            var rankingMovement = rank.getRankingMovement() != null ? rank.getRankingMovement() : "=";

            // Only the exact strings "+" and "=" pick the up and equal arrows; any other value,
            // such as "-" or an unknown code, falls to the red down arrow. Only the equal arrow
            // follows the org-team and theme colors.
            if (rankingMovement.equals("+")) {
                state = R.drawable.rank_up_icon;
                color = getColor(R.color.success_700);
            } else if (rankingMovement.equals("=")) {
                state = R.drawable.rank_equal;
                color = isOrgTeam ? BaseBinding.getPrimaryColor() : isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE;
            } else {
                state = R.drawable.rank_down_icon;
                color = getColor(R.color.error_700);
            }

            itemBinding.itemState.setImageResource(state);
            itemBinding.itemState.setImageTintList(ColorStateList.valueOf(color));

            itemBinding.itemDivider.setVisibility(isLatest ? View.GONE : View.VISIBLE);
            itemBinding.itemDivider.setDividerColor(getColor(isLightTheme ? R.color.divider_white_theme_color : R.color.divider_dark_theme_color));
            itemBinding.itemPos.setTextColor(isOrgTeam ? BaseBinding.getPrimaryColor() : isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
            itemBinding.itemClubName.setTextColor(isOrgTeam ? BaseBinding.getPrimaryColor() : isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
            itemBinding.itemPts.setTextColor(isOrgTeam ? BaseBinding.getPrimaryColor() : isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
            // Org-team rows get the primary color at 25% alpha behind them; other rows stay
            // transparent so the card shows through.
            itemBinding.getRoot().setBackgroundColor(BooleanUtils.read(rank.isOrgTeam()) ? setAlphaComponent(BaseBinding.getPrimaryColor(), .25f) : Color.TRANSPARENT);

            getBinding().itemContainer.addView(itemBinding.getRoot());
        }
    }

    private List<ChampionshipRank> getResultItems(int maxSize, List<ChampionshipRank> items) {
        // Finds the first entry whose isOrgTeam is Boolean.TRUE; null counts as false, and -1
        // means there is no such entry.
        int index = IntStream.range(0, items.size())
                .filter(i -> Boolean.TRUE.equals(items.get(i).isOrgTeam()))
                .findFirst()
                .orElse(-1);

        int fromIndex;
        int toIndex;

        // Branches are tried in this order, so with three rows an org team at index 1 takes the
        // index == 1 branch although it is also the penultimate row. With zero rows, index -1
        // matches the last-element test and yields an empty list; with one row, it matches the
        // penultimate test and yields that row.
        if (index == 0) {
            // If the index is 0, take the first maxSize elements
            fromIndex = 0;
            toIndex = Math.min(items.size(), maxSize);
        } else if (index == 1) {
            // If the index is 1, take the first five elements
            fromIndex = 0;
            toIndex = Math.min(items.size(), index + 4);
        } else if (index == 2) {
            // If the index is 2, take the first five elements
            fromIndex = 0;
            toIndex = Math.min(items.size(), index + 3);
        } else if (index == items.size() - 2) {
            // If the index is the penultimate element, take the last five elements
            fromIndex = Math.max(0, index - 3);
            toIndex = index + 2;
        } else if (index == items.size() - 1) {
            // If the index is the last element, take the last five elements
            fromIndex = Math.max(0, index - 4);
            toIndex = items.size();
        } else {
            // Otherwise, position the index in a way that maximally fills the list
            int beforeCount = maxSize / 2;
            // For an even maxSize the extra row goes above: maxSize 4 gives beforeCount 2 and
            // afterCount 1. With maxSize 5, 20 rows and the org team at index 10, the window is 8
            // to 13, five rows with the team in the middle.
            int afterCount = maxSize - beforeCount - 1;

            // With no org team, index -1 gives fromIndex 0 and toIndex afterCount, and the
            // shortage step below widens this to the first maxSize rows.
            fromIndex = Math.max(0, index - beforeCount);
            toIndex = Math.min(items.size(), index + afterCount + 1);

            // Adjust the range if it's not full
            int currentSize = toIndex - fromIndex;
            if (currentSize < maxSize) {
                int shortage = maxSize - currentSize;
                // Missing rows are taken from above when possible, otherwise added below. Example:
                // maxSize 10, 20 rows and index 17 give 12 to 20, two short, so fromIndex becomes
                // 10; index 3 gives 0 to 8, so toIndex becomes 10.
                if (fromIndex > 0) {
                    fromIndex = Math.max(0, fromIndex - shortage);
                } else if (toIndex < items.size()) {
                    toIndex = Math.min(items.size(), toIndex + shortage);
                }
            }
        }

        // subList returns a view backed by the ranking list, not a copy.
        return items.subList(fromIndex, toIndex);
    }

}
