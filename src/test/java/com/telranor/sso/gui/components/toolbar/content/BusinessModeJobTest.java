/*
 * Runs a fan's whole round trip through the business space on real screens. He signs in through
 * SignInEmailControl and launches through StartScreen to MainScreen. He then taps the toolbar's
 * Business button, follows the join steps on SignInBusinessUpdateScreen, relaunches, and finally
 * leaves on ProfileBusinessEditScreen. launch, lastStarted and tapBusiness act out the app
 * restarts and button taps, and each step waits with settle because the app answers through
 * background calls. main holds the current MainScreen so a relaunch can tear the old one down
 * first.
 */
package com.telranor.sso.gui.components.toolbar.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.business.profile.ProfileBusinessEditScreen;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.gui.screens.signin.update.SignInBusinessUpdateScreen;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A fan joins the business space with his invitation code through the toolbar's Business button; after each
 * relaunch the button switches him between business and fan mode without the sign-up, until he leaves the space.
 */
public class BusinessModeJobTest extends AppTestBase {

    /**
     * Null until the first launch; each launch destroys the previous controller before building a
     * new one.
     */
    private ActivityController<MainScreen> main;

    /** The business mode and the user are kept by the app: the next test starts signed out, in fan mode. */
    @After
    public void signOut() {
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(false);
        GlobalUser.getInstance().setUser(null);
        // Waits up to 2 seconds for the cleared user to be read back; the result is not checked.
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void joinedFanSwitchesModesAfterRelaunch() {
        // Signing in and clearing the onboarding flag come before the first launch, since
        // StartScreen decides where to go as it starts.
        signIn("fan@example.com");
        AppPreferences.getInstance().setShowOnboard(false);
        launch(new Intent(Intent.ACTION_MAIN));
        Intent open = tapBusiness();
        assertEquals(SignInBusinessUpdateScreen.class.getName(), open.getComponent().getClassName());
        SignInBusinessUpdateScreen join = Robolectric.buildActivity(SignInBusinessUpdateScreen.class, open).setup().get();
        // The code field appears only after the screen has loaded, hence the wait rather than a
        // direct lookup.
        assertTrue("no code step", settle(() -> join.findViewById(R.id.profile_business_code) != null, 10000));
        ((TextView) join.findViewById(R.id.profile_business_code)).setText("BIZ101");
        // The code prefilled the steps up to the terms of use.
        for (int i = 0; i < 20 && join.findViewById(R.id.item_container) == null; i++) next(join);
        // At most 20 Next taps are tried; if the terms list never shows, consents is null and the
        // assert names the missing step.
        ViewGroup consents = join.findViewById(R.id.item_container);
        assertNotNull("no terms step", consents);
        for (int i = 0; i < consents.getChildCount(); i++) {
            CompoundButton box = consents.getChildAt(i).findViewById(R.id.item_check_box);
            // Only unchecked boxes are clicked, since a click would clear a checked one; every row
            // must carry an item_check_box or the lookup throws NullPointerException.
            if (!box.isChecked()) box.performClick();
        }
        next(join);
        // The join screen finishing is taken as the end of sign-up; the last intent it started
        // becomes the first relaunch.
        assertTrue("the sign-up did not finish", settle(join::isFinishing, 10000));

        // Each switch relaunches the app, which reads the user again: business, fan, business.
        Intent start = lastStarted();
        // Example: after joining, the first relaunch must be in business mode and its tap returns
        // the next relaunch. The second relaunch must be in fan mode, and its tap returns the
        // business relaunch checked after the loop.
        for (boolean business : new boolean[]{true, false}) {
            launch(start);
            assertEquals("business mode", business, GlobalOrganization.getInstance().isBusinessModeEnabled());
            start = tapBusiness();
            // Neither tap may open the join screen again: once he has joined, the button only
            // switches modes.
            assertNotEquals("the sign-up opened again", SignInBusinessUpdateScreen.class.getName(), start.getComponent().getClassName());
        }
        launch(start);
        assertTrue("not in business mode", GlobalOrganization.getInstance().isBusinessModeEnabled());

        // He leaves the business space: after the relaunch the button offers the sign-up again.
        ProfileBusinessEditScreen edit = Robolectric.buildActivity(ProfileBusinessEditScreen.class,
                ProfileBusinessEditScreen.getOpenScreen(new AnalyticsParams.Builder().build())).setup().get();
        edit.findViewById(R.id.profile_business_sign_out).performClick();
        // The confirmation button is polled because the dialog's view exists only after its
        // fragment has been added and laid out.
        assertTrue("no confirmation", settle(() -> dialogButton(edit) != null, 10000));
        dialogButton(edit).performClick();
        AtomicReference<Intent> relaunch = new AtomicReference<>();
        assertTrue("no relaunch", settle(() -> {
            relaunch.set(lastStarted());
            return relaunch.get() != null;
        }, 10000));
        // The edit screen was built outside launch and main does not track it, so it is finished
        // by hand before the relaunch.
        edit.finish();
        launch(relaunch.get());
        // After leaving, the button must lead to the join screen again.
        assertEquals(SignInBusinessUpdateScreen.class.getName(), tapBusiness().getComponent().getClassName());
    }

    /** The app starts again from this intent: the old main screen goes, StartScreen leads to the new one. */
    private void launch(Intent start) {
        assertNotNull("no relaunch", start);
        // The old MainScreen goes through pause, stop and destroy in order, before the next one is
        // built.
        if (main != null) main.pause().stop().destroy();
        Robolectric.buildActivity(StartScreen.class, start).setup();
        AtomicReference<Intent> next = new AtomicReference<>();
        assertTrue("the app did not reach MainScreen", settle(() -> {
            // Every started intent is drained on each pass and the last one kept; the wait
            // succeeds only once that last one is MainScreen, so a relaunch that passes other
            // screens first still counts.
            for (Intent i = lastStarted(); i != null; i = lastStarted()) next.set(i);
            return next.get() != null && MainScreen.class.getName().equals(next.get().getComponent().getClassName());
        }, 20000));
        // After building, a fixed 1500 ms settle follows, with a condition that is never true, so
        // the looper runs for the full time.
        main = Robolectric.buildActivity(MainScreen.class, next.get()).setup();
        // the user's Firestore document reaches the app
        settle(() -> false, 1500);
    }

    private Intent tapBusiness() {
        // The click listener may sit on an ancestor of item_business, so the walk goes up until a
        // view with a listener is found.
        View button = main.get().findViewById(R.id.item_business);
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        Intent open = lastStarted();
        assertNotNull("the Business button opened nothing", open);
        return open;
    }

    private static Intent lastStarted() {
        Intent last = null;
        // Drains the whole queue of started activities so stale intents cannot be taken for the
        // next one; null when nothing was started.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    private static void next(SignInBusinessUpdateScreen screen) {
        screen.findViewById(R.id.item_next).performClick();
        // The condition is never true, so every Next tap is followed by the full 300 ms of looper
        // time and background work.
        settle(() -> false, 300);
    }

    private static View dialogButton(ProfileBusinessEditScreen screen) {
        // Null until the dialog fragment has been added and has a view, which lets settle poll
        // this until the button exists.
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
        return f != null && f.getView() != null ? f.getView().findViewById(R.id.dialog_positive_button) : null;
    }

    private static void signIn(String email) {
        // Amplify must finish configuring before the sign-out and sign-in below, which go through
        // it.
        assertTrue(settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Any session left in Amplify is signed out first; blockingGet waits for it on the test
        // thread.
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> user = new AtomicReference<>();
        // The callback records only the signed-in User; a failure or cancel leaves it null, and
        // the 20-second wait then reports that sign-in failed.
        new SignInEmailControl(screen, new SignInBaseControl.OnSignInCallback() {
            @Override
            public void onStart() { }

            @Override
            public void onDone() { }

            @Override
            public void onCancel() { }

            @Override
            public void onSuccess(User signedIn) {
                user.set(signedIn);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, email, "Password1!");
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        // The User is put on GlobalUser directly, and the wait checks that the same instance is
        // read back.
        GlobalUser.getInstance().setUser(user.get());
        settle(() -> GlobalUser.getInstance().getUser() == user.get(), 5000);
        // Discards the activities that sign-in started, so launch and lastStarted only see ones
        // started afterwards.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
