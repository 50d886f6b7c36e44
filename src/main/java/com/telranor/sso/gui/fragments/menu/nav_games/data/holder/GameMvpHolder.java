/*
 * Binds one MVP vote card in the games list and redraws it on every realtime event. bind registers
 * a listener through FSGameListener, whose onStart, onChanged and onFailure callbacks all call
 * addData straight away; no timer is used. addData parses the details into an MVP, sorts its
 * answers by vote count from high to low, and treats the top answer as featured when it has at
 * least one vote. The featured player fills the header, the other answers go into a horizontal
 * snapping list, and the answer the user voted for is shown in its own row.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameMvpItemBinding;
import com.telranor.sso.databinding.GameMvpPlayerItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GameMvpAnswersAdapter;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

public class GameMvpHolder extends GameBaseHolder<GamesAdapter, GameMvpItemBinding> {
    public GameMvpHolder(@NonNull GamesAdapter adapter, @NonNull GameMvpItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * A null game is ignored; otherwise the adapter receives the update.
     */
    @Override
    public void onGameUpdated(Game game) {
        if (game != null) {
            getAdapter().onGameUpdated(game);
        }
    }

    public void bind(Game game) {
        addListener(game);
    }

    private void addListener(Game game) {
        if (game != null) {
            // The tag holds the listener handle returned here, replacing the one from any earlier
            // bind of this view.
            getItemView().setTag(FSGameListener.getInstance()
                    .getRealtimeListener(game, new FSCallback<>() {
                        @Override
                        public void onStart() {
                            addData(game);
                        }

                        @Override
                        public void onChanged(Game game) {
                            // Redraws with the updated game from the callback, not the one
                            // originally bound.
                            addData(game);
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            addData(game);
                        }
                    }));
        }
    }

    private void addData(Game game) {
        if (game != null) {
            final MVP mvp = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), MVP.class);
            // sorted is the list returned by getAnswers, sorted in place, so the mvp passed to the
            // later helpers sees the same order.
            final List<MVPAnswer> sorted = getMvpSortedAnswers(mvp);
            // Null when there are no answers or the top answer has no votes; the header then shows
            // the no-votes state.
            final MVPAnswer sortedFirst = getMvpAnswer(sorted);
            addType(mvp, getBinding().itemType);
            addStatus(mvp, getBinding().itemStatus.itemStatus);
            addPointsStatus(mvp, getBinding().itemPointsStatus.itemPointsStatus);
            addMvpTitle(mvp, getBinding());
            addMvpData(sortedFirst, getBinding());
            addMvpAnswers(mvp, sorted, getBinding().itemAnswers);
            addSponsor(game, getBinding().itemPartner);
            addRestrictedContent(game, getBinding().generalRestrictedContent.restrictedContent);
            addMvpAnswered(mvp, getBinding().itemVoted);
            addActionStatus(game, getBinding().itemAction);
            addLaunchGame(game, getBinding().itemAction);
        }
    }

    /**
     * Add MVP title
     */
    private void addMvpTitle(MVP mvp, @NonNull GameMvpItemBinding binding) {
        // A null mvp gives an empty title, and an empty title hides the view.
        final String title = (mvp != null) ? getTranslatedValue(mvp.getQuestionTextTranslations(), mvp.getQuestionText()) : "";
        binding.itemMvpTitle.setText(AppEncode.decode(title));
        binding.itemMvpTitle.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
    }

    /**
     * Add MVP player data
     */
    private void addMvpData(MVPAnswer mvp, @NonNull GameMvpItemBinding binding) {
        // The landscape image's parent is shown only for a featured player with at least one vote.
        if (mvp != null && Optional.ofNullable(mvp.getCount()).orElse(0) > 0) {
            AppImage.getInstance().image(mvp.getLandscape(), binding.itemMvpLand, false);
            ((View) binding.itemMvpLand.getParent()).setVisibility(View.VISIBLE);
        } else ((View) binding.itemMvpLand.getParent()).setVisibility(View.GONE);

        if (mvp != null && mvp.getCount() > 0) {
            // The stroke colour is always primary, and the width decides whether it shows: 1dp
            // frames a featured mug, 0dp hides the frame.
            binding.itemMvpImageParent.setStrokeColor(BaseBinding.getPrimaryColor());
            binding.itemMvpImageParent.setStrokeWidth(ConvertUtils.dp2px(1f));
            AppImage.getInstance().image(mvp.getMug(), binding.itemMvpImage, false);
            binding.itemMvpImage.setVisibility(View.VISIBLE);
        } else {
            binding.itemMvpImage.setVisibility(View.GONE);
            binding.itemMvpImageParent.setStrokeColor(BaseBinding.getPrimaryColor());
            binding.itemMvpImageParent.setStrokeWidth(ConvertUtils.dp2px(0f));
        }

        if (mvp != null && mvp.getCount() > 0) {
            final String name = !TextUtils.isEmpty(mvp.getFirstName()) ? getTranslatedValue(mvp.getFirstNameTranslations(), mvp.getFirstName()) : "";
            final String last = !TextUtils.isEmpty(mvp.getLastName()) ? getTranslatedValue(mvp.getLastNameTranslations(), mvp.getLastName()) : "";
            // Leading number-dash prefixes are removed from both parts of the name, so "7 - Name"
            // becomes "Name".
            binding.itemMvpName.setText(MessageFormat.format("{0} {1}", name.replaceAll("^[0-9]+\\s*-\\s*", ""), last.replaceAll("^[0-9]+\\s*-\\s*", "")));
        } else binding.itemMvpName.setText(getString(R.string.game_mvp_no_votes));

        final int votes = (mvp != null) ? mvp.getCount() : 0;
        // The plural resource receives the count both to pick the form and as the format argument;
        // zero votes shows a dash.
        getBinding().itemMvpVotes.setText((votes > 0) ? getResources().getQuantityString(R.plurals.game_mvp_votes, votes, votes) : "-");
    }

    /**
     * Add MVP answers
     */
    private void addMvpAnswers(MVP mvp, List<MVPAnswer> items, RecyclerView recycler) {
        //Remove first item when it is featured
        final List<MVPAnswer> remainingAnswers = new ArrayList<>(getMvpAnswer(items) != null ? items.subList(1, items.size()) : items);

        //Check if adapter exist
        if (recycler.getAdapter() == null) {
            // Setup runs only while the recycler has no adapter, so the snap helper is attached
            // once; rebinds pass the list without the featured answer to onUpdate.
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            new LinearSnapHelper().attachToRecyclerView(recycler);
            recycler.setAdapter(new GameMvpAnswersAdapter(getOwner(), mvp, remainingAnswers, new BaseSelectListener<>() {
            }));
        } else ((GameMvpAnswersAdapter) recycler.getAdapter()).onUpdate(mvp, remainingAnswers);
    }

    /**
     * Add MVP answered
     */
    private void addMvpAnswered(MVP mvp, @NonNull GameMvpPlayerItemBinding binding) {
        // The row appears only when the user has responded; the first answer flagged as responded
        // is taken as the user's pick.
        if (mvp != null && mvp.getAnswers() != null && BooleanUtils.read(mvp.getResponded())) {
            final MVPAnswer found = mvp.getAnswers().stream().filter(f -> BooleanUtils.read(f.getResponded())).findFirst().orElse(null);

            if (found != null) {
                AppImage.getInstance().image(found.getMug(), binding.itemImage, false);
                // The avatar frame is given a fixed 32dp square here.
                binding.itemParentImage.setLayoutParams(new LinearLayoutCompat.LayoutParams(ConvertUtils.dp2px(32), ConvertUtils.dp2px(32)));
                binding.itemParentImage.setStrokeColor(BaseBinding.getPrimaryColor());
                binding.itemParentImage.setStrokeWidth(ConvertUtils.dp2px(1f));
                final String name = (found.getLastName() != null) ? found.getLastName() : "";
                binding.itemName.setText(name.replaceAll("^[0-9]+\\s*-\\s*", ""));
                binding.itemName.setTextAppearance(getContext(), R.style.Highlight_Bold);
                binding.itemName.setTextColor(getColor(R.color.neutral_700));
                final int votes = Optional.ofNullable(found.getCount()).orElse(0);
                // found is always a responded answer here. With 1 vote it reads as only the user's
                // answer; with more, the plural counts the other voters, so 4 votes formats with
                // 3.
                binding.itemVotes.setText((BooleanUtils.read(found.getResponded()) && votes == 1) ? getString(R.string.game_mvp_only_your_answer) : BooleanUtils.read(found.getResponded()) ? getResources().getQuantityString(R.plurals.game_mvp_your_answer, votes - 1, found.getCount() - 1) : getResources().getQuantityString(R.plurals.game_mvp_votes, votes, votes));
                binding.itemVotes.setTextAppearance(getContext(), R.style.Mini_Highlight_Medium);
                binding.itemVotes.setTextColor(getColor(R.color.neutral_500));
                binding.itemDivider.setVisibility(View.GONE);
            }

            // The row stays hidden when no answer carries the user's response, even though the MVP
            // says it responded.
            binding.getRoot().setVisibility((found != null) ? View.VISIBLE : View.GONE);
        } else binding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Get MVP sorted answers
     */
    private List<MVPAnswer> getMvpSortedAnswers(MVP mvp) {
        // Null answers give a fresh empty list, so the sort and the callers never see null.
        final List<MVPAnswer> items = (mvp != null && mvp.getAnswers() != null) ? mvp.getAnswers() : new ArrayList<>();
        // A null count sorts as 0. List.sort is stable, so ties keep their original order; for
        // example, counts [2, null, 5] become [5, 2, null].
        items.sort(Comparator.comparing(d -> d.getCount() != null ? d.getCount() : 0, Comparator.reverseOrder()));
        return items;
    }

    /**
     * Get MVP answer
     */
    private MVPAnswer getMvpAnswer(List<MVPAnswer> items) {
        // Because the list is sorted high to low, a top count of 0 means no answer has any votes.
        return items != null && !items.isEmpty() && Optional.ofNullable(items.get(0).getCount()).orElse(0) > 0 ? items.get(0) : null;
    }
}
