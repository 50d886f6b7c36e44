/*
 * Walks through four screens opened from the fan's profile, each started by its static openScreen
 * method rather than built directly. Under Robolectric, starting an activity only queues its
 * intent on the shadow application. The expect helper then takes that intent, builds the activity
 * from it and waits for the wanted texts. Because expect consumes the next queued intent, each
 * openScreen must be followed by its own expect, and intents queued before the walk must be
 * drained first. Between the levels and the history, a mood is posted to the backend so that the
 * history has a points entry.
 */
package com.telranor.sso.gui.screens.infouser.rules;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserMoodsInput;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.infouser.levels.UserLevelsScreen;
import com.telranor.sso.gui.screens.infouser.ranking.UserRankingScreen;
import com.telranor.sso.gui.screens.infouser.transactions.UserTransactionsScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.bfan.MoodPostObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** From his profile the fan reads the point rules, the levels, his point history and the fan ranking. */
public class UserPointsJobTest extends AppTestBase {

    @Test
    public void rulesLevelsTransactionsAndRankingAreShown() {
        // The returned user is needed later, because the transactions screen's openScreen takes
        // the user whose history it shows.
        User me = signInSeedFan();
        AnalyticsParams params = new AnalyticsParams.Builder().build();
        // Drops the intents queued during sign-in, so the first expect below does not pick up a
        // sign-in screen's intent instead of the rules screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        UserRulesScreen.openScreen(params);
        // Each expect consumes exactly the intent queued by the openScreen call just before it.
        // Swapping or skipping one would shift every later check onto the wrong screen.
        expect(UserRulesScreen.class, "First sign-in", "Check in at the stadium");
        UserLevelsScreen.openScreen(params);
        expect(UserLevelsScreen.class, "Rookie", "Supporter");
        // Sharing his mood about a match earns the fan points (once per match).
        UserMoodsInput mood = new UserMoodsInput();
        mood.setOrgId("parisfc");
        mood.setEventId("ev-1");
        mood.setMoodId("mood-nervous");
        // get() runs the post and returns its result here. orElseThrow fails the test if no result
        // came back, before the history is opened.
        new MoodPostObs(mood, null).get().orElseThrow();
        UserTransactionsScreen.openScreen(me, params);
        // The history is opened only after the post returned, so the new entry is already on the
        // server when the screen loads.
        expect(UserTransactionsScreen.class, "mood", "+2 pts");
        UserRankingScreen.openScreen(params);
        expect(UserRankingScreen.class, "alexm");
    }

    /** Opens the screen that the app just started and waits for the given texts on it. */
    private static void expect(Class<? extends Activity> screen, String... wanted) {
        // Returns null when nothing was started. The next assert reports that with the screen's
        // simple name.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not opened", opened);
        // Building from the recorded intent gives the activity the same extras that openScreen put
        // in it.
        View root = Robolectric.buildActivity(screen, opened).setup().get().getWindow().getDecorView();
        // containsAll needs every wanted text present at the same time, in any order. texts(root)
        // is read again on each poll because the screen fills in after setup.
        assertTrue(screen.getSimpleName() + " shows: " + texts(root),
                settle(() -> texts(root).containsAll(List.of(wanted)), 20000));
    }

    /** Signs the seed fan in through the app's e-mail sign-in and keeps him as the app's current user. */
    private static User signInSeedFan() {
        // Sign-in made before auth is initialised would fail. A status that is still null counts
        // as not ready.
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Starts from signed out whatever an earlier test left. blockingGet makes the sign-out
        // complete before the new sign-in.
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen host = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        // The callback runs later than this method's own flow, so the user is carried out through
        // an AtomicReference.
        AtomicReference<User> signedIn = new AtomicReference<>();
        new SignInEmailControl(host, new SignInBaseControl.OnSignInCallback() {
            @Override
            public void onStart() { }

            @Override
            public void onDone() { }

            @Override
            public void onCancel() { }

            @Override
            public void onSuccess(User user) {
                GlobalUser.getInstance().setUser(user);
                signedIn.set(user);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(host, "fan@example.com", "Password1!");
        // The wait needs both the callback's user and the same instance in GlobalUser. If it never
        // arrives, the assertNotNull below fails the test.
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
