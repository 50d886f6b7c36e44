/*
 * Renders one match-result row and keeps it current. bind first applies the block's theme colours.
 * It then registers a realtime listener for the event and fills the row from whatever event data
 * that listener delivers. onStart paints the row from the event passed in, the first onChanged or
 * onFailure is skipped, and later callbacks repaint from the update or fall back to the original
 * event. The team helpers read through null checks, so missing game info leaves views untouched
 * and gives a score of zero.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.results.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeResultItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.results.adapter.HomeResultsAdapter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class HomeResultItem extends HomeBase<HomeResultsAdapter, HomeResultItemBinding> {

    public HomeResultItem(HomeResultsAdapter adapter, HomeResultItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(final HomePageBlock block, final Event item) {
        // Styling runs before the null check, so theme colours are applied even when item is null
        // and no data is shown.
        addStyle(block);

        if (item != null) {
            Object listener = FSEventListener.getInstance().getRealtimeListener(item, new FSCallback<Event>() {

                // Shared by onChanged and onFailure: whichever of them fires first is ignored and
                // clears the flag, so only later callbacks repaint the row.
                boolean skipFirstTime = true;

                @Override
                public void onStart() {
                    addData(item, isLightTheme(block));
                }

                @Override
                public void onChanged(Event response) {
                    if(!skipFirstTime) {
                        addData(response, isLightTheme(block));
                    }

                    skipFirstTime = false;
                }

                @Override
                public void onFailure(Throwable error) {
                    if(!skipFirstTime) {
                        // A failure after the first callback repaints from the event that was
                        // originally bound rather than leaving the row empty.
                        addData(item, isLightTheme(block));
                    }

                    skipFirstTime = false;
                }
            });
            // The listener handle returned by the service is stored as the row view's tag. A click
            // selects the originally bound event, not any later realtime update.
            getItemView().setTag(listener);
            getItemView().setOnClickListener(view -> getAdapter().onSelectItem(item));
        }
    }

    private void addStyle(HomePageBlock block) {
        final boolean lightTheme = isLightTheme(block);

        addBlockItemBackground(block, getBinding().itemParent);

        // In the dark theme every text is white; the light theme uses the darker neutral for the
        // date and team names and the lighter one for the description.
        getBinding().itemDate.setTextColor(lightTheme  ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemDescription.setTextColor(lightTheme  ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemTeam1Name.setTextColor(lightTheme  ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemTeam2Name.setTextColor(lightTheme  ? getColor(R.color.neutral_700) : Color.WHITE);
        ((MaterialCardView)getBinding().itemTeam1Score.getParent()).setCardBackgroundColor(lightTheme ? getColor(R.color.neutral_50) : setAlphaComponent(getColor(R.color.neutral_50), 0.2f));
        ((MaterialCardView)getBinding().itemTeam2Score.getParent()).setCardBackgroundColor(lightTheme ? getColor(R.color.neutral_50) : setAlphaComponent(getColor(R.color.neutral_50), 0.2f));
    }

    private void addData(Event item, boolean isLightTheme) {
        if(item != null) {
            // A missing start time falls back to the current time, so the date line shows today
            // instead of failing on a null.
            long startDateMillis = item.getStartsAt() != null ? item.getStartsAt() : System.currentTimeMillis();
            getBinding().itemDate.setText(AppDate.TIME.fromMilliseconds(startDateMillis, "EEE dd MMM"));

            // Cancelled takes precedence over postponed, and Boolean.TRUE.equals treats a null
            // flag as false. Otherwise the translations are passed along with the plain
            // description.
            getBinding().itemDescription.setText(Boolean.TRUE.equals(item.isCancelled()) ? getString(R.string.event_status_canceled) :
                                                 Boolean.TRUE.equals(item.isPostponed()) ? getString(R.string.event_status_postponed) :
                                                 AppTranslate.getTranslatedValue(item.getDescriptionTranslations(), item.getDescription()));

            addGameTeam1Logo(item, getBinding().itemTeam1Logo);
            addGameTeam1Name(item, getBinding().itemTeam1Name);

            addGameTeam2Logo(item, getBinding().itemTeam2Logo);
            addGameTeam2Name(item, getBinding().itemTeam2Name);

            // The championship badge shows only when there is a non-empty logo URL. INVISIBLE,
            // rather than GONE, keeps its space, so the row layout does not shift.
            if(item.getGameInfo() != null && !TextUtils.isEmpty(item.getGameInfo().getChampionshipLogo())) {
                String imageUrl = item.getGameInfo().getChampionshipLogo();
                AppImage.getInstance().imageWithoutPlaceholder(imageUrl, getBinding().itemChampionship, false);
                getBinding().itemChampionshipParent.setVisibility(View.VISIBLE);
            }
            else {
                getBinding().itemChampionshipParent.setVisibility(View.INVISIBLE);
            }

            addRestrictedLock(item, getBinding().itemRestrictedLock);
            addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);

            // Missing scores count as 0, so a game with no score data shows 0 and 0 with both
            // scores in the medium style.
            int team1Score = getTeam1Score(item);
            int team2Score = getTeam2Score(item);

            // Only a strictly higher score gets the bold style: 3–1 bolds team 1 only, while a 2–2
            // tie leaves both scores medium.
            TextViewCompat.setTextAppearance(getBinding().itemTeam1Score, team1Score > team2Score ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            getBinding().itemTeam1Score.setText(String.valueOf(team1Score));

            TextViewCompat.setTextAppearance(getBinding().itemTeam2Score, team2Score > team1Score ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            getBinding().itemTeam2Score.setText(String.valueOf(team2Score));

            // In the light theme the leading score is darker than the other one; the dark theme
            // uses white for both, whatever the result.
            if(isLightTheme) {
                getBinding().itemTeam1Score.setTextColor(team1Score > team2Score ? getColor(R.color.neutral_700) : getColor(R.color.neutral_500));
                getBinding().itemTeam2Score.setTextColor(team2Score > team1Score ? getColor(R.color.neutral_700) : getColor(R.color.neutral_500));
            }
            else {
                getBinding().itemTeam1Score.setTextColor(Color.WHITE);
                getBinding().itemTeam2Score.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Loading is skipped when the game info, the team or the view is null, so the image view keeps
     * whatever it showed before.
     */
    protected void addGameTeam1Logo(Event item, AppCompatImageView imageView) {
        if(item != null &&
           item.getGameInfo() != null) {
            Team team1 = item.getGameInfo().getTeam1();
            if(team1 != null && imageView != null) {
                AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(team1, false), imageView, false);
            }
        }
    }

    protected void addGameTeam2Logo(Event item, AppCompatImageView imageView) {
        if(item != null &&
           item.getGameInfo() != null) {
            Team team2 = item.getGameInfo().getTeam2();
            if(team2 != null && imageView != null) {
                AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(team2, false), imageView, false);
            }
        }
    }

    /**
     * Same null guards as the logo helpers; when they fail, the text view keeps its previous text.
     */
    protected void addGameTeam1Name(Event item, MaterialTextView textView) {
        if(item != null &&
           item.getGameInfo() != null) {
            Team team1 = item.getGameInfo().getTeam1();
            if(team1 != null && textView != null) {
                textView.setText(team1.getName());
            }
        }
    }

    protected void addGameTeam2Name(Event item, MaterialTextView textView) {
        if(item != null &&
           item.getGameInfo() != null) {
            Team team2 = item.getGameInfo().getTeam2();
            if(team2 != null && textView != null) {
                textView.setText(team2.getName());
            }
        }
    }

    /**
     * Unboxes the team score; a null event, game info, team or score gives 0. getTeam2Score does
     * the same for the second team.
     */
    protected int getTeam1Score(Event item) {
        if(item != null &&
           item.getGameInfo() != null) {
            Team team = item.getGameInfo().getTeam1();
            if(team != null &&
               team.getScore() != null) {
                return team.getScore();
            }
        }

        return 0;
    }

    protected int getTeam2Score(Event item) {
        if(item != null &&
           item.getGameInfo() != null) {
            Team team = item.getGameInfo().getTeam2();
            if(team != null &&
               team.getScore() != null) {
                return team.getScore();
            }
        }

        return 0;
    }
}
