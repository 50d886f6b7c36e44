/*
 * Enters the fan in the raffle g-raffle directly through RaffleParticipateObs, with no screen, and
 * compares the raffle before and after. The raffle is the JSON details of game g-raffle, parsed
 * with the app's Gson. Reading it before the entry gives two baselines: the fan's own entries and
 * the overall entry count. Reading it after the entry checks that he joined, has exactly one more
 * entry of his own, and that the overall count grew.
 */
package com.telranor.sso.gui.screens.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Raffle;
import com.telranor.sdk.model.RaffleEntry;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.bfan.GetGameObs;
import com.telranor.sso.logic.server.obs.bfan.RaffleParticipateObs;
import com.telranor.sso.utils.gson.AppGson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A signed-in fan enters the raffle with one ticket, as the raffle's participate action builds it
 * (RaffleParticipateObs); the raffle read back shows him joined with one more entry of his own.
 */
public class GameRaffleJobTest extends AppTestBase {

    @Test
    public void fanEntersTheRaffle() {
        signIn();
        Raffle before = raffle();
        // A missing list of the fan's entries counts as zero, so a first entry expects exactly one
        // afterwards.
        int mine = before.getUserEntries() == null ? 0 : before.getUserEntries().size();
        // The entry names the raffle's organization and id and asks for one ticket.
        RaffleEntry entry = new RaffleEntry();
        entry.setOrgId("parisfc");
        entry.setRaffleId("g-raffle");
        entry.setCount(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        AtomicReference<String> done = new AtomicReference<>();
        new RaffleParticipateObs(entry, new com.telranor.sso.logic.server.obs.BaseObs.BaseObsCallback<com.telranor.sdk.model.Success>() {
            @Override
            public void onSuccess(com.telranor.sdk.model.Success response) {
                done.set(response.getMessage());
            }

            @Override
            public void onFailure(Throwable error) {
                failure.set(error);
            }
        }).start();
        // The wait ends on whichever callback answers first.
        assertTrue(settle(() -> done.get() != null || failure.get() != null, 20000));
        // On failure the message stays null and the error is shown in the assertion text.
        assertEquals("entry refused: " + failure.get(), "Raffle entry saved", done.get());
        Raffle after = raffle();
        assertTrue(after.getJoined());
        assertEquals(mine + 1, after.getUserEntries().size());
        // Asserting "not less than or equal" means the overall count grew; for example, 5 entries
        // before needs at least 6 after.
        assertFalse(after.getEntries() <= before.getEntries());
    }

    private static Raffle raffle() {
        // Each call reads the game fresh from the server and parses its details into a Raffle.
        return AppGson.getGson().fromJson(new GetGameObs("g-raffle", null).get().orElseThrow().getDetails(), Raffle.class);
    }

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
        // The user becomes GlobalUser's current user only after the callback, and the wait after
        // that checks that GlobalUser reports a logged-in user.
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        GlobalUser.getInstance().setUser(user.get());
        assertTrue(settle(() -> GlobalUser.getInstance().isLogged(false), 5000));
    }
}
