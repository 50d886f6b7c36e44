/*
 * Drives the consents flows end to end against the back end. Each test first signs the seed fan in
 * through the app's real e-mail sign-in, then works the consent checkboxes, either in the consents
 * screen or in the start dialog. It then reads the saved answers back with a fresh request for the
 * user's consents. accepted is called only after the UI has closed, so it reads the server's state
 * rather than the screen's. Check boxes are found by their view tags, not by their position.
 */
package com.telranor.sso.gui.screens.consents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.OrganizationConsents;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.controls.start.StartConsentsControl;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserConsentsGetObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The fan changes his club-news consent in the consents screen; leaving the screen saves it on the server. */
public class ConsentsJobTest extends AppTestBase {

    @Test
    public void changedConsentIsSavedWhenLeaving() {
        signInSeedFan();
        // Empties the queue of activities started during sign-in, so the intent read next is the
        // one openScreen starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        ConsentsScreen.openScreen(new AnalyticsParams.Builder().build());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the consents screen was not opened", opened);
        // Builds the screen from the very intent openScreen produced, so its extras reach the
        // activity.
        ConsentsScreen screen = Robolectric.buildActivity(ConsentsScreen.class, opened).setup().get();
        View root = screen.getWindow().getDecorView();
        // The marketing consent's text appears only once the consents have loaded; if it never
        // does, the message lists every text on screen.
        assertTrue("consents shown: " + texts(root),
                settle(() -> texts(root).contains("I want to receive the club's news and offers."), 20000));

        CheckBox marketing = root.findViewWithTag("consent-marketing");
        // The expected saved value is the opposite of the loaded one: a box that loads unticked
        // must come back accepted, and one that loads ticked must come back refused.
        boolean wanted = !marketing.isChecked();
        marketing.performClick();
        // Nothing presses a save button; leaving through the back dispatcher is the step expected
        // to save, and the screen is expected to finish once it has.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("the screen did not close after saving", settle(screen::isFinishing, 10000));
        // The server's answer, not the checkbox, is compared with the wanted value.
        assertEquals(wanted, accepted("consent-marketing"));
    }

    /** A new account is asked the club's consents at start; unticking the mandatory terms keeps them, and Finish sends the answers. */
    @Test
    public void startConsentsKeepMandatoryTermsAndFinish() {
        User fan = signInSeedFan();
        // an account that has not answered the club's consents yet (version 0)
        fan.setConsentsLastVersion(0);
        // The club must be loaded before the control is built; the wait ends once
        // GlobalOrganization holds an organization.
        assertTrue("the club did not load", settle(() -> GlobalOrganization.getInstance().getOrganization() != null, 20000));
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        StartConsentsControl control = new StartConsentsControl(screen);
        assertTrue("the consents are not asked", control.isAvailable());
        control.initialize();
        AtomicReference<Fragment> dialog = new AtomicReference<>();
        // Each poll looks up the dialog by its fragment tag and keeps it only once its view holds
        // the terms checkbox, so a dialog still being inflated does not count.
        assertTrue("no consents dialog", settle(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
            dialog.set(f != null && f.getView() != null && f.getView().findViewWithTag("consent-terms") != null ? f : null);
            return dialog.get() != null;
        }, 20000));
        CheckBox terms = dialog.get().requireView().findViewWithTag("consent-terms");
        terms.performClick();
        terms.performClick();
        assertTrue("the mandatory terms were unticked", terms.isChecked());
        // Finish is the dialog's positive button.
        dialog.get().requireView().findViewById(R.id.dialog_positive_button).performClick();
        // The dialog counts as closed once its fragment is no longer added.
        assertTrue("Finish left the consents dialog open", settle(() -> !dialog.get().isAdded(), 10000));
        assertTrue(accepted("consent-terms"));
    }

    /**
     * Returns whether the consent with this id is accepted on the server; a null accepted flag
     * counts as false, and an id missing from the list fails the test with an AssertionError.
     */
    private static boolean accepted(String consentId) {
        AtomicReference<OrganizationConsents> read = new AtomicReference<>();
        // Only onSuccess is given, so a failed request leaves the reference null and the
        // assertNotNull below reports it after the wait.
        new UserConsentsGetObs(new BaseObs.BaseObsCallback<OrganizationConsents>() {
            @Override
            public void onSuccess(OrganizationConsents response) {
                read.set(response);
            }
        }).start();
        settle(() -> read.get() != null, 10000);
        assertNotNull("GET /users/consents answered nothing", read.get());
        for (OrganizationConsent consent : read.get().getItems()) {
            if (consentId.equals(consent.getId())) {
                return Boolean.TRUE.equals(consent.getAccepted());
            }
        }
        throw new AssertionError("no consent " + consentId);
    }

    /** Signs the seed fan in through the app's e-mail sign-in and keeps him as the app's current user. */
    private static User signInSeedFan() {
        // Sign-in cannot start until the app's Amplify setup reports that it is initialized.
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Signing out first, and blocking until that finishes, drops any session left by an
        // earlier test so the sign-in below really runs.
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen host = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> signedIn = new AtomicReference<>();
        // The failure and cancel callbacks do nothing; a failed sign-in shows only through the
        // null check after the wait.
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
        // The wait ends when the callback has both kept the user and made that same object
        // GlobalUser's current user; its result is not asserted, because the null check below does
        // that.
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
