/*
 * Tests line-up games in Robolectric against the backend, after signing a fan in and loading the
 * club. Line-up data travels as the game's JSON details, which AppGson turns into Lineup objects.
 * One test picks two options through the pick screen's adapter, leaves with back and reads the
 * game again to check the stored response. The other test binds a games-list card to a game with
 * teams, recycles it and binds it to a copy whose details have no teams, checking that both names
 * end up empty.
 */
package com.telranor.sso.gui.screens.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.rx.RxAmplify;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.GameType;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameLineupHolder;
import com.telranor.sso.gui.screens.game.adapter.GameLineupPickAdapter;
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
 * A signed-in fan picks two players in GameLineupPickScreen and goes back, which saves the line-up
 * (LineupPostObs); the game read back holds his two players.
 */
public class GameLineupJobTest extends AppTestBase {

    @Test
    public void fanPicksALineup() {
        signIn();
        loadClub();
        Game game = new GetGameObs("g-lineup", null).get().orElseThrow();
        // The options to pick from are taken from the game's details string.
        Lineup lineup = AppGson.getGson().fromJson(game.getDetails(), Lineup.class);
        GameLineupPickScreen screen = Robolectric.buildActivity(GameLineupPickScreen.class,
                GameLineupPickScreen.getOpenScreen(game, new AnalyticsParams.Builder().build())).setup().get();
        GameLineupPickAdapter adapter = (GameLineupPickAdapter) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter();
        // Picks by calling the adapter's onSelect for slots 0 and 1 with the first two options,
        // without tapping rows.
        adapter.onSelect(0, lineup.getOptions().get(0));
        adapter.onSelect(1, lineup.getOptions().get(1));
        // Leaving with back is what saves the line-up; the screen finishing shows that step is
        // done.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("the pick screen did not close", settle(screen::isFinishing, 20000));
        // Fetches the game again, so the check reads the server's copy.
        Lineup saved = AppGson.getGson().fromJson(new GetGameObs("g-lineup", null).get().orElseThrow().getDetails(), Lineup.class);
        assertTrue(saved.getResponded());
        assertEquals(2, saved.getResponse().getPlayers().size());
    }

    @Test
    public void recycledCardOfALineupWithoutTeamsShowsNoTeams() {
        signIn();
        loadClub();
        Game withTeams = new GetGameObs("g-lineup", null).get().orElseThrow();
        // the same lineup, for an event that has no teams
        Game withoutTeams = new GetGameObs("g-lineup", null).get().orElseThrow();
        JsonObject details = JsonParser.parseString(withoutTeams.getDetails()).getAsJsonObject();
        // Without gameInfo in eventInfo, the line-up has no teams to show.
        details.getAsJsonObject("eventInfo").remove("gameInfo");
        // A new id keeps the two games apart in the adapter.
        withoutTeams.setId("g-lineup-2");
        withoutTeams.setDetails(details.toString());
        GeneralScreen screen = Robolectric.buildActivity(GeneralScreen.class).setup().get();
        GamesAdapter adapter = new GamesAdapter(screen, new ArrayList<>(List.of(withTeams, withoutTeams)));
        // The holder is made for the LINEUP view type; the FrameLayout only serves as its parent
        // for inflation.
        GameLineupHolder holder = (GameLineupHolder) adapter.createViewHolder(new FrameLayout(screen), GameType.LINEUP.ordinal());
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
     * Signs the fan in through the email control after Amplify is ready and any old session is
     * signed out. The login counts as done only once GlobalUser reports it through
     * isLogged(false).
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
