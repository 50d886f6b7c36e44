/*
 * Renders a results block for an event overview: a title combining the event's championship name
 * with a fixed results label, and one inflated row per related event showing both teams' logos,
 * names and scores. bind first rebuilds the rows through addData, then sets the title. Each row is
 * filled by the null-tolerant team helpers, which skip or default to zero when event, game info or
 * team data is absent. Scores are compared per row so the winner is emphasised and a tie gets
 * equal styling.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.results;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventOverviewResultItemBinding;
import com.telranor.sso.databinding.EventOverviewResultsBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.List;
import java.util.stream.IntStream;

public class EventOverviewResults extends EventOverviewBase<EventOverviewAdapter, EventOverviewResultsBinding> {

    public EventOverviewResults(EventOverviewAdapter owner, EventOverviewResultsBinding binding) {
        super(owner, binding);
    }

    /**
     * The rows are rebuilt before the title is set. A missing game info or championship name
     * leaves the name empty, so the title then starts with " - " followed by the results label.
     */
    public void bind(Event event, List<Event> data) {
        addData(data);

        String championshipName = "";

        if (event.getGameInfo() != null && event.getGameInfo().getChampionshipName() != null) {
            championshipName = event.getGameInfo().getChampionshipName();
        }

        getBinding().itemTitle.setText(
                MessageFormat.format("{0} - {1}", championshipName,
                        getString(R.string.event_center_results_title)));
    }

    /**
     * Clears the container first so repeated binds replace rows instead of appending duplicates.
     * An empty list leaves the container empty. The list must not be null, since data.size() is
     * read directly.
     */
    private void addData(List<Event> data) {
        getBinding().itemContainer.removeAllViews();
        IntStream.range(0, data.size()).forEach(i -> {
            Event event = data.get(i);
            // Marks the final row so its divider can be hidden, leaving dividers only between
            // rows.
            boolean isLastItem = i == data.size() - 1;
            // Inflated without a parent, so the row is attached only later by addView at the end
            // of this iteration.
            EventOverviewResultItemBinding bind = EventOverviewResultItemBinding.inflate(getInflater());
            BaseModel model = new BaseModel(getOwner());
            bind.setModel(model);

            addGameTeam1Logo(event, bind.itemTeam1Logo);
            addGameTeam1Name(event, bind.itemTeam1Name);

            addGameTeam2Logo(event, bind.itemTeam2Logo);
            addGameTeam2Name(event, bind.itemTeam2Name);

            // Missing scores read as 0, so an event with no score data on either side shows 0 and
            // 0 and takes the tie branch below.
            int team1Score = getTeam1Score(event);
            int team2Score = getTeam2Score(event);

            // On a tie both scores get the same bold style and darker colour.
            if (team1Score == team2Score) {
                TextViewCompat.setTextAppearance(bind.itemTeam1Score, R.style.Body_1_Bold);
                bind.itemTeam1Score.setText(String.valueOf(team1Score));
                bind.itemTeam1Score.setTextColor(getColor(R.color.neutral_700));

                TextViewCompat.setTextAppearance(bind.itemTeam2Score, R.style.Body_1_Bold);
                bind.itemTeam2Score.setText(String.valueOf(team2Score));
                bind.itemTeam2Score.setTextColor(getColor(R.color.neutral_700));
            } else {
                TextViewCompat.setTextAppearance(bind.itemTeam1Score,
                        team1Score > team2Score ? R.style.Body_1_Bold : R.style.Body_1_Regular);
                bind.itemTeam1Score.setText(String.valueOf(team1Score));
                bind.itemTeam1Score.setTextColor(getColor(team1Score > team2Score ? R.color.neutral_700 : R.color.neutral_500));

                TextViewCompat.setTextAppearance(bind.itemTeam2Score,
                        team2Score > team1Score ? R.style.Body_1_Bold : R.style.Body_1_Regular);
                bind.itemTeam2Score.setText(String.valueOf(team2Score));
                bind.itemTeam2Score.setTextColor(getColor(team2Score > team1Score ? R.color.neutral_700 : R.color.neutral_500));
            }

            bind.itemDivider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

            getBinding().itemContainer.addView(bind.getRoot());
        });
    }

    /**
     * Does nothing when the event, its game info, team 1 or the view is null, so the freshly
     * inflated view keeps whatever its layout shows. The URL is built by the inherited
     * getUnSignedImageUrl with false, then loaded without a placeholder.
     */
    protected void addGameTeam1Logo(Event event, AppCompatImageView iconView) {
        if (event != null && event.getGameInfo() != null) {
            Team team1 = event.getGameInfo().getTeam1();
            if (team1 != null && iconView != null) {
                String unSignedImageUrl = getUnSignedImageUrl(team1, false);

                AppImage.getInstance().imageWithoutPlaceholder(unSignedImageUrl, iconView, false);
            }
        }
    }

    protected void addGameTeam2Logo(Event event, AppCompatImageView iconView) {
        if (event != null && event.getGameInfo() != null) {
            Team team2 = event.getGameInfo().getTeam2();
            if (team2 != null && iconView != null) {
                String unSignedImageUrl = getUnSignedImageUrl(team2, false);

                AppImage.getInstance().imageWithoutPlaceholder(unSignedImageUrl, iconView, false);
            }
        }
    }

    /**
     * Sets the name only when the event, game info, team and view are all present; otherwise the
     * view is left untouched.
     */
    protected void addGameTeam1Name(Event event, MaterialTextView textView) {
        if (event != null && event.getGameInfo() != null) {
            Team team1 = event.getGameInfo().getTeam1();
            if (team1 != null && textView != null) {
                textView.setText(team1.getName());
            }
        }
    }

    protected void addGameTeam2Name(Event event, MaterialTextView textView) {
        if (event != null && event.getGameInfo() != null) {
            Team team2 = event.getGameInfo().getTeam2();
            if (team2 != null && textView != null) {
                textView.setText(team2.getName());
            }
        }
    }

    /**
     * Returns the team 1 score, or 0 when any link in event, game info, team or score is null. The
     * null check on getScore comes before assignment, so the Integer is never unboxed while null.
     */
    protected int getTeam1Score(Event event) {
        int result = 0;
        if (event != null) {
            GameInfo gameInfo = event.getGameInfo();
            if (gameInfo != null) {
                Team team1 = gameInfo.getTeam1();
                if (team1 != null && team1.getScore() != null) {
                    result = team1.getScore();
                }
            }
        }
        return result;
    }

    /**
     * Same lookup as getTeam1Score but for team 2, also defaulting to 0.
     */
    protected int getTeam2Score(Event event) {
        int result = 0;
        if (event != null) {
            GameInfo gameInfo = event.getGameInfo();
            if (gameInfo != null) {
                Team team2 = gameInfo.getTeam2();
                if (team2 != null && team2.getScore() != null) {
                    result = team2.getScore();
                }
            }
        }
        return result;
    }

}
