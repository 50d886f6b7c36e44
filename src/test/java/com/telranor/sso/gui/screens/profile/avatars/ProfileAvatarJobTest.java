/*
 * Signs the seed fan in, opens the avatar screen, taps the second avatar, confirms in the dialog
 * and reads the user back from the server to check the avatar id. The dialog is found through
 * ShadowDialog's latest dialog and a text search in its window. The server read goes through
 * UserObs with a callback that fills an AtomicReference. Order matters: the server is read only
 * after the screen finishes, which the test takes as the sign that the save completed.
 */
package com.telranor.sso.gui.screens.profile.avatars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.databinding.ProfileAvatarScreenBinding;
import com.telranor.sso.global.GlobalUser;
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

import java.util.concurrent.atomic.AtomicReference;

/** The fan picks an avatar of his level, confirms, and the server keeps it as his avatar. */
public class ProfileAvatarJobTest extends AppTestBase {

    @Test
    public void pickedAvatarIsSavedOnTheServer() {
        // Must run before the screen is built, so the avatar screen starts with the fan as the
        // current user.
        signInSeedFan();
        ProfileAvatarScreen screen = Robolectric.buildActivity(ProfileAvatarScreen.class,
                ProfileAvatarScreen.getOpenScreen(new AnalyticsParams.Builder().build())).setup().get();
        // The binding is cast to the screen's own binding type to reach the recycler view inside
        // the general list layout.
        RecyclerView list = ((ProfileAvatarScreenBinding) screen.getBinding()).generalRecyclerView.recyclerView;
        // The count is of the rows the list has laid out. Exactly two are expected before any row
        // is tapped.
        assertTrue("no avatars listed", settle(() -> list.getChildCount() == 2, 20000));

        // Sorted by level: the second is av-2, unlocked from level 3 (the fan is above it).
        list.getChildAt(1).performClick();
        // The dialog appears after the click, so the wait polls for an OK button inside the latest
        // dialog rather than for any dialog.
        assertTrue("no confirmation", settle(() -> find(ShadowDialog.getLatestDialog(), "OK") != null, 10000));
        // The dialog is looked up again, because the view found during the wait was not kept.
        find(ShadowDialog.getLatestDialog(), "OK").performClick();
        // The screen finishing is taken as the end of the save, so the server read below comes
        // after it.
        assertTrue("the screen did not close after saving", settle(screen::isFinishing, 10000));
        // The server's copy is read rather than GlobalUser, so this checks that the choice was
        // stored and not only kept in the app.
        assertEquals("av-2", serverUser().getAvatar().getId());
    }

    private static View find(Dialog dialog, String text) {
        // A null or no longer showing dialog gives null, so a dialog that has closed is never
        // searched.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, or null when
     * none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * UserObs answers through its callback, so the user is carried out in an AtomicReference. Only
     * onSuccess is overridden, so a failed read leaves it null and the assert reports it.
     */
    private static User serverUser() {
        AtomicReference<User> read = new AtomicReference<>();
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
        // Sign-in made before auth is initialised would fail. A status that is still null counts
        // as not ready.
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Starts from signed out whatever an earlier test left. blockingGet makes the sign-out
        // finish before the new sign-in.
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen host = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> signedIn = new AtomicReference<>();
        // Only onSuccess records anything. Failure or cancel leaves the reference empty, caught by
        // the assertNotNull below.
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
        // The wait needs both the callback's user and that same instance in GlobalUser, compared
        // by identity.
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
