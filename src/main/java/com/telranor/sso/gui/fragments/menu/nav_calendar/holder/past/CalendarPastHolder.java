/*
 * Renders one date group of finished events in a calendar list: a date header, then one inflated
 * row per event, each followed by a thin divider. bind picks one of four row builders from the
 * event's EventType. The game, volley and tennis builders follow the same steps, and volley and
 * tennis also fill a sets view. The non-game builder shows an image, title, status label, date and
 * hour instead. Every row gets a click listener that hands its Event to the adapter's onSelectItem
 * and a restricted-content view from the base holder, and rows are appended to the same container
 * in list order.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar.holder.past;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventType;
import com.telranor.sso.databinding.CalendarGameEndedBinding;
import com.telranor.sso.databinding.CalendarGameTennisEndedBinding;
import com.telranor.sso.databinding.CalendarGameVolleyEndedBinding;
import com.telranor.sso.databinding.CalendarNonGameEndedBinding;
import com.telranor.sso.databinding.CalendarPastContainerBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.menu.nav_calendar.adapter.CalendarPastAdapter;
import com.telranor.sso.gui.fragments.menu.nav_calendar.holder.base.CalendarBaseHolder;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.general.BooleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.divider.MaterialDivider;

import java.util.List;

/**
 * Each bind call fills the itemContainer of the container binding; the row helpers rely on
 * base-class accessors for the inflater, owner, adapter, strings and colors.
 */
public class CalendarPastHolder extends CalendarBaseHolder<CalendarPastAdapter, CalendarPastContainerBinding> {
    public CalendarPastHolder(CalendarPastAdapter adapter, CalendarPastContainerBinding binding) {
        super(adapter, binding);
    }

    /**
     * Rebuilds the whole group on every call: sets the date label and its tinted background,
     * empties the container, then adds rows in list order. An empty list leaves only the header
     * with no rows.
     */
    public void bind(String date, List<Event> list) {
        getBinding().itemDate.setText(date);
        // The header background is the primary color passed through AppUtils.adjustAlpha with a
        // fixed 230.0F argument.
        getBinding().itemDate.setBackgroundColor(AppUtils.adjustAlpha(BaseBinding.getPrimaryColor(), 230.0F));
        // Clearing is needed because the same holder can be bound again. Without it, rows and
        // dividers from the previous group would stay, and the new ones would be appended after
        // them.
        getBinding().itemContainer.removeAllViews();
        for (Event event : list) {
            // An event whose type matches none of the four branches adds no row, but the divider
            // code below still runs, so it still contributes a divider.
            EventType type = EventType.getType(event);
            if (type == EventType.GAME) {
                addEndedGameData(event, getBinding().itemContainer);
            } else if (type == EventType.VOLLEY) {
                addEndedVolleyData(event, getBinding().itemContainer);
            } else if (type == EventType.TENNIS) {
                addEndedTennisData(event, getBinding().itemContainer);
            } else if (type== EventType.NON_GAME) {
                addEndedNonGameData(event, getBinding().itemContainer);
            }
            MaterialDivider divider = new MaterialDivider(getActivity());
            // The divider is 1dp converted to pixels by ConvertUtils, so its thickness follows
            // screen density, and it spans the full container width.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(1));
            divider.setLayoutParams(params);
            divider.setDividerColor(Color.parseColor("#F1F2F2"));
            getBinding().itemContainer.addView(divider);
        }
    }

    /**
     * Builds a row for a score-based game. A null event adds nothing, neither a view nor a
     * listener.
     */
    private void addEndedGameData(Event event, LinearLayoutCompat container) {
        if (event != null) {
            CalendarGameEndedBinding binding =
                    DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_ended, container, false);
            binding.setModel(new BaseModel(getOwner()));

            addDescription(event, binding.itemDescription);

            // If the start time is missing, the current clock time is used instead, so a date is
            // still formatted from a non-null value.
            long startAt = event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis();
            // Status replaces the date, checked in a fixed order: cancelled, then postponed, then
            // undefined time. Only when all three read false is the start date formatted. For
            // example, an event that is both cancelled and postponed shows the canceled string.
            binding.itemDate.setText(BooleanUtils.read(event.isCancelled()) ? getString(R.string.event_status_canceled) : BooleanUtils.read(event.isPostponed()) ? getString(R.string.event_status_postponed) : BooleanUtils.read(event.isUndefinedTime()) ? getString(R.string.event_status_undefined) : AppDate.DATE.fromMilliseconds(startAt, "dd MMM yyyy"));

            addGameTeam1Logo(event, binding.itemTeams.itemTeam1Logo);
            addGameTeam1Name(event, binding.itemTeams.itemTeam1Name);
            addGameTeam1Score(event, binding.itemTeam1Score);
            addGameTeam2Logo(event, binding.itemTeams.itemTeam2Logo);
            addGameTeam2Name(event, binding.itemTeams.itemTeam2Name);
            addGameTeam2Score(event, binding.itemTeam2Score);
            addChampionshipLogo(event, binding.itemChampionshipLogo);
            // Scores decide emphasis: the strictly higher side gets neutral_700 on both its score
            // and name, and the other side gets neutral_500. For example, 3 vs 1 colors team 1
            // neutral_700 and team 2 neutral_500; 2 vs 2 gives both neutral_500, so a draw
            // highlights neither side.
            int score1 = getTeam1Score(event);
            int score2 = getTeam2Score(event);
            binding.itemTeam1Score.setTextColor(getColor(score1 > score2 ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTeam2Score.setTextColor(getColor(score2 > score1 ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTeams.itemTeam1Name.setTextColor(getColor(score1 > score2 ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTeams.itemTeam2Name.setTextColor(getColor(score2 > score1 ? R.color.neutral_700 : R.color.neutral_500));

            // The lambda captures this row's own event, so tapping the row reports exactly that
            // Event to the adapter.
            binding.getRoot().setOnClickListener(v -> getAdapter().onSelectItem(event));
            addRestrictedContent(event, binding.generalRestrictedContent.restrictedContent);
            container.addView(binding.getRoot());
        }
    }

    /**
     * Volley row: the same flow as addEndedGameData on the volley layout, plus a sets view filled
     * by addGameSets, so teams and scores appear in the same order as in plain game rows.
     */
    private void addEndedVolleyData(Event event, LinearLayoutCompat container) {
        if (event != null) {
            CalendarGameVolleyEndedBinding binding =
                    DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_volley_ended, container, false);
            binding.setModel(new BaseModel(getOwner()));

            addDescription(event, binding.itemDescription);

            long startAt = event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis();
            binding.itemDate.setText(BooleanUtils.read(event.isCancelled()) ? getString(R.string.event_status_canceled) : BooleanUtils.read(event.isPostponed()) ? getString(R.string.event_status_postponed) : BooleanUtils.read(event.isUndefinedTime()) ? getString(R.string.event_status_undefined) : AppDate.DATE.fromMilliseconds(startAt, "dd MMM yyyy"));

            addGameTeam1Logo(event, binding.itemTeams.itemTeam1Logo);
            addGameTeam1Name(event, binding.itemTeams.itemTeam1Name);
            addGameTeam1Score(event, binding.itemTeam1Score);
            addGameTeam2Logo(event, binding.itemTeams.itemTeam2Logo);
            addGameTeam2Name(event, binding.itemTeams.itemTeam2Name);
            addGameTeam2Score(event, binding.itemTeam2Score);
            addChampionshipLogo(event, binding.itemChampionshipLogo);
            // Sets are filled after the team views and before the score comparison. The same true
            // flag is passed here as in the tennis builder.
            addGameSets(event, binding.itemSets, true);
            int score1 = getTeam1Score(event);
            int score2 = getTeam2Score(event);
            binding.itemTeam1Score.setTextColor(getColor(score1 > score2 ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTeam2Score.setTextColor(getColor(score2 > score1 ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTeams.itemTeam1Name.setTextColor(getColor(score1 > score2 ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTeams.itemTeam2Name.setTextColor(getColor(score2 > score1 ? R.color.neutral_700 : R.color.neutral_500));

            binding.getRoot().setOnClickListener(v -> getAdapter().onSelectItem(event));
            addRestrictedContent(event, binding.generalRestrictedContent.restrictedContent);
            container.addView(binding.getRoot());
        }
    }

    /**
     * Tennis row: identical to the volley builder except for the calendar_game_tennis_ended
     * layout. Each score builder has its own copy of the status and emphasis logic, so any change
     * to it must be made in all three.
     */
    private void addEndedTennisData(Event event, LinearLayoutCompat container) {
        if (event != null) {
            CalendarGameTennisEndedBinding binding =
                    DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_tennis_ended, container, false);
            binding.setModel(new BaseModel(getOwner()));

            addDescription(event, binding.itemDescription);

            long startAt = event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis();
            binding.itemDate.setText(BooleanUtils.read(event.isCancelled()) ? getString(R.string.event_status_canceled) : BooleanUtils.read(event.isPostponed()) ? getString(R.string.event_status_postponed) : BooleanUtils.read(event.isUndefinedTime()) ? getString(R.string.event_status_undefined) : AppDate.DATE.fromMilliseconds(startAt, "dd MMM yyyy"));

            addGameTeam1Logo(event, binding.itemTeams.itemTeam1Logo);
            addGameTeam1Name(event, binding.itemTeams.itemTeam1Name);
            addGameTeam1Score(event, binding.itemTeam1Score);
            addGameTeam2Logo(event, binding.itemTeams.itemTeam2Logo);
            addGameTeam2Name(event, binding.itemTeams.itemTeam2Name);
            addGameTeam2Score(event, binding.itemTeam2Score);
            addChampionshipLogo(event, binding.itemChampionshipLogo);
            addGameSets(event, binding.itemSets, true);
            int score1 = getTeam1Score(event);
            int score2 = getTeam2Score(event);
            binding.itemTeam1Score.setTextColor(getColor(score1 > score2 ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTeam2Score.setTextColor(getColor(score2 > score1 ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTeams.itemTeam1Name.setTextColor(getColor(score1 > score2 ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTeams.itemTeam2Name.setTextColor(getColor(score2 > score1 ? R.color.neutral_700 : R.color.neutral_500));

            binding.getRoot().setOnClickListener(v -> getAdapter().onSelectItem(event));
            addRestrictedContent(event, binding.generalRestrictedContent.restrictedContent);
            container.addView(binding.getRoot());
        }
    }

    /**
     * Non-game row: no teams or scores. It shows an image, description, title, a separate status
     * label, and both date and hour.
     */
    private void addEndedNonGameData(Event event, LinearLayoutCompat container) {
        if (event != null) {
            CalendarNonGameEndedBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_non_game_ended, container, false);
            binding.setModel(new BaseModel(getOwner()));
            addEventImage(event, binding.itemImage);
            addDescription(event, binding.itemDescription);
            // The title comes from getTranslatedValue, given the title translations and the plain
            // title, and is passed through AppEncode.decode before display.
            binding.itemTitle.setText(AppEncode.decode(getTranslatedValue(event.getTitleTranslations(), event.getTitle())));

            // Unlike the score rows, status has its own label and never replaces the date.
            // showStatus is true when any of the three flags reads true.
            boolean showStatus = BooleanUtils.read(event.isCancelled()) || BooleanUtils.read(event.isPostponed()) || BooleanUtils.read(event.isUndefinedTime());
            // The priority order matches the score rows. When no flag is set, the text falls
            // through to the undefined string, but the next line hides the label, so its text only
            // shows when showStatus is true.
            binding.itemStatus.setText(BooleanUtils.read(event.isCancelled()) ? getString(R.string.event_status_canceled) : getString(BooleanUtils.read(event.isPostponed()) ? R.string.event_status_postponed : R.string.event_status_undefined));
            binding.itemStatus.setVisibility(showStatus ? View.VISIBLE : View.GONE);

            // Uses the same missing-time fallback. Date ("EEE dd MMM", with weekday) and hour
            // ("HH:mm", 24-hour) both come from this one startAt value.
            long startAt = event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis();
            binding.itemDate.setText(AppDate.DATE.fromMilliseconds(startAt, "EEE dd MMM"));
            binding.itemHour.setText(AppDate.TIME.fromMilliseconds(startAt, "HH:mm"));

            binding.getRoot().setOnClickListener(v -> getAdapter().onSelectItem(event));
            // As in the other builders, the restricted-content view is set before the row is added
            // to the container.
            addRestrictedContent(event, binding.generalRestrictedContent.restrictedContent);
            container.addView(binding.getRoot());
        }
    }
}
