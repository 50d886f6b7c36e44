/*
 * Base view holder for calendar rows, giving subclasses protected helpers that write one Event
 * into their views while binding: team logos, names and scores, championship label and logo,
 * description, action buttons, header image and per-set score rows. Most helpers return without
 * changes when the event or the target view is null, and scores fall back to 0 when team or score
 * data is missing. Because holders are recycled, the helpers that set visibility set it in both
 * branches, so a view never keeps state from an earlier event.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar.holder.base;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventHeader;
import com.telranor.sdk.model.EventLinks;
import com.telranor.sdk.model.EventMiniHeader;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.TeamSet;
import com.telranor.sso.R;
import com.telranor.sso.databinding.CalendarItemActionsBinding;
import com.telranor.sso.databinding.CalendarSetContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.hardware.AppCamera;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.telranor.sso.utils.share.AppShare;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.textview.MaterialTextView;

public class CalendarBaseHolder<BA extends BaseAdapter<?>, VB extends ViewBinding> extends BaseHolder<BA, VB> {

    /**
     * Date and time patterns offered to subclasses, in SimpleDateFormat-style letters: day,
     * abbreviated month name, four-digit year, weekday abbreviation, and 24-hour hour and minute.
     */
    protected final String FORMAT_DATE = "dd MMM yyyy";
    protected final String FORMAT_SHORT_DATE = "EEE dd MMM";
    protected final String FORMAT_HOUR = "HH:mm";

    public CalendarBaseHolder(BA adapter, VB binding) {
        super(adapter, binding);
    }

    /**
     * Loads team 1's logo from its unsigned image URL without a placeholder; returns early when
     * there is no game info and skips loading when team 1 or the view is null.
     */
    protected void addGameTeam1Logo(Event event, AppCompatImageView gameTeam1Logo) {
        if (event == null || event.getGameInfo() == null) return;
        final Team team1 = event.getGameInfo().getTeam1();
        if (team1 != null && gameTeam1Logo != null) {
            AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(team1, false), gameTeam1Logo, false);
        }
    }

    /**
     * Same steps as addGameTeam1Logo, applied to team 2.
     */
    protected void addGameTeam2Logo(Event event, AppCompatImageView gameTeam2Logo) {
        if (event == null || event.getGameInfo() == null) return;
        final Team team2 = event.getGameInfo().getTeam2();
        if (team2 != null && gameTeam2Logo != null) {
            AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(team2, false), gameTeam2Logo, false);
        }
    }

    /**
     * Writes team 1's name only when game info, the team and the view all exist; otherwise the
     * view keeps its previous text.
     */
    protected void addGameTeam1Name(Event event, MaterialTextView textView) {
        if (event == null || event.getGameInfo() == null) return;
        final Team team1 = event.getGameInfo().getTeam1();
        if (team1 != null && textView != null) {
            textView.setText(team1.getName());
        }
    }

    protected void addGameTeam2Name(Event event, MaterialTextView textView) {
        if (event == null || event.getGameInfo() == null) return;
        final Team team2 = event.getGameInfo().getTeam2();
        if (team2 != null && textView != null) {
            textView.setText(team2.getName());
        }
    }

    /**
     * Shows team 1's score, or "0" when team 1 or its score is null; for example, a score of 3
     * shows "3". With no game info at all, the text is left unchanged.
     */
    protected void addGameTeam1Score(Event event, MaterialTextView textView) {
        if (event == null || textView == null) return;
        final GameInfo gameInfo = event.getGameInfo();
        if (gameInfo != null) {
            final Team team1 = gameInfo.getTeam1();
            final Integer team1Score = team1 != null ? team1.getScore() : null;
            textView.setText(String.valueOf(team1Score != null ? team1Score : 0));
        }
    }

    protected void addGameTeam2Score(Event event, MaterialTextView textView) {
        if (event == null || textView == null) return;
        final GameInfo gameInfo = event.getGameInfo();
        if (gameInfo != null) {
            final Team team2 = gameInfo.getTeam2();
            final Integer team2Score = team2 != null ? team2.getScore() : null;
            textView.setText(String.valueOf(team2Score != null ? team2Score : 0));
        }
    }

    /**
     * Returns team 1's score as a primitive, falling back to 0 at each missing link so a null
     * Integer is never unboxed. For example, no game info gives 0 and a score of 2 gives 2.
     */
    protected int getTeam1Score(Event event) {
        int team1 = 0;
        if (event != null) {
            final GameInfo gameInfo = event.getGameInfo();
            if (gameInfo != null) {
                final Team team = gameInfo.getTeam1();
                if (team != null && team.getScore() != null) {
                    team1 = team.getScore();
                }
            }
        }
        return team1;
    }

    /**
     * Same fallback chain as getTeam1Score, applied to team 2.
     */
    protected int getTeam2Score(Event event) {
        int team2 = 0;
        if (event != null) {
            final GameInfo gameInfo = event.getGameInfo();
            if (gameInfo != null) {
                final Team team = gameInfo.getTeam2();
                if (team != null && team.getScore() != null) {
                    team2 = team.getScore();
                }
            }
        }
        return team2;
    }

    /**
     * A non-empty championship id with a non-empty name shows that name. In every other case,
     * including no game info or an empty name, it shows calendar_match when
     * BooleanUtils.read(isGame) is true and calendar_event otherwise.
     */
    protected void addChampionshipName(Event event, MaterialTextView textView) {
        if (event != null && textView != null) {
            if (event.getGameInfo() != null && !TextUtils.isEmpty(event.getGameInfo().getChampionshipId())) {
                String championshipName = event.getGameInfo().getChampionshipName();
                textView.setText(TextUtils.isEmpty(championshipName) ? getString(BooleanUtils.read(event.isGame()) ? R.string.calendar_match : R.string.calendar_event) : championshipName);
            } else {
                textView.setText(getString(BooleanUtils.read(event.isGame()) ? R.string.calendar_match : R.string.calendar_event));
            }
        }
    }

    /**
     * With a non-empty championship id, the logo is loaded and shown; otherwise the view becomes
     * INVISIBLE, which keeps its space in the layout, unlike GONE.
     */
    protected void addChampionshipLogo(Event event, AppCompatImageView imageView) {
        if (imageView != null) {
            if (event != null && event.getGameInfo() != null && !TextUtils.isEmpty(event.getGameInfo().getChampionshipId())) {
                final String championShipLogo = event.getGameInfo().getChampionshipLogo();
                AppImage.getInstance().imageWithoutPlaceholder(championShipLogo, imageView, false);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void addDescription(Event event, MaterialTextView textView) {
        if (event != null && textView != null) {
            // Description text is decoded after translation; an empty result clears the view.
            final String description = AppEncode.decode(getTranslatedValue(event.getDescriptionTranslations(), event.getDescription()));
            if (!TextUtils.isEmpty(description)) {
                textView.setText(description);
            } else {
                // Cleared explicitly, so a recycled view does not keep another event's
                // description.
                textView.setText("");
            }
        }
    }

    /**
     * Each action's visibility comes from EventCenter or from global settings, while click
     * listeners are attached whether or not the action is shown; binding must not be null.
     */
    protected void addActions(Event event, CalendarItemActionsBinding binding) {
        //Camera
        binding.itemActionCamera.setVisibility(EventCenter.isPictureActionAvailable(event) ? View.VISIBLE : View.GONE);
        binding.itemActionCamera.setOnClickListener(view -> AppCamera.onTakePhoto(event, new AnalyticsParams.Builder().withPage(AnalyticsPage.CAMERA).withSource(AnalyticsSource.CALENDAR).build()));
        //Calendar
        binding.itemActionCalendar.setVisibility(EventCenter.eventIsUpcoming(event) ? View.VISIBLE : View.GONE);
        binding.itemActionCalendar.setOnClickListener((view) -> {
            // Any exception from adding the event to the device calendar is logged and swallowed,
            // so the tap cannot crash the list.
            try {
                AppShare.addEventToCalendar(getActivity(), event);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        });
        //Tickets
        boolean hasTicketAction = EventCenter.isTicketsActionAvailable(event);
        // True only when links exist but the ticket URL is empty; it then switches the icon to the
        // alert drawable and the tap target to the translated ticketing-alert URL. It is computed
        // once at bind time, so the listener uses this snapshot. With null links it is false, and
        // the tap does nothing.
        boolean alertTicketUrl = (event != null && event.getLinks() != null && TextUtils.isEmpty(event.getLinks().getTicketUrl()));
        binding.itemActionTickets.setVisibility(hasTicketAction ? View.VISIBLE : View.GONE);
        binding.itemActionTickets.setImageResource(alertTicketUrl ? R.drawable.action_tickets_alert : R.drawable.action_tickets);
        binding.itemActionTickets.setOnClickListener((v) -> {
            EventLinks links = event != null ? event.getLinks() : null;
            if (links != null) {
                String url = alertTicketUrl ? AppTranslate.getTranslatedValue(links.getTicketingAlertUrlTranslations(), links.getTicketingAlertUrl()) :
                        AppTranslate.getTranslatedValue(links.getTicketUrlTranslations(), links.getTicketUrl());
                AppCustomTabs.Companion.getInstance().openCustomTab(url);
            }
        });
        //M-Tickets
        binding.itemActionMTickets.setVisibility(event != null && BooleanUtils.read(event.isGame()) && GlobalOrganization.getInstance().isTicketingEnabled() ? View.VISIBLE : View.GONE);
        binding.itemActionMTickets.setOnClickListener(view -> {
            // The tickets screen opens only when isLogged(true) reports a logged-in user.
            if (GlobalUser.getInstance().isLogged(true)) {
                GeneralScreen.openScreen(TicketsFragment.newInstance(new AnalyticsParams.Builder().withPage(AnalyticsPage.TICKETS).build()));
            }
        });
    }

    /**
     * Picks one image source in order: the mini header if its key is non-empty, then the event
     * header if its key is non-empty, then the branding header from BaseBinding. If none applies,
     * nothing is loaded and the view keeps its current image.
     */
    protected void addEventImage(Event event, AppCompatImageView imageView) {
        if (event == null || imageView == null) return;
        final EventMiniHeader miniHeader = event.getMiniHeader();
        final EventHeader eventHeader = event.getEventHeader();
        final String eventHeaderBranding = BaseBinding.getEventHeaderBranding(false);
        if (miniHeader != null && !TextUtils.isEmpty(miniHeader.getKey())) {
            AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(miniHeader, false), imageView, false);
        } else if (eventHeader != null && !TextUtils.isEmpty(eventHeader.getKey())) {
            AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(eventHeader, false), imageView, false);
        } else if (!TextUtils.isEmpty(eventHeaderBranding)) {
            AppImage.getInstance().imageWithoutPlaceholder(eventHeaderBranding, imageView, false);
        }
    }

    protected void addGameSets(Event event, LinearLayoutCompat gameSets, boolean isPast) {
        if (event != null && gameSets != null) {
            final GameInfo gameInfo = event.getGameInfo();
            // Cleared on every bind, so a recycled container never shows rows from another event,
            // even when this event has no sets.
            gameSets.removeAllViews();
            // Rows are built only when both teams have non-empty set lists. The loop counts team
            // 1's sets and reads team 2's set at the same index, so team 2 needs at least as many
            // sets.
            if (gameInfo != null && gameInfo.getTeam1() != null && gameInfo.getTeam2() != null && gameInfo.getTeam1().getSets() != null && gameInfo.getTeam2().getSets() != null && !gameInfo.getTeam1().getSets().isEmpty() && !gameInfo.getTeam2().getSets().isEmpty()) {
                final Team team1 = gameInfo.getTeam1();
                final Team team2 = gameInfo.getTeam2();

                gameSets.removeAllViews();
                for (int index = 0; index < team1.getSets().size(); index++) {
                    final CalendarSetContentBinding setBinding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_set_content, gameSets, false);
                    setBinding.setModel(new BaseModel(getOwner()));

                    final TeamSet setTeam1 = team1.getSets().get(index);
                    final TeamSet setTeam2 = team2.getSets().get(index);

                    final int team1Score = setTeam1.getPoints() != null ? setTeam1.getPoints() : 0;
                    final int team2Score = setTeam2.getPoints() != null ? setTeam2.getPoints() : 0;

                    setBinding.team1SetValue.setText(String.valueOf(team1Score));
                    setBinding.team2SetValue.setText(String.valueOf(team2Score));

                    // The higher score in a set is bold at full opacity and the lower one normal
                    // at 0.6; a tie leaves both normal at 0.6. For example, 25 to 20 makes team 1
                    // bold and opaque. In every branch, text is neutral_700 for past events and
                    // white otherwise.
                    if (team1Score == team2Score) {
                        setBinding.team1SetValue.setTypeface(setBinding.team1SetValue.getTypeface(), Typeface.NORMAL);
                        setBinding.team1SetValue.setAlpha(0.6f);
                        setBinding.team1SetValue.setTextColor(isPast ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                        setBinding.team2SetValue.setTypeface(setBinding.team2SetValue.getTypeface(), Typeface.NORMAL);
                        setBinding.team2SetValue.setAlpha(0.6f);
                        setBinding.team2SetValue.setTextColor(isPast ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                    } else if (team1Score > team2Score) {
                        setBinding.team1SetValue.setTypeface(setBinding.team1SetValue.getTypeface(), Typeface.BOLD);
                        setBinding.team1SetValue.setAlpha(1f);
                        setBinding.team1SetValue.setTextColor(isPast ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                        setBinding.team2SetValue.setTypeface(setBinding.team2SetValue.getTypeface(), Typeface.NORMAL);
                        setBinding.team2SetValue.setAlpha(0.6f);
                        setBinding.team2SetValue.setTextColor(isPast ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                    } else if (team1Score < team2Score) {
                        setBinding.team1SetValue.setTypeface(setBinding.team1SetValue.getTypeface(), Typeface.NORMAL);
                        setBinding.team1SetValue.setAlpha(0.6f);
                        setBinding.team1SetValue.setTextColor(isPast ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                        setBinding.team2SetValue.setTypeface(setBinding.team2SetValue.getTypeface(), Typeface.BOLD);
                        setBinding.team2SetValue.setAlpha(1f);
                        setBinding.team2SetValue.setTextColor(isPast ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                    }

                    // For the last set while EventCenter reports the event as ongoing, both scores
                    // become bold at 0.6 opacity, overriding the win or loss styling applied
                    // above.
                    if (index == team1.getSets().size() - 1 && EventCenter.eventIsOngoing(event)) {
                        setBinding.team1SetValue.setTypeface(setBinding.team1SetValue.getTypeface(), Typeface.BOLD);
                        setBinding.team1SetValue.setAlpha(0.6f);
                        setBinding.team1SetValue.setTextColor(isPast ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                        setBinding.team2SetValue.setTypeface(setBinding.team2SetValue.getTypeface(), Typeface.BOLD);
                        setBinding.team2SetValue.setAlpha(0.6f);
                        setBinding.team2SetValue.setTextColor(isPast ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                    }
                    gameSets.addView(setBinding.getRoot());
                }
            }
            // Hidden for cancelled or postponed events; otherwise shown, even when no set rows
            // were added.
            gameSets.setVisibility(BooleanUtils.read(event.isCancelled()) || BooleanUtils.read(event.isPostponed()) ? View.GONE : View.VISIBLE);
        }
    }
}
