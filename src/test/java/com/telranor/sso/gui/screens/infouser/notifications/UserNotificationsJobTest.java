/*
 * Signs a seed fan in through the app's real e-mail sign-in, then opens the notifications screen
 * and checks which message texts it renders. The sign-in helper must run first. It waits for
 * Amplify's auth to be ready, ends any earlier session and stores the signed-in user in
 * GlobalUser, so the screen built afterwards starts with a current user.
 */
package com.telranor.sso.gui.screens.infouser.notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amplifyframework.rx.RxAmplify;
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

/** The fan's inbox lists the messages sent to him personally, not the club-wide pushes. */
public class UserNotificationsJobTest extends AppTestBase {

    @Test
    public void inboxListsMyPersonalMessages() {
        signInSeedFan();
        UserNotificationsScreen screen = Robolectric.buildActivity(UserNotificationsScreen.class,
                UserNotificationsScreen.getOpenIntent(new AnalyticsParams.Builder().build())).setup().get();
        View root = screen.getWindow().getDecorView();
        // The messages fill in after setup, so the test waits for one known title before reading
        // the list. The failure message carries every text seen.
        assertTrue("inbox shows: " + texts(root), settle(() -> texts(root).contains("Level up"), 20000));
        List<String> shown = texts(root);
        // Title and body of the same personal message must both be shown.
        assertTrue(shown.contains("You reached the Regular level."));
        // This absence check only means something after the wait above, once the list has loaded.
        assertFalse("a club-wide push is in the personal inbox", shown.contains("Full time"));
    }

    /** Signs the seed fan in through the app's e-mail sign-in and keeps him as the app's current user. */
    private static User signInSeedFan() {
        // Sign-in calls made before auth is initialised would fail or race. A null status counts
        // as not ready.
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Ends any session left by an earlier test. blockingGet makes the sign-out finish before
        // sign-in starts.
        RxAmplify.Auth.signOut().blockingGet();
        // The control needs a live activity as its host, so a set-up SignInEmailScreen is built
        // just to carry it.
        SignInEmailScreen host = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> signedIn = new AtomicReference<>();
        // Only onSuccess acts. Failure or cancel leaves the reference empty, which the
        // assertNotNull below turns into a test failure.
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
        // Waits for the callback and for GlobalUser to hold that same instance, compared by
        // identity.
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
