/*
 * Drives a fan's sign-up to the business space end to end under Robolectric and then checks what
 * the back end kept. signIn waits for Amplify to report initialisation, signs out, signs the fan
 * in through SignInEmailControl and empties the queue of started activities. The test then feeds
 * that user to the email screen, expects SignInBusinessUpdateScreen as the next started activity,
 * and walks its steps with step and next. serverUser finally reads the user back through UserObs.
 * The business mode, the global user and the preferences outlive a test, which is why fanModeAgain
 * clears them afterwards.
 */
package com.telranor.sso.gui.screens.signin.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserObs;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A fan signing in to the business space is sent to SignInBusinessUpdateScreen, types the invitation
 * code he was sent, goes through the steps the code prefilled and finishes; the back end then keeps him as a member of
 * the club's business space.
 */
public class BusinessSignUpJobTest extends AppTestBase {

    /** The business mode and the user are kept by the app: the next test starts signed out, in fan mode. */
    @After
    public void fanModeAgain() {
        // Business mode is turned off before the user is cleared, and the wait on getUser() keeps
        // the next test from starting while the old user is still set.
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(false);
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void fanJoinsBusinessSpaceWithCode() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the sign-in result is delivered.
        SignInEmailScreen signIn = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        User fan = signIn(signIn, "fan@example.com");
        signIn.onSuccessResponse(fan, true);
        // getNextStartedActivity removes one intent from the queue; signIn already drained the
        // queue, so this can only be the activity started by onSuccessResponse.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no business sign-up", open);
        // The intent is reused at the next step to build the update screen, so that screen gets
        // the same extras it would get in the app.
        assertEquals(SignInBusinessUpdateScreen.class.getName(), open.getComponent().getClassName());
        // The phone is turned once, which recreates the screen, before the fan types the code.
        SignInBusinessUpdateScreen screen = Robolectric.buildActivity(SignInBusinessUpdateScreen.class, open).setup().recreate().get();

        TextView code = step(screen, R.id.profile_business_code);
        code.setText("BIZ101");
        // Reading the text back shows whether the field keeps all six characters, for example
        // under a length limit.
        assertEquals("the code box cuts the code", "BIZ101", code.getText().toString());
        next(screen);
        step(screen, R.id.profile_business_username);
        next(screen);
        TextView phone = step(screen, R.id.profile_business_phone);
        // The phone may already be filled in from the user's data; it is set only when empty, so a
        // prefilled number is left as it is.
        if (TextUtils.isEmpty(phone.getText())) phone.setText("+33600000001");
        next(screen);
        step(screen, R.id.profile_business_description);
        next(screen);
        // The company name is not typed by the test, so this checks that the code's prefill
        // reached the company step.
        assertEquals("Martin Consulting", this.<TextView>step(screen, R.id.profile_business_company).getText().toString());
        next(screen);
        step(screen, R.id.profile_business_your_profile_photo);
        next(screen);
        step(screen, R.id.recycler_view);
        next(screen);
        // The terms of use are still to be accepted.
        ViewGroup consents = step(screen, R.id.item_container);
        for (int i = 0; i < consents.getChildCount(); i++) {
            CompoundButton box = consents.getChildAt(i).findViewById(R.id.item_check_box);
            // performClick toggles the box, so only unchecked boxes are clicked; clicking a
            // checked one would clear it.
            if (!box.isChecked()) box.performClick();
        }
        next(screen);
        assertTrue("the sign-up did not finish", settle(screen::isFinishing, 10000));
        // Business mode being enabled in AppPreferences is taken as the sign that the saved user
        // was handed back to the opener.
        assertTrue("the saved user did not reach the opener", settle(() -> AppPreferences.getInstance().isLocalBusinessModEnabled(), 10000));

        User kept = serverUser();
        // The null check comes first so that a missing list fails the assertion with its message
        // and does not throw.
        assertTrue("business orgs: " + kept.getBusinessOrgIds(), kept.getBusinessOrgIds() != null && kept.getBusinessOrgIds().contains("parisfc"));
        assertEquals("Martin Consulting", kept.getBusinessData().getCompany());
    }

    /** Waits for the step holding this view. */
    private <T extends View> T step(SignInBusinessUpdateScreen screen, int id) {
        // The resource entry name puts the view's name, not its number, into the failure message.
        assertTrue("no step with " + screen.getResources().getResourceEntryName(id), settle(() -> screen.findViewById(id) != null, 10000));
        return screen.findViewById(id);
    }

    private static void next(SignInBusinessUpdateScreen screen) {
        screen.findViewById(R.id.item_next).performClick();
        // The condition never holds, so this settle call acts as a fixed pause that lets the step
        // change after the click.
        settle(() -> false, 300);
    }

    private static User serverUser() {
        AtomicReference<User> read = new AtomicReference<>();
        // Only onSuccess is overridden; if the request fails, read stays null and assertNotNull
        // fails after the wait.
        new UserObs(new BaseObs.BaseObsCallback<User>() {
            @Override
            public void onSuccess(User response) {
                read.set(response);
            }
        }).start();
        settle(() -> read.get() != null, 10000);
        assertNotNull("GET /users answered nothing", read.get());
        return read.get();
    }

    private static User signIn(SignInEmailScreen screen, String email) {
        assertTrue(settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            // A null status counts as not initialised yet, so the wait goes on instead of
            // throwing.
            return status != null && status.isInitialized();
        }, 20000));
        // Signing out first makes the sign-in begin without a session left by an earlier test.
        RxAmplify.Auth.signOut().blockingGet();
        AtomicReference<User> user = new AtomicReference<>();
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
        // Every activity started during sign-in is removed from the queue, so the caller's next
        // getNextStartedActivity sees only activities started after this.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        return user.get();
    }
}
