/*
 * Shows a raffle's rewards as a numbered list and pairs the reward at each index with the winner
 * at the same index of the raffle's winner list. The adapter keeps the current raffle and passes
 * it, with each reward and its position, to the private holder. The holder highlights the row
 * whose winner is the logged-in user and shows that winner's icon and name, or shows the reward
 * details when no winner exists at that index. It also forwards taps to the adapter's
 * onSelectItem. onUpdate swaps the raffle before the items, so later bindings read winners from
 * the matching raffle.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Raffle;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameRafflePrizeItemBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class GameRafflePrizesAdapter extends BaseAdapter<Reward> {

    /**
     * Raffle whose winner list is read on every bind; bind treats null as a raffle with no
     * winners.
     */
    private Raffle raffle;

    public GameRafflePrizesAdapter(LifecycleOwner owner, Raffle raffle, List<Reward> items, BaseSelectListener<Reward> listener) {
        super(owner, items, listener);
        this.raffle = raffle;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameRafflePrizeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_raffle_prize_item, parent, false);
        return new GameRafflePrizeHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GameRafflePrizeHolder) holder).bind(raffle, getItems().get(position), position);
    }

    /**
     * The raffle is assigned before setItems so that any binding that follows already sees the new
     * winner list.
     */
    public void onUpdate(Raffle raffle, List<Reward> items) {
        this.raffle = raffle;
        super.setItems(items);
    }

    private static class GameRafflePrizeHolder extends BaseHolder<GameRafflePrizesAdapter, GameRafflePrizeItemBinding> {

        public GameRafflePrizeHolder(GameRafflePrizesAdapter adapter, GameRafflePrizeItemBinding binding) {
            super(adapter, binding);
        }

        public void bind(Raffle raffle, Reward reward, int position) {
            if (reward == null) {
                return;
            }
            // A null raffle or null list becomes an empty list, so the winner lookup below lands
            // in the catch branch instead of failing.
            List<User> winnerList = raffle != null && raffle.getWinnerList() != null ? raffle.getWinnerList() : new ArrayList<>();
            // This is -1 when the user is not logged in or is not a winner; no position matches
            // then, so every row keeps the neutral colours.
            int currentUserWinnerPosition = getCurrentUserWinnerPosition(raffle);
            // Rank labels are 1-based: position 0 shows "1".
            getBinding().itemCount.setText(String.valueOf(position + 1));
            getBinding().itemParentCount.setStrokeColor(position == currentUserWinnerPosition ? Color.parseColor("#D9A249") : ColorUtils.getColor(R.color.neutral_300));
            getBinding().itemParentImage.setStrokeColor(position == currentUserWinnerPosition ? Color.parseColor("#D9A249") : ColorUtils.getColor(R.color.neutral_300));
            AppImage.getInstance().image(getUnSignedImageUrl(reward, false), getBinding().itemImage, false);
            getBinding().itemName.setTextColor(position == currentUserWinnerPosition ? Color.parseColor("#D9A249") : ColorUtils.getColor(R.color.neutral_700));
            getBinding().itemName.setText(reward.getDetails() != null && !TextUtils.isEmpty(reward.getDetails().getTitle()) ? getTranslatedValue(reward.getDetails().getTitleTranslations(), reward.getDetails().getTitle()) : "");
            try {
                // Winners are matched by index. With 2 winners and 3 rewards, position 2 throws
                // IndexOutOfBoundsException, and the catch shows the details block for that row. A
                // null entry fails at getUsername and ends the same way.
                User user = winnerList.get(position);
                AppImage.getInstance().user(GlobalUser.getInstance().getIconUrl(user), getBinding().itemWinerImage, true);
                getBinding().itemWinerName.setText(position == currentUserWinnerPosition ? getString(R.string.game_raffle_you) : String.valueOf(user.getUsername()));
                // Reaching this line means get succeeded and the list is non-empty, so the winner
                // block shows and the details block hides.
                getBinding().itemWinner.setVisibility(!winnerList.isEmpty() ? View.VISIBLE : View.GONE);
                getBinding().itemDetails.setVisibility(!winnerList.isEmpty() ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                getBinding().itemWinner.setVisibility(View.GONE);
                getBinding().itemDetails.setVisibility(View.VISIBLE);
            }
            // The divider is hidden only for the reward whose id equals the id of the adapter's
            // last item. A reward with a null id always keeps its divider.
            getBinding().itemDivider.setVisibility(reward.getId() != null && reward.getId().equals(getAdapter().getItems().get(getAdapter().getItems().size() - 1).getId()) ? View.GONE : View.VISIBLE);
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAdapter().onSelectItem(reward);
                }
            });
        }

        /**
         * Returns the index of the first non-null winner whose identity id is the current user's.
         * It returns -1 if nobody is logged in, if the raffle or its list is null, or if no winner
         * matches.
         */
        private int getCurrentUserWinnerPosition(Raffle raffle) {
            if (raffle != null && raffle.getWinnerList() != null) {
                for (int i = 0; i < raffle.getWinnerList().size(); i++) {
                    User user = raffle.getWinnerList().get(i);
                    if (GlobalUser.getInstance().isLogged(false) && user != null && GlobalUser.getInstance().isCurrentUser(user.getIdentityId())) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }
}
