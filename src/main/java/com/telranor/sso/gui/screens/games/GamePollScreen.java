/*
 * Shows a poll game. The game arrives as an extra, and its details JSON is parsed into a Poll;
 * both are held in fields. Realtime changes replace those fields and refresh both the header and
 * the answer list. The list uses an image adapter when any answer has an image key and a text
 * adapter otherwise. The image list is laid out as a two-column grid before the user answers and
 * the poll expires, and as a vertical list after that. A vote made in the image adapter therefore
 * tears down and rebuilds the whole list, while a vote in the text adapter only pushes new data.
 * On back press the current game is returned as the activity result.
 */
package com.telranor.sso.gui.screens.games;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Poll;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GamePollScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.screens.games.adapter.poll.GamePollImgAdapter;
import com.telranor.sso.gui.screens.games.adapter.poll.GamePollTxtAdapter;
import com.telranor.sso.gui.screens.games.base.GameBaseScreen;
import com.telranor.sso.gui.screens.games.callback.OnGameUpdated;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;

public class GamePollScreen extends GameBaseScreen<GamePollScreenBinding, BaseModel> {
    private Game game;
    private Poll poll;

    /**
     * The extra keys here must match the ones onBundle reads.
     */
    public static Intent getOpenScreen(Game game, AnalyticsParams analyticsParams) {
        Intent i = new Intent(getIntentContext(), GamePollScreen.class);

        return new ActivityBridge.Builder(getIntentContext(), i)
                .addExtra("EXTRA_GAME", game)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle extras) {
        // The Poll is parsed from the game's details JSON, so setGame must run before setPoll.
        if (extras != null) {
            setGame(extras.getParcelable("EXTRA_GAME"));
            setPoll(AppGson.getGson().fromJson(getGame().getDetails(), Poll.class));
        }
    }

    @Override
    protected GamePollScreenBinding getView(LayoutInflater layoutInflater) {
        return GamePollScreenBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(GamePollScreenBinding mViewBinding, BaseModel mViewModel) {
        // The listener's onStart draws the header. addAnswers builds the list straight from the
        // fields set in onBundle.
        addActionBar(mViewBinding.toolbarAppBranded.toolbar, getString(R.string.game_type_poll));
        addGameListener(getGame(), getPoll(), mViewBinding);
        addAnswers(getGame(), getPoll(), mViewBinding);
        // Returns the game held in the field, which realtime changes and votes keep current.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent i = new Intent();
                i.putExtra("EXTRA_GAME", getGame());
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }

    private void addGameListener(Game game, Poll poll, GamePollScreenBinding mViewBinding) {
        // onStart and onFailure redraw only the header, using the game and poll captured at
        // registration. Only onChanged updates the fields and the list.
        registerFireStoreListener(FSGameListener.getInstance().getRealtimeListener(game, new FSCallback<Game>() {
            @Override
            public void onStart() {
                addData(game, poll, mViewBinding);
            }

            @Override
            public void onChanged(Game receivedGame) {
                // A null update reuses the captured game. The fields are replaced before
                // addAnswers, which reads them through the getters.
                receivedGame = receivedGame != null ? receivedGame : game;
                Poll receivedPoll = AppGson.getGson().fromJson(String.valueOf(receivedGame != null ? receivedGame.getDetails() : game.getDetails()), Poll.class);
                setGame(receivedGame);
                setPoll(receivedPoll);
                addData(receivedGame, receivedPoll, mViewBinding);
                addAnswers(getGame(), getPoll(), mViewBinding);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addData(game, poll, mViewBinding);
            }
        }));
    }

    private void addData(Game game, Poll poll, GamePollScreenBinding mViewBinding) {
        // Skips drawing once the activity is finishing, or when the game or poll is null.
        if (isFinishing() || game == null || poll == null) return;

        addImage(poll, mViewBinding.itemImage);
        addStatus(poll, mViewBinding.itemStatus.itemStatus);
        addParticipants(poll, mViewBinding.itemParticipants);
        addParticipatePoints(poll, mViewBinding.itemParticipatePoints);
        addSponsor(game, mViewBinding.itemSponsor);
        addTitle(poll, mViewBinding.itemTitle);
        addTeamsIcons(poll, mViewBinding.itemTeam1, mViewBinding.itemTeam2);
        addDate(poll, mViewBinding.itemDate);
        // The partner view receives null when the game has no metadata.
        addPartner(game.getMetadata() != null ? game.getMetadata().getSponsor() : null, mViewBinding.itemPartner);
    }


    private void addAnswers(Game game, Poll poll, GamePollScreenBinding mViewBinding) {
        RecyclerView recyclerView = mViewBinding.recyclerView;
        // With no poll there is nothing to list, and the RecyclerView keeps whatever it had.
        if (poll == null) return;
        // The adapter type is chosen each time, but an existing adapter is only cast to the type
        // matching the current answers. The image-or-text decision therefore has to stay stable
        // for a given game.
        if (isImagePollType(poll)) {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setNestedScrollingEnabled(false);
                // The layout manager and the decoration must use the same condition. Two grid
                // columns need GridSpacingItemDecoration; one vertical column needs
                // VerticalItemDecoration.
                recyclerView.setLayoutManager(!BooleanUtils.read(poll.getResponded()) && !isExpired(poll) ?
                        new GridLayoutManager(getContext(), 2)
                        : new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(!BooleanUtils.read(poll.getResponded()) && !isExpired(poll) ?
                        new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), false)
                        : new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0)));
                recyclerView.setAdapter(new GamePollImgAdapter(this, game, poll, poll.getAnswers(), new OnGameUpdated() {
                    @Override
                    public void onUpdated(Game updatedGame) {
                        // The fields are updated first, so the rebuild below reads the new
                        // responded state.
                        setGame(updatedGame);
                        setPoll(AppGson.getGson().fromJson(String.valueOf(updatedGame.getDetails()), Poll.class));
                        addData(getGame(), getPoll(), mViewBinding);
                        // the layout changes once answered, so the list is rebuilt from scratch
                        recyclerView.setAdapter(null);
                        // The adapter, views, every decoration and the layout manager are cleared
                        // in this order. Leaving a decoration in place would stack spacing when
                        // the new one is added.
                        recyclerView.removeAllViewsInLayout();
                        while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
                        recyclerView.setLayoutManager(null);
                        // With the adapter now null, this call takes the setup path again. For
                        // example, after answering, responded is true, so the list switches from
                        // the two-column grid to the vertical list.
                        addAnswers(getGame(), getPoll(), mViewBinding);
                    }
                }));
            } else {
                ((GamePollImgAdapter) recyclerView.getAdapter()).onUpdate(game, poll, poll.getAnswers());
            }
        } else {
            // Text answers always use a vertical list. The layout never changes, so a vote only
            // pushes new data into the existing adapter.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0)));
                recyclerView.setAdapter(new GamePollTxtAdapter(this, game, poll, poll.getAnswers(), new OnGameUpdated() {
                    @Override
                    public void onUpdated(Game updatedGame) {
                        // The fields are replaced so the header and the back-press result reflect
                        // the vote.
                        setGame(updatedGame);
                        setPoll(AppGson.getGson().fromJson(String.valueOf(updatedGame.getDetails()), Poll.class));
                        addData(getGame(), getPoll(), mViewBinding);
                        ((GamePollTxtAdapter) recyclerView.getAdapter()).onUpdate(getGame(), getPoll(), getPoll().getAnswers());
                    }
                }));
            } else {
                ((GamePollTxtAdapter) recyclerView.getAdapter()).onUpdate(game, poll, poll.getAnswers());
            }
        }
    }

    /**
     * Any single answer with a non-empty image key makes the whole poll an image poll. Null
     * answers, or no keys at all, give a text poll.
     */
    private boolean isImagePollType(Poll poll) {
        if (poll != null && poll.getAnswers() != null) {
            for (Answer answer : poll.getAnswers()) {
                if (answer.getImage() != null && !TextUtils.isEmpty(answer.getImage().getKey())) return true;
            }
        }
        return false;
    }

    @Override
    public void onGameUpdated(Game updatedGame) {

    }

    private Game getGame() {
        return game;
    }

    private void setGame(Game game) {
        this.game = game;
    }

    private Poll getPoll() {
        return poll;
    }

    private void setPoll(Poll poll) {
        this.poll = poll;
    }
}
