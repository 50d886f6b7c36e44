/*
 * Draws the player slots of a lineup game, where a null entry is an empty slot and a non-null
 * entry is a chosen player. getItemViewType picks the type from that null check, and
 * onBindViewHolder passes the adapter's current lineup with the item to bindNotPlayed or
 * bindPlayed of the shared holder. Empty slots show a plus or restricted icon depending on whether
 * the lineup can still be changed; player slots show the photo with a border colored by paid and
 * answered state. onUpdate swaps lineup and items together, and every click goes to onSelectItem
 * with the slot's player, null for empty slots.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameLineupPlayerBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class GameLineupPlayersAdapter extends BaseAdapter<Player> {

    /**
     * Both types use the same layout and holder; the type only decides which bind method runs.
     */
    private final int TYPE_PLAYED     = 0;
    private final int TYPE_NOT_PLAYED = 1;

    /**
     * Replaced by onUpdate and may be null; both bind methods check for that.
     */
    private Lineup lineup;

    public GameLineupPlayersAdapter(LifecycleOwner owner, Lineup lineup, List<Player> items, BaseSelectListener<Player> listener) {
        super(owner, items, listener);
        this.lineup = lineup;
    }

    // --------------------------------
    // ADAPTER
    // --------------------------------

    @Override
    public int getItemViewType(int position) {
        if (getItems().get(position) == null) {
            return TYPE_NOT_PLAYED;
        }
        return TYPE_PLAYED;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final GameLineupPlayerBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.game_lineup_player,
            parent,
            false
        );
        // Each bind method sets the visibility of both the action icon and the photo, so a holder
        // shows the right views whichever bind last ran on it.
        return new GameLineupPlayerHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Player player = getItems().get(position);
        if (holder.getItemViewType() == TYPE_NOT_PLAYED) {
            ((GameLineupPlayerHolder) holder).bindNotPlayed(lineup, player);
        } else {
            ((GameLineupPlayerHolder) holder).bindPlayed(lineup, player);
        }
    }

    // --------------------------------
    // UPDATE
    // --------------------------------

    public void onUpdate(Lineup lineup, List<Player> items) {
        // The lineup is replaced before the items so any bind that follows reads the new lineup
        // together with the new players.
        this.lineup = lineup;
        super.setItems(items);
    }

    // --------------------------------
    // HOLDER
    // --------------------------------

    private static class GameLineupPlayerHolder extends BaseHolder<GameLineupPlayersAdapter, GameLineupPlayerBinding> {

        public GameLineupPlayerHolder(GameLineupPlayersAdapter adapter, GameLineupPlayerBinding binding) {
            super(adapter, binding);
        }

        // --------------------------------
        // BIND
        // --------------------------------

        public void bindNotPlayed(Lineup lineup, Player player) {
            // Falls back to the current time when the lineup or its end time is missing; with a
            // null lineup, 0 is passed to getCorrectDate instead.
            final long   endsAt       = (lineup == null || lineup.getEndsAt() == null) ? System.currentTimeMillis() : lineup.getEndsAt();
            final long   date         = AppDate.getCorrectDate((lineup == null) ? 0L : endsAt);
            // value 0 means the slot can no longer be filled, because the lineup is paid or the
            // current time has reached date; otherwise it is 1. Example: an unpaid lineup whose
            // date is still ahead gives 1, the plus icon and a neutral_500 tint.
            final int    value        = (((lineup != null) && BooleanUtils.read(lineup.isPaid())) || System.currentTimeMillis() >= date) ? 0 : 1;
            final int    color        = ColorUtils.getColor((value == 0) ? R.color.neutral_300 : R.color.neutral_500);
            final int    colorBgItem  = ColorUtils.getColor(R.color.neutral_50);
            final ColorStateList colors = ColorStateList.valueOf(color);
            // Player border
            getBinding().itemParent.setStrokeColor(Color.WHITE);
            getBinding().itemParent.setCardBackgroundColor(colorBgItem);
            // Action
            getBinding().itemAction.setImageResource((value == 0) ? R.drawable.line_up_restricted : R.drawable.line_up_plus);
            ImageViewCompat.setImageTintList(getBinding().itemAction, colors);
            // Set explicitly because bindPlayed hides the action icon.
            getBinding().itemAction.setVisibility(View.VISIBLE);
            // Mug
            getBinding().itemMug.setVisibility(View.GONE);
            // Selection
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GameLineupPlayersAdapter) getAdapter()).onSelectItem(player);
                }
            });
        }

        public void bindPlayed(Lineup lineup, Player player) {
            final boolean isPaid     = lineup != null && BooleanUtils.read(lineup.isPaid());
            final boolean isAnswered = isInAnswers(lineup, player);
            // Paid and answered gives success_700, paid but not answered gives neutral_300, and
            // unpaid gives the secondary color whatever the answers.
            final int     colorItem  = (isPaid && isAnswered) ? ColorUtils.getColor(R.color.success_700) : (isPaid) ? ColorUtils.getColor(R.color.neutral_300) : BaseBinding.getSecondaryColor();
            // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
            final int     colorBgItem  = -1;
            // Player border
            getBinding().itemParent.setStrokeColor(colorItem);
            getBinding().itemParent.setCardBackgroundColor(colorBgItem);
            // Mug
            getBinding().itemMug.setAlpha((isPaid && !isAnswered) ? 0.5f : 1f);
            // Action
            getBinding().itemAction.setVisibility(View.GONE);
            // Photo
            final String photo = (player != null) ? ((player.getPhotos() != null) ? player.getPhotos().getMug() : "") : "";
            // The photo URL falls back to "" when the player or its photos object is null.
            AppImage.getInstance().image(photo, getBinding().itemMug, false);
            getBinding().itemMug.setVisibility(View.VISIBLE);
            // Selection
            getItemView().setOnClickListener(view -> ((GameLineupPlayersAdapter) getAdapter()).onSelectItem(player));
        }

        // -----------------------------
        // ANSWERS
        // -----------------------------

        private boolean isInAnswers(Lineup lineup, Player player) {
            // A player counts as answered when some non-null answer has the same id string; a null
            // lineup or answer list becomes an empty list, and a player with a null or empty id
            // never matches.
            final List<Player> answers = (lineup == null || lineup.getAnswers() == null) ? new ArrayList<Player>() : lineup.getAnswers();
            if (player == null || TextUtils.isEmpty(player.getId())) {
                return false;
            }
            for (Player answer : answers) {
                if (answer != null && player.getId().equals(answer.getId())) {
                    return true;
                }
            }
            return false;
        }

    }

}
