/*
 * Renders one game event as a collapsed home-header card and keeps it in step with realtime
 * updates. bind picks a text color from the block's theme and stores it in themeColor, then
 * registers a realtime listener for the event and keeps its handle as the item view's tag. Every
 * callback ends in DataContent.apply, which redraws the background, weekday, date, team logos and
 * scores, switches between the score and info rows, adds restricted content and the schedule, and
 * rebinds the click handler. themeColor must be set before apply runs, because the day, date and
 * score steps all read it.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.collapse.holder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventHeader;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeHeaderType;
import com.telranor.sso.databinding.HomeCollapseGameBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.holder.HomeHeaderBase;
import com.telranor.sso.gui.fragments.menu.nav_home.collapse.adapter.HomeCollapseAdapter;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.android.material.button.MaterialButton;

import java.util.Optional;

public class HomeCollapseGame extends HomeHeaderBase<HomeCollapseAdapter, HomeCollapseGameBinding>
{
    //final Data content.
    private int themeColor = -1;
    /**
     * Created once per holder and reused for every event bound to it; it reaches the binding,
     * adapter and themeColor through the holder reference.
     */
    private final DataContent dataContent = new DataContent(this);

    public HomeCollapseGame(HomeCollapseAdapter adapter, HomeCollapseGameBinding binding) {
        super(adapter, binding);
    }

    //Bind data.
    public void bind(HomePageBlock structure, Event item) {
        // A light block theme gets the dark text color and any other theme the light one; this is
        // assigned before the listener is created, so apply never reads the initial -1.
        themeColor = getColor(isLightTheme(structure) ? R.color.home_header_dark_txt_color : R.color.home_header_light_txt_color);
        // The listener returned for this event is stored as the view's tag, so each bind replaces
        // the tag left by the previous bind on the same view.
        getItemView().setTag(FSEventListener.getInstance().getRealtimeListener(item, new FSCallback<Event>() {
            //Vars.
            boolean skipFirstTime = true;

            //UI.
            @Override
            public void onStart() {
                // Draws the event exactly as it was passed to bind.
                dataContent.apply(item);
            }

            @Override
            public void onChanged(Event response) {
                // skipFirstTime is shared by onChanged and onFailure: whichever arrives first is
                // dropped and only clears the flag, so the item drawn in onStart stays; later
                // changes redraw with the fresh event.
                if (!skipFirstTime) {
                    dataContent.apply(response);
                }
                skipFirstTime = false;
            }

            @Override
            public void onFailure(Throwable error) {
                // After the first callback, a failure redraws the event originally passed to bind
                // and discards any realtime values shown since.
                if (!skipFirstTime) {
                    dataContent.apply(item);
                }
                skipFirstTime = false;
            }
        }));
    }


    private int getThemeColor() {
        return themeColor;
    }


    /**
     * Nested so it can call the holder's private getThemeColor; it keeps no state of its own
     * besides the holder.
     */
    private record DataContent(HomeCollapseGame holder)
    {
        //Add data.
        public void apply(Event event) {
            addBackground(event);
            addDay(event);
            addDate(event);
            addTeamsLogo(event);
            addTeamsScore(event);
            // The score and info rows exclude each other: an upcoming event shows info and hides
            // scores, and any other state shows scores.
            holder.getBinding().itemScore.setVisibility(EventCenter.eventIsUpcoming(event) ? View.GONE : View.VISIBLE);
            holder.getBinding().itemInfo.setVisibility(EventCenter.eventIsUpcoming(event) ? View.VISIBLE : View.GONE);
            holder.addRestrictedContent(event, holder.getBinding().generalRestrictedContent.restrictedContent);
            holder.addUpdateSchedule(event);
            // The listener captures this event, and apply sets it again on every redraw, so a tap
            // always reports the most recently applied event.
            holder.getItemView().setOnClickListener(view -> holder.getAdapter().onSelectItem(event));
        }

        private void addBackground(Event event) {
            // The header image is used only when the header exists and its key is non-empty; a
            // null header, a null key or an empty key falls back to the header branding image.
            final String imageUrl = Optional.ofNullable(event.getEventHeader()).map(EventHeader::getKey).filter(data -> !TextUtils.isEmpty(data)).map(data -> AppAssets.Companion.getInstance().getUnSignedImageUrl(event.getEventHeader(), false)).orElseGet(() -> BaseBinding.getEventHeaderBranding(false));
            AppImage.getInstance().image(imageUrl, holder.getBinding().itemBackground, false);
        }

        private void addDay(Event event) {
            // A missing start time falls back to the current time, so the card shows today's
            // weekday instead of failing.
            final long timeInMillis = Optional.ofNullable(event.getStartsAt()).orElse(System.currentTimeMillis());
            holder.getBinding().itemDay.setText(AppDate.TIME.fromMilliseconds(timeInMillis, "EEEE"));
            // Hidden only for an ongoing game that is not cancelled, postponed or of undefined
            // time; for example, an ongoing but postponed game still shows its day.
            holder.getBinding().itemDay.setVisibility((HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_ONGOING && !BooleanUtils.read(event.isCancelled()) && !BooleanUtils.read(event.isPostponed()) && !BooleanUtils.read(event.isUndefinedTime())) ? View.GONE : View.VISIBLE);
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemDay);
        }

        private void addDate(Event event) {
            final long timeInMillis = Optional.ofNullable(event.getStartsAt()).orElse(System.currentTimeMillis());
            // Uses the same time fallback and visibility rule as addDay, formatted as day, short
            // month name and four-digit year.
            holder.getBinding().itemDate.setText(AppDate.DATE.fromMilliseconds(timeInMillis, "dd MMM yyyy"));
            holder.getBinding().itemDate.setVisibility((HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_ONGOING && !BooleanUtils.read(event.isCancelled()) && !BooleanUtils.read(event.isPostponed()) && !BooleanUtils.read(event.isUndefinedTime())) ? View.GONE : View.VISIBLE);
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemDate);
        }

        private void addTeamsLogo(Event event) {
            //Team 1.
            final GameInfo gameInfo = event.getGameInfo();
            // true selects the first team and false the second, both from the same game info.
            final Team team1 = holder.getTeam(gameInfo, true);
            final Team team2 = holder.getTeam(gameInfo, false);
            // A missing team clears the logo with resource 0, so a logo left by an earlier apply
            // does not remain on screen.
            Optional.ofNullable(team1).ifPresentOrElse(data -> AppImage.getInstance().imageWithoutPlaceholder(holder.getUnSignedImageUrl(team1, false), holder.getBinding().itemTeam1Logo, false), () -> holder.getBinding().itemTeam1Logo.setImageResource(0));
            //Team 2.
            Optional.ofNullable(team2).ifPresentOrElse(data -> AppImage.getInstance().imageWithoutPlaceholder(holder.getUnSignedImageUrl(team2, false), holder.getBinding().itemTeam2Logo, false), () -> holder.getBinding().itemTeam2Logo.setImageResource(0));
        }

        private void addTeamsScore(Event event) {
            final GameInfo gameInfo = event.getGameInfo();
            final int score1 = holder.getTeamScore(gameInfo, true);
            final int score2 = holder.getTeamScore(gameInfo, false);

            //Add scores.
            final MaterialButton score1Button = holder.getBinding().itemTeam1Score;
            score1Button.setText(String.valueOf(score1));
            // INVISIBLE rather than GONE keeps the buttons' space in the layout while the event is
            // neither ongoing nor ended.
            score1Button.setVisibility((EventCenter.eventIsOngoing(event) || EventCenter.eventIsEnded(event)) ? View.VISIBLE : View.INVISIBLE);

            final MaterialButton score2Button = holder.getBinding().itemTeam2Score;
            score2Button.setText(String.valueOf(score2));
            score2Button.setVisibility((EventCenter.eventIsOngoing(event) || EventCenter.eventIsEnded(event)) ? View.VISIBLE : View.INVISIBLE);

            //Add theme color.
            score1Button.setBackgroundTintList(ColorStateList.valueOf(holder.setAlphaComponent(holder.getThemeColor(), 0.2f)));
            score2Button.setBackgroundTintList(ColorStateList.valueOf(holder.setAlphaComponent(holder.getThemeColor(), 0.2f)));

            //Change color.
            if (score1 > score2) {
                holder.applyColor(BaseBinding.getPrimaryColor(), new Button[]{score1Button});
                holder.applyColor(holder.getThemeColor(), new Button[]{score2Button});
            } else if (score2 > score1) {
                holder.applyColor(holder.getThemeColor(), new Button[]{score1Button});
                holder.applyColor(BaseBinding.getPrimaryColor(), new Button[]{score2Button});
            } else {
                holder.applyColor(holder.getThemeColor(), new Button[]{score1Button, score2Button});
            }
        }
    }
}
