/*
 * Shows an MVP vote for one game. The game comes in as a parcelable extra, and its details JSON is
 * parsed into an MVP; both are held in fields. When the screen is ready it subscribes to realtime
 * game changes, which redraw the header through the inherited add* helpers. It also builds the
 * answer list once. A vote made in the adapter comes back through OnGameUpdated: the fields are
 * replaced, the header is redrawn and a rebuilt list is pushed into the same adapter. On back
 * press the current game is returned as the activity result.
 */
package com.telranor.sso.gui.screens.games;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameMvpScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.screens.games.adapter.mvp.GameMvpAdapter;
import com.telranor.sso.gui.screens.games.base.GameBaseScreen;
import com.telranor.sso.gui.screens.games.callback.OnGameUpdated;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

public class GameMvpScreen extends GameBaseScreen<GameMvpScreenBinding, BaseModel> {
    private Game game;
    private MVP mvp;

    /**
     * The two extra keys set here must match the ones onBundle reads.
     */
    public static Intent getOpenScreen(Game game, AnalyticsParams analyticsParams) {
        Intent i = new Intent(getIntentContext(), GameMvpScreen.class);

        return new ActivityBridge.Builder(getIntentContext(), i)
                .addExtra("EXTRA_GAME", game)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle extras) {
        // The MVP is parsed from the game's details JSON, so the game must be set before setMvp is
        // called on the line after it.
        if (extras != null) {
            setGame(extras.getParcelable("EXTRA_GAME"));
            setMvp(AppGson.getGson().fromJson(getGame().getDetails(), MVP.class));
        }
    }

    @Override
    protected GameMvpScreenBinding getView(LayoutInflater layoutInflater) {
        return GameMvpScreenBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(GameMvpScreenBinding mViewBinding, BaseModel mViewModel) {
        // The header is not drawn here but by the listener callbacks. The list is built here
        // directly, and later changes reach it through its adapter.
        addActionBar(mViewBinding.toolbarAppBranded.toolbar, getString(R.string.game_type_mvp));
        addGameListener(getGame(), getMvp(), mViewBinding);
        addAnswers(getGame(), getMvp(), mViewBinding);
        // Returns whatever game the field holds when back is pressed. After a vote that is the
        // game from onUpdated, so the caller receives the voted state.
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

    private void addGameListener(Game game, MVP mvp, GameMvpScreenBinding mViewBinding) {
        // Each callback falls back to the game and MVP captured at registration. onStart and
        // onFailure draw them unchanged, so the header still appears if the realtime stream fails.
        registerFireStoreListener(FSGameListener.getInstance().getRealtimeListener(game, new FSCallback<Game>() {
            @Override
            public void onStart() {
                addData(game, mvp, mViewBinding);
            }

            @Override
            public void onChanged(Game receivedGame) {
                // A null update reuses the captured game, and the MVP is parsed again from its
                // details. Only the header is redrawn here; the fields and the answer list keep
                // their values.
                receivedGame = receivedGame != null ? receivedGame : game;
                MVP receivedMvp = AppGson.getGson().fromJson(String.valueOf(receivedGame != null ? receivedGame.getDetails() : game.getDetails()), MVP.class);
                addData(receivedGame, receivedMvp, mViewBinding);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addData(game, mvp, mViewBinding);
            }
        }));
    }

    private void addData(Game game, MVP mvp, GameMvpScreenBinding mViewBinding) {
        // Skips drawing once the activity is finishing. It also skips a null game or MVP, for
        // example when the details did not parse.
        if (isFinishing() || game == null || mvp == null) return;

        addImage(mvp, mViewBinding.itemImage);
        addStatus(mvp, mViewBinding.itemStatus.itemStatus);
        addParticipants(mvp, mViewBinding.itemParticipants);
        addParticipatePoints(mvp, mViewBinding.itemParticipatePoints);
        addSponsor(game, mViewBinding.itemSponsor);
        addTitle(mvp, mViewBinding.itemTitle);
        addStatement(mvp, mViewBinding.itemStatement);
        addTeamsIcons(mvp, mViewBinding.itemTeam1, mViewBinding.itemTeam2);
        addDate(mvp, mViewBinding.itemDate);
        addMvpVotes(mvp, mViewBinding.itemVotes);
        // The header block is visible only after the vote has expired.
        mViewBinding.itemParentHeader.setVisibility(isExpired(mvp) ? View.VISIBLE : View.GONE);
    }

    private void addStatement(MVP mvp, MaterialTextView itemStatement) {
        if (mvp == null || itemStatement == null) return;
        String statement = mvp.getStatementText();
        // The statement text is shown only when the vote has expired and the text is non-empty;
        // otherwise the view is hidden.
        if (isExpired(mvp) && !TextUtils.isEmpty(statement)) {
            itemStatement.setText(statement);
            itemStatement.setVisibility(View.VISIBLE);
        } else {
            itemStatement.setVisibility(View.GONE);
        }
    }

    private void addAnswers(Game game, MVP mvp, GameMvpScreenBinding mViewBinding) {
        // The sponsor comes from the game metadata. Null metadata gives a null sponsor, which
        // means no partner rows in the list.
        List<Object> dataForList = getPrepareDataResponse(game.getMetadata() != null ? game.getMetadata().getSponsor() : null, getSortedAnswers(mvp));
        RecyclerView recyclerView = mViewBinding.recyclerView;
        // The first call sets up the layout manager, decoration and adapter. Later calls only hand
        // new data to that adapter, so the decoration is never added twice.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0)));
            recyclerView.setAdapter(new GameMvpAdapter(this, game, mvp, dataForList, new OnGameUpdated() {
                @Override
                public void onUpdated(Game updatedGame) {
                    // The fields are updated first so that the header redraw and the back-press
                    // result both use the game returned by the vote.
                    setGame(updatedGame);
                    setMvp(AppGson.getGson().fromJson(String.valueOf(updatedGame.getDetails()), MVP.class));
                    addData(getGame(), getMvp(), mViewBinding);
                    PartnerSimple sponsor = updatedGame.getMetadata() != null ? getGame().getMetadata().getSponsor() : null;
                    List<Object> prepareDataForList = getPrepareDataResponse(sponsor, getSortedAnswers(getMvp()));
                    ((GameMvpAdapter) recyclerView.getAdapter()).onUpdate(getGame(), getMvp(), prepareDataForList);
                }
            }));
        } else {
            ((GameMvpAdapter) recyclerView.getAdapter()).onUpdate(game, mvp, dataForList);
        }
    }

    private List<MVPAnswer> getSortedAnswers(MVP mvp) {
        // When the MVP has a list, it is sorted in place. Sorting happens only after the user
        // responded or the vote expired, so answers keep their given order before voting and are
        // ranked by votes afterwards. A null count ranks as 0, and List.sort is stable, so answers
        // with equal counts keep their relative order.
        List<MVPAnswer> receivedItems = mvp.getAnswers() != null ? mvp.getAnswers() : new ArrayList<>();
        if (BooleanUtils.read(mvp.getResponded()) || isExpired(mvp)) {
            receivedItems.sort(
                    Comparator.comparing(mvpAnswer -> mvpAnswer.getCount() != null ? mvpAnswer.getCount() : 0, Comparator.reverseOrder())
            );
        }
        return receivedItems;
    }

    private List<Object> getPrepareDataResponse(PartnerSimple partnerSimple, List<MVPAnswer> receivedItems) {
        List<Object> itemAnswersList = new ArrayList<>();
        if (partnerSimple != null) {
            // For example, seven answers A0 to A6 with a sponsor become A0 A1 A2 P A3 A4 A5 P A6.
            // Index 0 is excluded so the list never starts with the partner. Without a sponsor the
            // answers are copied unchanged.
            for (int i = 0; i < receivedItems.size(); i++) {
                MVPAnswer answer = receivedItems.get(i);
                // the partner is shown after every third answer
                if (i != 0 && i % 3 == 0) {
                    itemAnswersList.add(partnerSimple);
                }
                itemAnswersList.add(answer);
            }
        } else {
            itemAnswersList.addAll(receivedItems);
        }
        return itemAnswersList;
    }

    private void addMvpVotes(MVP mvp, MaterialTextView itemVotes) {
        // Sorting a copy leaves the MVP's own answer order untouched.
        List<MVPAnswer> receivedItems = mvp.getAnswers() != null ? new ArrayList<>(mvp.getAnswers()) : new ArrayList<>();
        receivedItems.sort(
                Comparator.comparing(mvpAnswer -> mvpAnswer.getCount() != null ? mvpAnswer.getCount() : 0, Comparator.reverseOrder())
        );

        // The top answer's count is shown. For counts 5, null and 12 the list sorts to 12, 5,
        // null, so 12 votes are displayed. An empty list or a top count of 0 gives count 0, and
        // the parent row is hidden.
        MVPAnswer answer = !receivedItems.isEmpty() ? receivedItems.get(0) : null;
        int count = answer != null ? Optional.ofNullable(answer.getCount()).orElse(0) : 0;

        itemVotes.setText(getResources().getQuantityString(R.plurals.game_mvp_votes, count, count));
        ((View) itemVotes.getParent()).setVisibility(answer == null || count <= 0 ? View.GONE : View.VISIBLE);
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

    private MVP getMvp() {
        return mvp;
    }

    private void setMvp(MVP mvp) {
        this.mvp = mvp;
    }
}
