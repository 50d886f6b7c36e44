/*
 * Covers two ways of leaving the app: signing out through the app's logout dialog, and deleting a
 * freshly created account from MyInfoScreen. Each test starts the app from StartScreen until the
 * organization is loaded, signs out of Amplify, and then signs in through the e-mail control.
 * Dialogs are read through AppDialogs' current dialog, and each wait asks for a view different
 * from the previous one, so a chain of dialogs is followed step by step. Both tests end with the
 * same check: no global user, no Amplify session, and StartScreen started again.
 */
package com.telranor.sso.gui.screens.infouser.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.auth.AuthUserAttributeKey;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.gui.screens.start.StartScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A signed-in fan signs out (AppDialogs.logOut), or deletes his account from MyInfoScreen.
 */
public class AccountJobTest extends AppTestBase {

    /** Starts the app past its club gates, signed out. */
    private static void startApp() {
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        // Both the organization and a queued activity start must be present; peek leaves that
        // start in the queue, and signedIn drains it later.
        assertTrue("organization not loaded", settle(() -> GlobalOrganization.getInstance().getOrganization() != null
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000));
        // Signs out after the start so that each test signs in from no session.
        RxAmplify.Auth.signOut().blockingGet();
    }

    /** Signs the user in through the e-mail sign-in control; returns the screen. */
    private static SignInEmailScreen signedIn(String email) {
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        // These callback methods have no @Override but still implement the interface; only
        // onSuccess acts, storing the user globally.
        new SignInEmailControl(screen, new SignInBaseControl.OnSignInCallback() {
            public void onStart() { }

            public void onDone() { }

            public void onCancel() { }

            public void onSuccess(User user) {
                GlobalUser.getInstance().setUser(user);
            }

            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, email, "Password1!");
        // Waits until the global user's e-mail equals this one, not just for any user, so a user
        // kept from earlier does not satisfy the check.
        assertTrue("not signed in", settle(() -> GlobalUser.getInstance().getUser() != null
                && email.equals(GlobalUser.getInstance().getEmail()), 20000));
        // Drains every queued start so that assertSignedOutAndRelaunched later reads only the
        // restart that sign-out or deletion causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop the screens started so far
        }
        return screen;
    }

    /** The view of the dialog shown after the one given (null: any). */
    private static View dialogView(View previous) {
        // The wait needs a dialog that is added, has a view, and whose view differs from previous;
        // with previous null, any shown dialog passes.
        settle(() -> AppDialogs.getInstance().getDialog() != null && AppDialogs.getInstance().getDialog().isAdded()
                && AppDialogs.getInstance().getDialog().getView() != null
                && AppDialogs.getInstance().getDialog().getView() != previous, 20000);
        View view = AppDialogs.getInstance().getDialog().getView();
        assertNotNull("no dialog shown", view);
        return view;
    }

    private static void clickOk(View dialog) {
        dialog.findViewById(R.id.dialog_positive_button).performClick();
    }

    private static void assertSignedOutAndRelaunched() {
        assertTrue("user kept", settle(() -> GlobalUser.getInstance().getUser() == null, 20000));
        // Clearing GlobalUser is not enough on its own: the Amplify session must also report
        // signed out.
        assertFalse(RxAmplify.Auth.fetchAuthSession().blockingGet().isSignedIn());
        Intent[] next = new Intent[1];
        // next is a one-element array because the lambda can only assign to an element of an
        // effectively final variable, not to a local.
        settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertNotNull("the app did not start again", next[0]);
        assertEquals(StartScreen.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void signOut() {
        startApp();
        SignInEmailScreen screen = signedIn("fan@example.com");
        // The logout dialog is shown by calling AppDialogs directly rather than through a menu.
        AppDialogs.getInstance().logOut().show();
        View dialog = dialogView(null);
        assertTrue(texts(dialog).contains(screen.getString(R.string.sign_out_message)));
        clickOk(dialog);
        assertSignedOutAndRelaunched();
    }

    @Test
    public void deleteMyAccount() throws IOException {
        startApp();
        // nanoTime makes the address unique, so each run signs up an account that does not exist
        // yet.
        String email = "leaving.fan." + System.nanoTime() + "@example.com";
        // Creates the account through Amplify's sign-up, blocking until the call returns.
        RxAmplify.Auth.signUp(email, "Password1!", AuthSignUpOptions.builder().userAttributes(Collections.singletonList(
                new AuthUserAttribute(AuthUserAttributeKey.email(), email))).build()).blockingGet();
        // Confirms the new account through the backend's confirm endpoint; the body is read only
        // so that the request completes.
        try (InputStream in = new URL(System.getProperty("backend.url") + "/auth/confirm?username=" + email + "&code=123456").openStream()) {
            in.readAllBytes();
        }
        signedIn(email);
        // The screen is opened with null analytics params.
        MyInfoScreen info = Robolectric.buildActivity(MyInfoScreen.class, MyInfoScreen.getOpenScreen(null)).setup().get();
        info.getBinding().deleteAccount.performClick();
        View warning = dialogView(null);
        // If the warning offers an item_option_data choice, it is picked first, and the dialog
        // that replaces the warning is used instead.
        if (warning.findViewById(R.id.item_option_data) != null) {
            warning.findViewById(R.id.item_option_data).performClick();
            warning = dialogView(warning);
        }
        clickOk(warning);
        // The confirmation asks to type the code it shows.
        View confirm = dialogView(warning);
        // Finds exactly six digits with no digit after them and no #, digit or upper-case hex
        // letter before them, so a colour value or a longer number is skipped; in "Type 482913" it
        // finds 482913.
        Matcher code = Pattern.compile("(?<![#0-9A-F])[0-9]{6}(?![0-9])").matcher(String.join(" ", texts(confirm)));
        assertTrue("no code shown: " + texts(confirm), code.find());
        ((TextView) confirm.findViewById(R.id.item_code)).setText(code.group());
        clickOk(confirm);
        View done = dialogView(confirm);
        // The dialog after the confirmation must carry the app's success message for a deleted
        // account.
        assertTrue(texts(done).toString(), texts(done).contains(info.getString(R.string.delete_account_success_message)));
        clickOk(done);
        assertSignedOutAndRelaunched();
        // The account is gone from the server: it no longer signs in.
        try {
            // A sign-in for the deleted account must fail; blockingGet rethrows the failure as a
            // RuntimeException whose text must name UserNotFound.
            RxAmplify.Auth.signIn(email, "Password1!").blockingGet();
            // AssertionError is an Error, not a RuntimeException, so the catch below does not
            // swallow it.
            throw new AssertionError("the deleted account still signs in");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected), String.valueOf(expected).contains("UserNotFound"));
        }
    }
}
