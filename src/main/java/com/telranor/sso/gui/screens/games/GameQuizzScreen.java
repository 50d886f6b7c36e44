/*
 * Shows one quiz question with its answer list and keeps both in step with realtime game changes.
 * The game arrives in the intent extras, and its details JSON is parsed into a Question. Both are
 * held in fields that the realtime listener and the answer adapters' callbacks overwrite. addData
 * fills the header, body and footer from the game and question. addAnswers picks an image or a
 * text adapter, and either builds it with its layout or pushes new data into the one already set.
 * Leaving with back returns the latest game as the activity result under EXTRA_GAME.
 */
package com.telranor.sso.gui.screens.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Question;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameQuizzScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.screens.games.adapter.quizz.GameQuizzImgAdapter;
import com.telranor.sso.gui.screens.games.adapter.quizz.GameQuizzTxtAdapter;
import com.telranor.sso.gui.screens.games.base.GameBaseScreen;
import com.telranor.sso.gui.screens.games.callback.OnGameUpdated;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;

public class GameQuizzScreen extends GameBaseScreen<GameQuizzScreenBinding, BaseModel> {

    /**
     * Current game: it starts from the EXTRA_GAME extra, is replaced by realtime changes and
     * adapter updates, and is what the back handler returns.
     */
    private Game game;
    /**
     * Question parsed with Gson from the game's details JSON; each update sets it right after the
     * game so the two stay paired.
     */
    private Question question;

    /**
     * The EXTRA_GAME key here must match the one onBundle reads, or the screen starts without a
     * game.
     */
    public static Intent getOpenScreen(Game game, AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), GameQuizzScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_GAME", game)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            this.game = bundle.getParcelable("EXTRA_GAME");

            // Gson returns null for null details, so question stays null and addData then skips
            // filling the screen.
            this.question = AppGson.getGson().fromJson(this.game.getDetails(), Question.class);
        }
    }

    @Override
    protected GameQuizzScreenBinding getView(LayoutInflater inflater) {
        return GameQuizzScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(@NonNull GameQuizzScreenBinding view, BaseModel viewModel) {
        // Screen
        addActionBar(view.toolbarAppBranded.toolbar, getString(R.string.game_type_quiz));

        // Add
        addGameListener(getGame(), getQuestion(), view);
        // Answers are built at once from the intent's data, so the list shows before any listener
        // callback; later calls find an adapter and take the in-place update branches.
        addAnswers(getGame(), getQuestion(), view);

        // Back
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Returning the current game lets the caller see answers given on this screen;
                // finish() is needed because this enabled callback takes over the default back
                // handling.
                Intent intent = new Intent();
                intent.putExtra("EXTRA_GAME", getGame());

                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void addGameListener(Game game, Question question, GameQuizzScreenBinding view) {
        // The parameters here are the values at registration time; each callback falls back to
        // them when it has nothing newer.
        registerFireStoreListener(FSGameListener.getInstance().getRealtimeListener(game, new FSCallback<Game>() {
            @Override
            public void onStart() {
                // Fills the header with the initial data before any snapshot arrives.
                addData(game, question, view);
            }

            @Override
            public void onChanged(Game response) {
                // A null snapshot falls back to the game captured at registration, not the latest
                // field value.
                Game resultGame = (response != null ? response : game);
                // String.valueOf turns null details into the text "null", which Gson parses to a
                // null Question; the guard below then ignores that snapshot.
                Question resultQuestion = AppGson.getGson().fromJson(String.valueOf((response != null ? response : game).getDetails()), Question.class);

                addData(resultGame, resultQuestion, view);

                // Only a parsed question is stored, so an empty or unreadable snapshot leaves the
                // last good state and the answer list untouched.
                if (!isFinishing() && resultQuestion != null) {
                    setGame(resultGame);
                    setQuestion(resultQuestion);
                    addAnswers(resultGame, resultQuestion, view);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On error the screen still shows the initial data.
                addData(game, question, view);
            }
        }));
    }

    private void addData(Game game, Question question, GameQuizzScreenBinding view) {
        // Skipped while the activity is finishing or when either object is missing, since every
        // helper below reads from them.
        if (!isFinishing() && game != null && question != null) {
            // Header
            addImage(question, view.itemImage);
            addStatus(question, view.itemStatus.itemStatus);
            addParticipants(question, view.itemParticipants);
            addParticipatePoints(question, view.itemParticipatePoints);
            addWinPoints(question, view.itemWinPoints);
            addSponsor(game, view.itemSponsor);

            // Body
            addTitle(question, view.itemTitle);
            addTeamsIcons(question, view.itemTeam1, view.itemTeam2);
            addDate(question, view.itemDate);

            // Footer
            addPartner(game.getMetadata() != null ? game.getMetadata().getSponsor() : null, view.itemPartner);

            // Answers
            final int totalAnswers = getTotalCorrectAnswers(question);
            // The plural string is chosen by the number of correct answers.
            view.itemAnswersCount.setText(getResources().getQuantityString(R.plurals.game_quizz_answers, totalAnswers, totalAnswers));
            // The hint shows only before the user responds and when the count is not exactly one:
            // 3 correct and unanswered shows it, 0 also shows it, 1 hides it.
            view.itemAnswersCount.setVisibility(!BooleanUtils.read(question.getResponded()) && totalAnswers != 1
                    ? View.VISIBLE
                    : View.GONE);
        }
    }

    private void addAnswers(Game game, Question question, GameQuizzScreenBinding view) {
        RecyclerView recyclerView = view.recyclerView;
        // Image or text mode comes from the answers themselves; see isImageQuizzType.
        if (isImageQuizzType(question)) {
            // Type image quizz
            if (recyclerView.getAdapter() == null) {
                // Config
                recyclerView.setNestedScrollingEnabled(false);
                // An open question (not responded, not expired) gets a 2-column grid with 16dp
                // spacing; an answered or expired one gets a single column with 8dp vertical
                // spacing.
                recyclerView.setLayoutManager(!BooleanUtils.read(question.getResponded()) && !isExpired(question)
                        ? new GridLayoutManager(getContext(), 2)
                        : new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(!BooleanUtils.read(question.getResponded()) && !isExpired(question)
                        ? new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), false)
                        : new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0)));

                // Adapter
                recyclerView.setAdapter(new GameQuizzImgAdapter(this, game, question, question.getAnswers(), new OnGameUpdated() {
                    @Override
                    public void onUpdated(Game response) {
                        // Image mode rebuilds the list after a user update, because a response can
                        // switch the layout from grid to list, which an in-place update can't do.
                        setGame(response);
                        setQuestion(AppGson.getGson().fromJson(String.valueOf(response.getDetails()), Question.class));

                        // Header
                        addData(getGame(), getQuestion(), view);

                        // Reset state
                        recyclerView.setAdapter(null);
                        // The adapter, views, every decoration and the layout manager are cleared
                        // so that re-entering addAnswers sees a null adapter and configures again.
                        // The loop stops old spacing from stacking on the new decoration.
                        recyclerView.removeAllViewsInLayout();
                        while (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        recyclerView.setLayoutManager(null);

                        // New
                        addAnswers(getGame(), getQuestion(), view);
                    }
                }));
            } else {
                // Adapter
                ((GameQuizzImgAdapter) recyclerView.getAdapter()).onUpdate(game, question, question.getAnswers());
            }
        } else {
            // Type txt quizz
            if (recyclerView.getAdapter() == null) {
                // Config
                recyclerView.setNestedScrollingEnabled(false);
                // Text answers always use one vertical list, so their update callback only
                // refreshes the adapter in place.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(0)));

                // Adapter
                recyclerView.setAdapter(new GameQuizzTxtAdapter(this, game, question, question.getAnswers(), new OnGameUpdated() {
                    @Override
                    public void onUpdated(Game response) {
                        setGame(response);
                        setQuestion(AppGson.getGson().fromJson(String.valueOf(response.getDetails()), Question.class));

                        // Header
                        addData(getGame(), getQuestion(), view);

                        // Update
                        ((GameQuizzTxtAdapter) recyclerView.getAdapter()).onUpdate(getGame(), getQuestion(), getQuestion().getAnswers());
                    }
                }));
            } else {
                // Adapter
                ((GameQuizzTxtAdapter) recyclerView.getAdapter()).onUpdate(game, question, question.getAnswers());
            }
        }
    }

    /**
     * Left empty: updates arrive here through the adapter callbacks and the realtime listener
     * instead.
     */
    @Override
    public void onGameUpdated(Game game) {
        // Nothing to do here
    }

    /**
     * True as soon as any answer has an image with a non-empty key; a null question or a null
     * answer list counts as text.
     */
    private boolean isImageQuizzType(Question question) {
        if (question != null && question.getAnswers() != null) {
            for (Answer answer : question.getAnswers()) {
                if (answer.getImage() != null && !TextUtils.isEmpty(answer.getImage().getKey())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The anonymous callbacks use these accessors to read and write the fields, because their own
     * game and question parameters shadow them.
     */
    private Game getGame() {
        return game;
    }

    private void setGame(Game game) {
        this.game = game;
    }

    private Question getQuestion() {
        return question;
    }

    private void setQuestion(Question question) {
        this.question = question;
    }
}
