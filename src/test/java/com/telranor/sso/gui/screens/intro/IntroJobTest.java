/*
 * Runs the first-start tour from a clean state, then checks that the favourite picked during it
 * reaches the server for a newly created fan. StartScreen is booted so the organization is loaded.
 * The test then signs out, clears the current user, turns the onboarding flag back on and drains
 * the started intents. It builds IntroScreen and clicks through its three slides. Leaving the last
 * slide must start MainScreen and clear the flag. Only after that is a fresh account created and
 * signed in, and the user read back from the server is polled until its segmentation list holds
 * the picked favourite's key.
 */
package com.telranor.sso.gui.screens.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.auth.AuthUserAttributeKey;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserObs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The onboarding tour of a first start, built from GET /onboarding and /special_segments; the last slide leads into
 * the app, and the favourite picked on its slide is sent with PUT /users/segments when the fan then signs in.
 */
public class IntroJobTest extends AppTestBase {

    /** A new fan (registered, confirmed, signed in through the e-mail sign-in control), so the seed users keep their favourites. */
    private static void newFanSignedIn() throws IOException {
        // System.nanoTime makes the address unique per run, so the sign-up does not clash with an
        // account left by an earlier run.
        String email = "tour.fan." + System.nanoTime() + "@example.com";
        RxAmplify.Auth.signUp(email, "Password1!", AuthSignUpOptions.builder().userAttributes(Collections.singletonList(
                new AuthUserAttribute(AuthUserAttributeKey.email(), email))).build()).blockingGet();
        // Confirms the new account through the backend named by the backend.url system property,
        // using a fixed code. The body is read fully only so the request completes, and
        // try-with-resources closes the stream.
        try (InputStream in = new URL(System.getProperty("backend.url") + "/auth/confirm?username=" + email + "&code=123456").openStream()) {
            in.readAllBytes();
        }
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        // Only onSuccess does anything, by storing the user in GlobalUser. A failed sign-in shows
        // up as the timeout of the assert below.
        new SignInEmailControl(screen, new SignInBaseControl.OnSignInCallback() {
            public void onStart() { }

            public void onDone() { }

            public void onCancel() { }

            public void onSuccess(User user) {
                GlobalUser.getInstance().setUser(user);
            }

            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, email, "Password1!");
        // Success is judged by GlobalUser's e-mail equalling the new address, so a user left from
        // before does not count.
        assertTrue("not signed in", settle(() -> email.equals(GlobalUser.getInstance().getEmail()), 20000));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, or null when
     * none does. contentEquals compares characters, so a styled CharSequence still matches.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void takeTheTourAndPickAFavourite() throws IOException {
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        // Both the organization and a queued next activity must appear, so StartScreen has
        // finished starting up before the state below is reset.
        assertTrue("organization not loaded", settle(() -> GlobalOrganization.getInstance().getOrganization() != null
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000));
        // Signs out and clears the user so the tour runs as for a fan not signed in. The short
        // wait lets the cleared user be seen.
        RxAmplify.Auth.signOut().blockingGet();
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
        // Turns the tour back on. The assertFalse near the end checks that finishing the tour
        // cleared this flag again.
        AppPreferences.getInstance().setShowOnboard(true);
        // The push endpoint that MainScreen registers; the favourites are sent with it.
        AppPreferences.getInstance().setEndPointArn("arn:standin:endpoint/tour");
        // Empties the queue so the intent read after the last slide is the one the tour starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop the screens started so far
        }

        ActivityController<IntroScreen> controller = Robolectric.buildActivity(IntroScreen.class, IntroScreen.getOpenIntent()).setup();
        IntroScreen intro = controller.get();
        View root = intro.getWindow().getDecorView();
        // The adapter is set after setup, so the test waits until it exists and holds exactly
        // three pages, the ones whose texts are checked below.
        assertTrue("no slides", settle(() -> intro.getBinding().viewPager.getAdapter() != null
                && intro.getBinding().viewPager.getAdapter().getCount() == 3, 20000));
        assertTrue(texts(root).toString(), texts(root).contains("Choose your language"));

        // Moves to the favourites slide, whose rows are then searched for the team's label.
        intro.getBinding().itemNext.performClick();
        settle(() -> withText(root, "First team") != null, 5000);
        TextView team = withText(root, "First team");
        assertNotNull("favourites not shown: " + texts(root), team);
        // The check box is looked up by its id in the row holding the label, which is the label's
        // parent.
        android.widget.CompoundButton check = ((View) team.getParent()).findViewById(com.telranor.sso.R.id.item_check_box);
        // Clicks only when the box is unchecked, since clicking a checked box would uncheck it.
        if (!check.isChecked()) {
            check.performClick();
        }
        // The condition is never true, so this call only lets time pass for the click to take
        // effect.
        settle(() -> false, 1000);
        assertTrue(check.isChecked());
        intro.getBinding().itemNext.performClick();
        settle(() -> false, 500);
        assertTrue(texts(root).toString(), texts(root).contains("Stay in the loop"));
        // Clicking next on the last slide ends the tour.
        intro.getBinding().itemNext.performClick();

        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the one-element array keeps
        // what the lambda took for the checks below.
        settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        assertNotNull("the tour led nowhere", next[0]);
        assertEquals(MainScreen.class.getName(), next[0].getComponent().getClassName());
        assertFalse(AppPreferences.getInstance().isShowOnboard());

        // The tour is destroyed before the new fan signs in.
        controller.destroy();
        // A fresh fan keeps the seed users' favourites unchanged. The favourite chosen before
        // sign-in is expected on his account afterwards.
        newFanSignedIn();
        AtomicReference<User> saved = new AtomicReference<>();
        // The outer wait retries the whole read. Each pass starts a new GET through UserObs and
        // waits for its answer.
        assertTrue("favourite not saved", settle(() -> {
            new UserObs(new BaseObs.BaseObsCallback<User>() {
                @Override
                public void onSuccess(User response) {
                    saved.set(response);
                }
            }).start();
            settle(() -> saved.get() != null, 5000);
            // Every level is null-checked, so a user without segmentation or list counts as not
            // saved yet rather than throwing.
            return saved.get() != null && saved.get().getSegmentation() != null
                    && saved.get().getSegmentation().getList() != null
                    && saved.get().getSegmentation().getList().contains("fav_first_team");
        }, 15000));
    }
}
