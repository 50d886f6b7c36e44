/*
 * Binds a game event's header: a status badge, both team logos and both scores, kept current by a
 * realtime listener for the event. bind sets the theme colour, then registers a callback whose
 * onStart paints the bound item; later change or failure callbacks repaint with the new or
 * original event. The listener handle is kept as the row view's tag. DataContent paints in a fixed
 * order and ends by restarting the per-minute refresh, so every repaint also resets that schedule.
 */
package com.telranor.sso.gui.fragments.event.header.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeHeaderType;
import com.telranor.sso.databinding.EventHeaderGameBinding;
import com.telranor.sso.gui.fragments.event.header.adapter.EventHeaderAdapter;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.android.material.button.MaterialButton;

public class EventHeaderGame extends EventHeaderBase<EventHeaderAdapter, EventHeaderGameBinding> {

    /**
     * Stays -1 until bind runs; the score buttons read it through getThemeColor for their tint and
     * text colour.
     */
    private int themeColor = -1;
    /**
     * Created once per holder and reused for every repaint, including after the row is recycled to
     * another event.
     */
    private final DataContent dataContent = new DataContent(this);

    public EventHeaderGame(EventHeaderAdapter baseAdapter, EventHeaderGameBinding binding) {
        super(baseAdapter, binding);
    }

    public void bind(Event item) {
        // Set before the listener is registered, so the colour is in place when any callback
        // paints the scores.
        themeColor = getColor(R.color.home_header_light_txt_color);
        getItemView().setTag(FSEventListener.getInstance().getRealtimeListener(item, new FSCallback<Event>() {
            // The first callback after onStart is ignored; onStart already applied the item
            boolean skipFirstTime = true;

            @Override
            public void onStart() {
                dataContent.apply(item);
            }

            @Override
            public void onChanged(Event response) {
                if (!skipFirstTime)
                    dataContent.apply(response);
                skipFirstTime = false;
            }

            @Override
            public void onFailure(Throwable e) {
                // After the first callback, a failure repaints the originally bound item, which
                // also restarts its refresh schedule.
                if (!skipFirstTime)
                    dataContent.apply(item);
                skipFirstTime = false;
            }
        }));
    }

    private int getThemeColor() {
        return themeColor;
    }

    private record DataContent(EventHeaderGame holder) {

        /**
         * Status comes first, then logos and scores, and last the schedule, which replaces any
         * refresh already running for this holder.
         */
        public void apply(Event item) {
            addStatus(item);
            addTeamsLogo(item);
            addTeamsScore(item);
            holder.addUpdateSchedule(item);
        }

        private void addStatus(Event item) {
            // Resetting to visible undoes a GONE left by an earlier live paint of this recycled
            // row; only the live branch can hide it again.
            holder.getBinding().itemStatus.setVisibility(View.VISIBLE);
            // The flags are checked in priority order: cancelled, postponed, undefined time,
            // ended, live. For example, an event that is both cancelled and ended shows the
            // canceled badge.
            if (BooleanUtils.read(item.isCancelled())) {
                holder.getBinding().itemStatus.setBackgroundTintList(ColorStateList.valueOf(holder.getColor(R.color.warning_50)));
                holder.getBinding().itemStatus.setTextColor(holder.getColor(R.color.warning_700));
                holder.getBinding().itemStatus.setText(holder.getString(R.string.event_status_canceled));
                // Each non-live branch clears the icon, because a recycled row may still hold the
                // live icon.
                holder.getBinding().itemStatus.setIcon(null);
            } else if (BooleanUtils.read(item.isPostponed())) {
                holder.getBinding().itemStatus.setBackgroundTintList(ColorStateList.valueOf(holder.getColor(R.color.warning_50)));
                holder.getBinding().itemStatus.setTextColor(holder.getColor(R.color.warning_700));
                holder.getBinding().itemStatus.setText(holder.getString(R.string.event_status_postponed));
                holder.getBinding().itemStatus.setIcon(null);
            } else if (BooleanUtils.read(item.isUndefinedTime())) {
                holder.getBinding().itemStatus.setBackgroundTintList(ColorStateList.valueOf(holder.getColor(R.color.warning_50)));
                holder.getBinding().itemStatus.setTextColor(holder.getColor(R.color.warning_700));
                holder.getBinding().itemStatus.setText(holder.getString(R.string.event_status_undefined));
                holder.getBinding().itemStatus.setIcon(null);
            } else if (EventCenter.eventIsEnded(item)) {
                // An ended event gets a neutral white badge with grey text and no warning tint.
                holder.getBinding().itemStatus.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                holder.getBinding().itemStatus.setTextColor(holder.getColor(R.color.neutral_700));
                holder.getBinding().itemStatus.setText(holder.getString(R.string.event_status_ended));
                holder.getBinding().itemStatus.setIcon(null);
            } else {
                // Only the live branch can hide the badge. Here it shows just when the header
                // type is ongoing and none of the blocking flags is set.
                holder.getBinding().itemStatus.setVisibility(HomeHeaderType.getType(item) == HomeHeaderType.HEADER_GAME_ONGOING && !BooleanUtils.read(item.isCancelled()) && !BooleanUtils.read(item.isPostponed()) && !BooleanUtils.read(item.isUndefinedTime()) ? View.VISIBLE : View.GONE);
                holder.getBinding().itemStatus.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                // The live badge uses a fixed red text colour plus the live icon, unlike the
                // resource colours of the other states.
                holder.getBinding().itemStatus.setTextColor(Color.parseColor("#FF264D"));
                holder.getBinding().itemStatus.setText(holder.getString(R.string.event_status_live));
                holder.getBinding().itemStatus.setIcon(AppCompatResources.getDrawable(holder.getContext(), R.drawable.calendar_live_icon));
            }
        }

        private void addTeamsLogo(Event item) {
            GameInfo gameInfo = item.getGameInfo();
            Team team_1 = holder.getTeam(gameInfo, true);
            Team team_2 = holder.getTeam(gameInfo, false);
            if (team_1 != null) {
                AppImage.getInstance().imageWithoutPlaceholder(holder.getUnSignedImageUrl(team_1, false), holder.getBinding().itemTeam1Logo, false);
            } else {
                // Resource 0 clears the image, so a recycled row does not keep the previous
                // event's logo.
                holder.getBinding().itemTeam1Logo.setImageResource(0);
            }
            if (team_2 != null) {
                AppImage.getInstance().imageWithoutPlaceholder(holder.getUnSignedImageUrl(team_2, false), holder.getBinding().itemTeam2Logo, false);
            } else {
                holder.getBinding().itemTeam2Logo.setImageResource(0);
            }
        }

        private void addTeamsScore(Event item) {
            GameInfo gameInfo = item.getGameInfo();
            int score_1 = holder.getTeamScore(gameInfo, true);
            int score_2 = holder.getTeamScore(gameInfo, false);
            MaterialButton btnTeam1 = holder.getBinding().itemTeam1Score;
            // Scores always show, as 0 when missing: team 1 with score 2 and no team 2 shows 2 and
            // 0.
            btnTeam1.setText(String.valueOf(score_1));
            btnTeam1.setVisibility(View.VISIBLE);
            MaterialButton btnTeam2 = holder.getBinding().itemTeam2Score;
            btnTeam2.setText(String.valueOf(score_2));
            btnTeam2.setVisibility(View.VISIBLE);

            // Both backgrounds get the theme colour with an alpha argument of 0.2, so they sit
            // lighter than the text.
            btnTeam1.setBackgroundTintList(ColorStateList.valueOf(holder.setAlphaComponent(holder.getThemeColor(), 0.2f)));
            btnTeam2.setBackgroundTintList(ColorStateList.valueOf(holder.setAlphaComponent(holder.getThemeColor(), 0.2f)));

            // The leading score is bold and the other is regular: 3 to 1 bolds team 1 only, and a
            // tie such as 0 to 0 bolds both.
            if (score_1 > score_2) {
                btnTeam1.setTextAppearance(R.style.Head_4_Bold);
                btnTeam2.setTextAppearance(R.style.Head_4_Regular);
            } else if (score_2 > score_1) {
                btnTeam1.setTextAppearance(R.style.Head_4_Regular);
                btnTeam2.setTextAppearance(R.style.Head_4_Bold);
            } else {
                btnTeam1.setTextAppearance(R.style.Head_4_Bold);
                btnTeam2.setTextAppearance(R.style.Head_4_Bold);
            }
            // Colour is applied after setTextAppearance, because a style can set its own text
            // colour.
            holder.applyColor(holder.getThemeColor(), btnTeam1);
            holder.applyColor(holder.getThemeColor(), btnTeam2);
        }
    }

}
