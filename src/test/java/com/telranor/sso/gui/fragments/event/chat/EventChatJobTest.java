/*
 * Signs the fan in and opens the match chat for a fixed event inside a GeneralScreen. It then
 * types a message unique to this run, presses send, and polls the screen's visible texts until the
 * message shows. Finally it checks that the fan's user name is shown as well. The sign-in helper
 * stores the user in GlobalUser and waits for it to count as logged in before the chat is built.
 */
package com.telranor.sso.gui.fragments.event.chat;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

/**
 * In the live match chat (EventChatFragment, EventChatControl on the Realtime Database) a signed-in fan sends a
 * message and sees it arrive in the list, signed with his user name.
 */
public class EventChatJobTest extends AppTestBase {

    @Test
    public void fanSendsAChatMessageAndSeesItArrive() {
        signIn();
        Event event = new Event();
        // Only the id and the chat-tab flag are set; nothing else on the event is filled in.
        event.setId("ev-2");
        event.setShowChatTab(true);
        GeneralScreen screen = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(EventChatFragment.newInstance(event, new AnalyticsParams.Builder().build()))).setup().get();
        assertTrue("no chat input", settle(() -> screen.findViewById(R.id.item_input) != null, 10000));
        // The condition never holds, so this is a fixed one-second wait after the input appears
        // and before typing.
        settle(() -> false, 1000);
        // nanoTime makes the text differ on each run, so a message left in the chat by an earlier
        // run cannot pass the check.
        String text = "Allez Demo FC! " + System.nanoTime();
        ((EditText) screen.findViewById(R.id.item_input)).setText(text);
        screen.findViewById(R.id.item_send).performClick();
        assertTrue("the message did not arrive: " + texts(screen.getWindow().getDecorView()), settle(() ->
                texts(screen.getWindow().getDecorView()).contains(text), 10000));
        // Checked once, after the message has arrived. The expected name is read from GlobalUser,
        // which sign-in filled.
        assertTrue(texts(screen.getWindow().getDecorView()).contains(GlobalUser.getInstance().getUsername()));
    }

    private static void signIn() {
        assertTrue(settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Signing out first drops any session left over from an earlier test, so the sign-in below
        // starts fresh.
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> user = new AtomicReference<>();
        new SignInEmailControl(screen, new SignInBaseControl.OnSignInCallback() {
            @Override
            public void onStart() { }

            @Override
            public void onDone() { }

            @Override
            public void onCancel() { }

            @Override
            public void onSuccess(User response) {
                user.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, "fan@example.com", "Password1!");
        // Only onSuccess fills the reference. A failure or cancel shows only as this 20 s timeout.
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        GlobalUser.getInstance().setUser(user.get());
        // Waits until GlobalUser reports a logged-in user before any chat screen is built.
        assertTrue(settle(() -> GlobalUser.getInstance().isLogged(false), 5000));
    }
}
