/*
 * Tests prediction games in Robolectric against the backend, after signing a fan in and loading
 * the club. Predictions travel as the game's JSON details, which AppGson turns into Prediction
 * objects. One test sends a 2-1 score through the screen's participate action and polls the game
 * until the stored response holds it. The other test binds a games-list card to a game with teams,
 * recycles it and binds it to a copy with no teams, checking that both names end up empty.
 */
package com.telranor.sso.gui.screens.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.amplifyframework.rx.RxAmplify;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.config.internal.GameType;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GamePredictionHolder;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.bfan.GetGameObs;
import com.telranor.sso.logic.server.obs.start.AppStartObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.gson.AppGson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A signed-in fan predicts the score (GamePredictionScreen's participate action, PredictionAnswerObs); the game
 * read back holds his 2-1.
 */
public class GamePredictionJobTest extends AppTestBase {

    @Test
    public void fanPredictsTheScore() {
        signIn();
        loadClub();
        Game game = new GetGameObs("g-pred", null).get().orElseThrow();
        Prediction prediction = AppGson.getGson().fromJson(game.getDetails(), Prediction.class);
        // Calls the participate action straight on the built screen with 2 for team 1 and 1 for
        // team 2, instead of using its inputs.
        Robolectric.buildActivity(GamePredictionScreen.class, GamePredictionScreen.getOpenScreen(game, new AnalyticsParams.Builder().build()))
                .setup().get().predictionParticipateAction(game, prediction, 2, 1);
        AtomicReference<Prediction> read = new AtomicReference<>();
        // Each poll fetches the game again, since the saved answer reaches the server later.
        // Comparing with Boolean.TRUE makes a null counted as not yet answered.
        assertTrue("prediction not saved", settle(() -> {
            read.set(AppGson.getGson().fromJson(new GetGameObs("g-pred", null).get().orElseThrow().getDetails(), Prediction.class));
            return Boolean.TRUE.equals(read.get().getResponded());
        }, 20000));
        // The scores are boxed numbers, hence intValue.
        assertEquals(2, read.get().getResponse().getTeam1Score().intValue());
        assertEquals(1, read.get().getResponse().getTeam2Score().intValue());
    }

    @Test
    public void recycledCardOfAPredictionWithoutTeamsShowsNoTeams() {
        signIn();
        loadClub();
        Game withTeams = new GetGameObs("g-pred", null).get().orElseThrow();
        // the same prediction, for an event that has no teams
        Game withoutTeams = new GetGameObs("g-pred", null).get().orElseThrow();
        JsonObject details = JsonParser.parseString(withoutTeams.getDetails()).getAsJsonObject();
        // Without gameInfo in eventInfo, the prediction has no teams to show.
        details.getAsJsonObject("eventInfo").remove("gameInfo");
        // A new id keeps the two games apart in the adapter.
        withoutTeams.setId("g-pred-2");
        withoutTeams.setDetails(details.toString());
        GeneralScreen screen = Robolectric.buildActivity(GeneralScreen.class).setup().get();
        GamesAdapter adapter = new GamesAdapter(screen, new ArrayList<>(List.of(withTeams, withoutTeams)));
        GamePredictionHolder holder = (GamePredictionHolder) adapter.createViewHolder(new FrameLayout(screen), GameType.PREDICTION.ordinal());
        adapter.bindViewHolder(holder, 0);
        // Waits until the first game's team name is bound, so the holder holds text that a later
        // bind must clear.
        assertTrue(settle(() -> "Demo FC".contentEquals(holder.getBinding().itemTeam1Name.getText()), 10000));
        adapter.onViewRecycled(holder);
        // The same holder is recycled and bound again, as in a scrolled list, so any text left
        // from the first game would still show.
        adapter.bindViewHolder(holder, 1);
        settle(() -> false, 1000);
        assertEquals("", holder.getBinding().itemTeam1Name.getText().toString());
        assertEquals("", holder.getBinding().itemTeam2Name.getText().toString());
    }

    /**
     * Clears GeneralScreen's fragment slot, then waits up to 20 s for AppStartObs to load the
     * club; a failure shows only as a timeout.
     */
    private static void loadClub() {
        GeneralScreen.fragment = null;
        AtomicBoolean done = new AtomicBoolean();
        new AppStartObs(AppApplication.Companion.getInstance(), new AppStartObs.AppStartCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailed(Throwable e) { }
        }).start(Robolectric.buildActivity(GeneralScreen.class).setup().get());
        assertTrue("the club did not load", settle(done::get, 20000));
    }

    /**
     * Signs the fan in after Amplify is ready and any old session is signed out. The login counts
     * as done only once GlobalUser reports it through isLogged(false).
     */
    private static void signIn() {
        assertTrue(settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> user = new AtomicReference<>();
        new SignInEmailControl(screen, new SignInBaseControl.OnSignInCallback() {
            @Override
            public void onStart() { }

            @Override
            public void onDone() { }

            @Override
            public void onCancel() { }

            @Override
            public void onSuccess(User response) {
                user.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, "fan@example.com", "Password1!");
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        GlobalUser.getInstance().setUser(user.get());
        assertTrue(settle(() -> GlobalUser.getInstance().isLogged(false), 5000));
    }
}
