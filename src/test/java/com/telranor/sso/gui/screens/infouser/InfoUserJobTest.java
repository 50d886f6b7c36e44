/*
 * Signs the seed fan in through the e-mail sign-in control and reads his Points from the User that
 * the sign-in returns. It opens InfoUserScreen with that user and compares the screen's visible
 * texts with values derived from those points. Spent points are expected to be lifetime minus
 * remaining; for example, lifetime 300 and remaining 120 would have to show 180.
 */
package com.telranor.sso.gui.screens.infouser;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Points;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The signed-in fan opens his profile and sees his name, level, points, rank and progress as the server has them. */
public class InfoUserJobTest extends AppTestBase {

    @Test
    public void profileShowsNameLevelAndPoints() {
        User me = signInSeedFan();
        Points points = me.getPoints();
        int lifetime = points.getLifetimePoints().intValue();
        int remaining = points.getRemainingPoints().intValue();
        // The expected label is built from the same level value the screen receives, so the check
        // covers the wording and not any particular level.
        String level = "Level " + points.getCurrentLevel();
        InfoUserScreen screen = Robolectric.buildActivity(InfoUserScreen.class,
                InfoUserScreen.getOpenIntent(me, new AnalyticsParams.Builder().build())).setup().get();
        // The result is not asserted; this wait only gives the screen up to 20 s to show the level
        // before a single snapshot of its texts is checked.
        settle(() -> texts(screen.getWindow().getDecorView()).contains(level), 20000);
        List<String> shown = texts(screen.getWindow().getDecorView());
        // Each expected string must equal a whole text of some view; a view whose text merely
        // contains it does not count.
        assertTrue("profile shows: " + shown, shown.containsAll(List.of("alexm", "Alex Martin", level)));
        // Available, total and spent points, as the server counts them.
        assertTrue("no points: " + shown, shown.containsAll(List.of(
                String.valueOf(remaining), String.valueOf(lifetime), String.valueOf(lifetime - remaining))));
        // His place in the fans' ranking (first) and his points towards the next level (Ultra, from 500).
        assertTrue("no rank or progress: " + shown, shown.containsAll(List.of("#1", lifetime + "/500")));
    }

    /** Signs the seed fan in through the app's e-mail sign-in and keeps him as the app's current user. */
    private static User signInSeedFan() {
        // Amplify must report itself initialized before the sign-out and sign-in; a null status
        // counts as not ready.
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen host = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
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
                // The callback itself stores the user globally, so the wait below checks that the
                // stored user is this very object.
                GlobalUser.getInstance().setUser(user);
                signedIn.set(user);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(host, "fan@example.com", "Password1!");
        // The wait's result is not asserted here; assertNotNull below reports a sign-in that never
        // succeeded.
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
