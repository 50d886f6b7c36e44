/*
 * Walks the e-mail manager end to end with the seed fan: sign-in, then a MainScreen built
 * underneath, then EmailsMangerScreen. It checks that the main address is listed once, then adds a
 * fresh address through the dialog flow of address, code and Finish. Both the screen and the
 * server's user record must then list the new address. Next it taps that address's indicator,
 * accepts the confirmation, and expects each address to appear exactly once and the server's main
 * address to be the new one. The add flow's dialogs are found through ShadowDialog's latest
 * dialog, and the confirmation through the FancyDialog fragment tag.
 */
package com.telranor.sso.gui.screens.infouser.emails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The fan sees his address once, adds a second one, confirms it with the code he was sent and sees it listed,
 * then makes it his main address and still sees the old one among the others.
 */
public class EmailsManagerJobTest extends AppTestBase {

    @Test
    public void addedAndVerifiedEmailIsListed() {
        signInSeedFan();
        // The app's main screen is under the e-mail screen: it follows the user's documents.
        Robolectric.buildActivity(MainScreen.class).setup();
        EmailsMangerScreen screen = Robolectric.buildActivity(EmailsMangerScreen.class,
                EmailsMangerScreen.getOpenScreen(new AnalyticsParams.Builder().build())).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waits up to 20 s for the main address to appear as the whole text of some view.
        assertTrue("e-mails shown: " + texts(root), settle(() -> texts(root).contains("fan@example.com"), 20000));
        // A 1 s pause before counting lets any later reload of the list land, so a duplicated row
        // would show up in the frequency check.
        settle(() -> false, 1000);
        assertEquals("the main address is listed once: " + texts(root), 1, Collections.frequency(texts(root), "fan@example.com"));

        // nanoTime makes each run's address new, so repeated runs against the same server add a
        // fresh address rather than an existing one.
        String added = "alex." + System.nanoTime() + "@example.com";
        root.findViewById(R.id.emails_manager_add).performClick();
        // The add flow asks for the address first and then the code; each call waits for the field
        // in whichever dialog is on top.
        fillAndNext(R.id.item_email, added);
        fillAndNext(R.id.item_code, "123456");
        // The code counts as accepted once the next button's text reads Finish.
        assertTrue("the code was not accepted", settle(() -> dialogView(R.id.item_next, "Finish") != null, 10000));
        dialogView(R.id.item_next, "Finish").performClick();
        assertTrue("e-mails shown: " + texts(root), settle(() -> texts(root).contains(added), 10000));
        // getEmails is turned into a string and searched, so a null list reads as the text null
        // and fails the check.
        assertTrue("the server does not keep the address", String.valueOf(serverUser().getEmails()).contains(added));

        // The new address becomes the main one; the old main address stays listed among the others.
        View row = find(root, added);
        while (row.findViewById(R.id.item_indicator) == null) row = (View) row.getParent();
        // The loop above climbs from the address text to the first ancestor that holds an
        // item_indicator; tapping that indicator asks to make this address the main one.
        row.findViewById(R.id.item_indicator).performClick();
        // The confirmation is a FancyDialog fragment rather than the latest plain Dialog, so it is
        // looked up by its tag.
        assertTrue("no confirmation", settle(() -> dialogButton(screen) != null, 10000));
        dialogButton(screen).performClick();
        // Each address exactly once means that after the swap neither address was lost or listed
        // twice.
        assertTrue("e-mails shown: " + texts(root), settle(() -> Collections.frequency(texts(root), added) == 1
                && Collections.frequency(texts(root), "fan@example.com") == 1, 10000));
        assertEquals(added, serverUser().getEmail());
    }

    /** The positive button of the app's dialog on top. */
    private static View dialogButton(EmailsMangerScreen screen) {
        // Pauses 200 ms before looking; returns null while the fragment is missing or has no view
        // yet, so callers can keep polling.
        settle(() -> false, 200);
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
        return f != null && f.getView() != null ? f.getView().findViewById(R.id.dialog_positive_button) : null;
    }

    private static View find(View view, String text) {
        // Depth-first search of visible views only: an invisible or gone view hides its whole
        // subtree. contentEquals matches the whole text, so a partial match is not a hit.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Types into the field of the dialog on top and presses its next button. */
    private static void fillAndNext(int field, String text) {
        assertTrue("no dialog with the field", settle(() -> dialogView(field, null) != null, 10000));
        ((TextView) dialogView(field, null)).setText(text);
        dialogView(R.id.item_next, null).performClick();
    }

    private static View dialogView(int id, String text) {
        settle(() -> false, 200);
        // Only the most recent dialog is searched; a dismissed one yields null so callers keep
        // waiting.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewById(id);
        // With text null, any view with the id matches; otherwise the view's text must equal it
        // exactly, as with Finish for the last step.
        return view != null && (text == null || text.contentEquals(((TextView) view).getText())) ? view : null;
    }

    private static User serverUser() {
        AtomicReference<User> read = new AtomicReference<>();
        // UserObs fetches the current user from the server; only onSuccess is overridden here, so
        // without a success read stays null and the assert below fails after 10 s.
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
                // stored user is this same object.
                GlobalUser.getInstance().setUser(user);
                signedIn.set(user);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(host, "fan@example.com", "Password1!");
        // The wait's result is not asserted; assertNotNull below reports a sign-in that never
        // succeeded.
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
