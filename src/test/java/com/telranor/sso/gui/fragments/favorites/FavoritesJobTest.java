/*
 * Opens the favourites fragment in a GeneralScreen for the signed-in seed fan, waits for the team
 * list, and toggles the check box on the women's team row. The expected state is the opposite of
 * what the box showed, so the test holds whether the team was ticked before or not. It then reads
 * the user from the server on each poll. It waits until the segment list contains fav_women
 * exactly when the box is ticked.
 */
package com.telranor.sso.gui.fragments.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FavoritesType;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

/** The fan ticks a favourite team in the favourites screen and the server keeps it among his segments. */
public class FavoritesJobTest extends AppTestBase {

    @Test
    public void tickingAFavouriteTeamSavesItOnTheServer() {
        // Runs first, so the fragment and the server reads act as the seed fan.
        signInSeedFan();
        Activity host = Robolectric.buildActivity(GeneralScreen.class, GeneralScreen.getOpenIntent(
                FavoritesFragment.newInstance(FavoritesType.FAVORITES, new AnalyticsParams.Builder().build()))).setup().get();
        View root = host.getWindow().getDecorView();
        // Polls up to 20 s for the team name, because the list only fills once its data has
        // arrived.
        assertTrue("teams not listed: " + texts(root), settle(() -> texts(root).contains("Women's team"), 20000));

        // The row is taken to be the label's direct parent, and the check box is looked up by id
        // inside it, so the label and the box must be siblings.
        CheckBox check = ((View) find(root, "Women's team").getParent()).findViewById(R.id.item_check_box);
        // Inverting the current state makes the expectation independent of what an earlier run
        // left on the server.
        boolean wanted = !check.isChecked();
        check.performClick();
        // Checked at once: the click flips the box locally, before any server answer.
        assertEquals(wanted, check.isChecked());
        // contains runs on the list's string form, so any segment whose text includes fav_women
        // counts as present.
        assertTrue("the server's segments did not follow the tick",
                settle(() -> serverSegments().contains("fav_women") == wanted, 10000));
    }

    /**
     * Returns String.valueOf of the segment list, so a null list gives the text "null" instead of
     * failing.
     */
    private static String serverSegments() {
        AtomicReference<User> read = new AtomicReference<>();
        new UserObs(new BaseObs.BaseObsCallback<User>() {
            @Override
            public void onSuccess(User response) {
                read.set(response);
            }
        }).start();
        // Only onSuccess fills the reference, so a failed read ends with the null assert after 10
        // s.
        settle(() -> read.get() != null, 10000);
        assertNotNull("GET /users answered nothing", read.get());
        return String.valueOf(read.get().getSegmentation().getList());
    }

    /**
     * Depth-first lookup in child order: the first TextView whose text equals the string exactly,
     * or null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs the seed fan in through the app's e-mail sign-in and keeps him as the app's current user. */
    private static User signInSeedFan() {
        // Waits for Amplify to report initialized and signs out any earlier session, then signs in
        // with the seed account.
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
                // GlobalUser is set inside the callback, before the local reference, so the wait
                // below sees both together.
                GlobalUser.getInstance().setUser(user);
                signedIn.set(user);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(host, "fan@example.com", "Password1!");
        // The wait's result is not asserted; the null check below is what fails the test.
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
