/*
 * Signs a fan in, opens the My card menu screen and walks the two-step add-card dialog, then waits
 * for the new card's title to appear. Sign-in, menu opening and dialog lookup are helpers that
 * poll through settle until a condition holds or a time limit passes. The test keeps to one order:
 * sign in, build the menu screen, wait for its content, then answer each dialog step. Sign-in
 * leaves the user in GlobalUser, and the After method clears it again.
 */
package com.telranor.sso.logic.server.obs.bfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Under My card the fan taps the add-card block, keeps his e-mail and the club's card, types the code of his
 * season card into the code box and presses Next; the card then shows under My card.
 */
public class SubscriberCardJobTest extends AppTestBase {

    /** The signed-in user is kept in the app's singletons: the next test starts signed out. */
    @After
    public void signOut() {
        GlobalUser.getInstance().setUser(null);
        // The result is not asserted, so this wait only gives the change up to 2 s to be seen
        // before the next test.
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void fanTypesCardCodeAndSeesCard() {
        // Sign-in comes first because the My card screen is built afterwards and reads the
        // signed-in user, whose e-mail step one checks.
        signIn("fan@example.com");
        GeneralScreen card = openMenu(MenuOption.MENU_MY_CARD);
        View root = card.getWindow().getDecorView();
        // The content view is filled after the screen is set up, so the test waits up to 20 s for
        // its first child before clicking it.
        assertTrue("no add-card block", settle(() -> {
            ViewGroup add = card.findViewById(R.id.subscriber_content_view);
            return add != null && add.getChildCount() > 0;
        }, 20000));
        ((ViewGroup) card.findViewById(R.id.subscriber_content_view)).getChildAt(0).performClick();

        // Step one: the e-mail is the fan's, the club's only card is chosen.
        View stepOne = dialog(card, R.id.subscriber_card_email);
        // The e-mail field must already hold the signed-in address, the same string passed to
        // signIn.
        assertEquals("fan@example.com", ((TextView) stepOne.findViewById(R.id.subscriber_card_email)).getText().toString());
        // Pressing the positive button should replace step one with step two, which dialog() tells
        // apart by the code field it holds.
        positive(stepOne).performClick();

        // Step two: the code box takes the whole code and Next is enabled.
        View stepTwo = dialog(card, R.id.subscriber_card_code);
        TextView code = stepTwo.findViewById(R.id.subscriber_card_code);
        code.setText("S1001");
        // The condition never holds, so this only lets about 200 ms of pending work run before the
        // box is read back; a watcher that cut or rewrote the text would show up in the next
        // assert.
        settle(() -> false, 200);
        assertEquals("S1001", code.getText().toString());
        assertTrue("Next stays disabled", positive(stepTwo).isEnabled());
        positive(stepTwo).performClick();

        // Searches every visible text view under the screen's decor view, so the card is found
        // wherever the list draws it.
        waitText(root, "Season card");
    }

    /** The app's dialog on top once it holds the view given. */
    private static View dialog(GeneralScreen screen, int id) {
        // A lambda cannot assign a local variable, so the matching view is passed out through this
        // reference.
        AtomicReference<View> shown = new AtomicReference<>();
        // The resource entry name gives a readable id in the failure message instead of a raw
        // integer.
        assertTrue("no dialog with " + screen.getResources().getResourceEntryName(id), settle(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
            // A dialog that is shown but does not yet contain the wanted view is not accepted, so
            // step one's dialog is never returned when step two is expected, even though both use
            // the same fragment tag.
            shown.set(f != null && f.getView() != null && f.getView().findViewById(id) != null ? f.getView() : null);
            return shown.get() != null;
        }, 10000));
        return shown.get();
    }

    private static Button positive(View dialog) {
        return dialog.findViewById(R.id.dialog_positive_button);
    }

    private static GeneralScreen openMenu(MenuOption option) {
        // As MenuOption's openers do, through GeneralScreen's fragment slot.
        GeneralScreen.fragment = option.getContent();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GeneralScreen.class);
        // setup() runs the activity through create, start and resume, so the returned screen is
        // already drawn.
        return Robolectric.buildActivity(GeneralScreen.class, open).setup().get();
    }

    private static View waitText(View root, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        settle(() -> {
            found.set(find(root, text));
            return found.get() != null;
        }, 20000);
        // On a timeout the message lists the texts that were visible, via texts(root), to show
        // what was drawn instead.
        assertNotNull(text + " not shown in " + texts(root), found.get());
        return found.get();
    }

    private static View find(View view, String text) {
        // A hidden view ends the search of its whole subtree, so text inside a gone container
        // never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled text such as a Spannable still matches a
        // plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first and the first hit in child order wins; later matches
                // are ignored.
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void signIn(String email) {
        // Sign-in needs Amplify to be initialised, so this waits up to 20 s for the app's init
        // status to report it.
        assertTrue(settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Clears any session left by an earlier test, so each sign-in starts from no user.
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> user = new AtomicReference<>();
        // Only onSuccess records anything; a failure leaves the reference null, and the assert
        // below then fails after its 20 s wait.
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
        // The user is put into GlobalUser by hand, as the screens under test read the signed-in
        // user from there.
        GlobalUser.getInstance().setUser(user.get());
        settle(() -> GlobalUser.getInstance().getUser() == user.get(), 5000);
        // Drains the screens the sign-in flow asked to start, so they are not mistaken for screens
        // the test opens later.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
