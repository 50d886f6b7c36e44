/*
 * Drives the business screens end to end in Robolectric against the backend. Each test first signs
 * a business account in through the real email sign-in control. It then builds the screen under
 * test either from its open intent or through GeneralScreen's static fragment slot. Checks walk
 * the view tree by exact text and wait through settle until that text shows, and activities
 * started by taps are taken from the shadow application and built by hand. signIn also turns the
 * local business mode on, and the @After hook turns it off and clears the global user, so no test
 * relies on the one run before it.
 */
package com.telranor.sso.gui.screens.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.business.conversation.BusinessConversationScreen;
import com.telranor.sso.gui.screens.business.profile.ProfileBusinessEditScreen;
import com.telranor.sso.gui.screens.business.user.BusinessUserScreen;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** A business member browses the directory, chats with a member (live answers) and edits his business profile. */
public class BusinessJobTest extends AppTestBase {

    /** The business mode and the user are kept by the app: the next test starts signed out, in fan mode. */
    @After
    public void fanModeAgain() {
        // Undoes the business mode that signIn turned on, before the user is cleared.
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(false);
        GlobalUser.getInstance().setUser(null);
        // Waits up to two seconds for the cleared user to be seen through the getter, so the next
        // test starts signed out.
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void directoryOpensMemberProfile() {
        signIn("business@example.com");
        GeneralScreen directory = openMenu(MenuOption.MENU_BUSINESS_DIRECTORY);
        View root = directory.getWindow().getDecorView();
        // The first expected name shows that the directory list has loaded before the search below
        // begins.
        waitText(root, "Morgan Dubois");
        RecyclerView list = directory.findViewById(R.id.recycler_view);
        // A RecyclerView holds views only for rows it has bound, so the wanted member may not be
        // in the tree yet. The loop scrolls one position at a time with a 200 ms pause and stops
        // when the name is found or the adapter's items run out. If the name never appears, tap's
        // waitText fails and lists the texts that were shown.
        for (int i = 0; i < list.getAdapter().getItemCount() && find(root, "Sam Chen") == null; i++) {
            list.scrollToPosition(i);
            settle(() -> false, 200);
        }
        tap(root, "Sam Chen");
        // Under Robolectric, startActivity only queues the intent on the shadow application.
        // signIn emptied that queue, so the intent taken here comes from the tap.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no profile opened", next);
        assertEquals(BusinessUserScreen.class.getName(), next.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so its views and loads begin.
        BusinessUserScreen profile = Robolectric.buildActivity(BusinessUserScreen.class, next).setup().get();
        // The company name on the profile shows that the member's own data arrived.
        waitText(profile.getWindow().getDecorView(), "Blue Logistics");
    }

    @Test
    public void memberSendsChatMessage() throws Exception {
        signIn("business@example.com");
        Intent open = BusinessConversationScreen.getOpenIntent("conv-1", new AnalyticsParams.Builder().build());
        // A null intent means the screen would not open this conversation for the signed-in
        // member.
        assertNotNull("chat not open to this member", open);
        BusinessConversationScreen chat = Robolectric.buildActivity(BusinessConversationScreen.class, open).setup().get();
        View root = chat.getWindow().getDecorView();
        // An existing message in the conversation shows the history loaded before anything is
        // typed.
        waitText(root, "Sure, see you at the breakfast.");
        ((EditText) chat.findViewById(R.id.business_chat_input)).setText("Shall we meet on Friday?");
        chat.findViewById(R.id.business_chat_send).performClick();
        // The condition never holds, so this call only pauses while the send reaches the server.
        settle(() -> false, 2000);

        // The message is on the server: a new visit of the conversation shows it.
        BusinessConversationScreen again = Robolectric.buildActivity(BusinessConversationScreen.class, open).setup().get();
        waitText(again.getWindow().getDecorView(), "Shall we meet on Friday?");

        // Sam answers from his phone: the open conversation gets it through its subscription.
        samSends("conv-1", "Friday works for me.");
        waitText(again.getWindow().getDecorView(), "Friday works for me.");
    }

    @Test
    public void memberFindsConversationByTheNameItShows() {
        signIn("business@example.com");
        GeneralScreen chats = openMenu(MenuOption.MENU_CHAT);
        View root = chats.getWindow().getDecorView();
        // Waits for the conversation row before filtering, so the check below tests the filter and
        // not the first load.
        waitText(root, "Sam Chen");
        ((EditText) chats.findViewById(R.id.item_search_input)).setText("Chen");
        // Pause so the typed part of the name can filter the list; the same row must still show
        // afterwards.
        settle(() -> false, 1000);
        waitText(root, "Sam Chen");
    }

    /**
     * Posts a GraphQL sendMessage mutation straight to the backend, outside the app, so the open
     * screen can learn of it only through its subscription. The query's quotes are written as \"
     * because the whole query is itself the value of a JSON string.
     */
    private static void samSends(String conversationId, String text) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("backend.url") + "/graphql").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // The identityId header sets who the server takes as the sender, which is not the
        // signed-in test user.
        http.setRequestProperty("identityId", "eu-west-1:7d1e0c2a-0004-4c1a-9f00-000000000004");
        String query = "mutation { sendMessage(conversation_id: \\\"" + conversationId + "\\\", message: \\\"" + text + "\\\", message_type: \\\"DEFAULT\\\") { message_id } }";
        http.getOutputStream().write(("{\"query\":\"" + query + "\"}").getBytes(StandardCharsets.UTF_8));
        // The test passes this step on HTTP status 200 alone; the response body is not read.
        assertEquals(200, http.getResponseCode());
    }

    @Test
    public void memberEditsBusinessProfile() {
        signIn("business@example.com");
        ProfileBusinessEditScreen edit = Robolectric.buildActivity(ProfileBusinessEditScreen.class,
                ProfileBusinessEditScreen.getOpenScreen(new AnalyticsParams.Builder().build())).setup().get();
        EditText jobTitle = edit.findViewById(R.id.profile_business_job_title);
        // Waits up to 10 s for the loaded profile to fill the field, so the edits below start from
        // the stored value.
        assertTrue("profile not shown", settle(() -> "Head of Partnerships".contentEquals(jobTitle.getText()), 10000));
        // The job title is mandatory: without one nothing is saved.
        jobTitle.setText("");
        edit.findViewById(R.id.item_save).performClick();
        settle(() -> false, 500);
        // A refused save leaves the screen open, so a screen still open after half a second means
        // nothing was saved.
        assertFalse("saved without a job title", edit.isFinishing());
        jobTitle.setText("Partnership Director");
        edit.findViewById(R.id.item_save).performClick();
        // A successful save closes the screen, so finishing is the success signal.
        assertTrue("not saved", settle(edit::isFinishing, 10000));
        AtomicReference<User> saved = new AtomicReference<>();
        // Reads the user back from the server, so the check is on the stored value and not on the
        // screen's field.
        new UserObs(new BaseObs.BaseObsCallback<User>() {
            @Override
            public void onSuccess(User response) {
                saved.set(response);
            }
        }).start();
        // If no answer comes within 10 s, saved stays null and the next line fails with a
        // NullPointerException.
        settle(() -> saved.get() != null, 10000);
        assertEquals("Partnership Director", saved.get().getBusinessData().getJobTitle());
    }

    /**
     * GeneralScreen takes its content from the static fragment field, so the field must be set
     * before the activity is built.
     */
    private static GeneralScreen openMenu(MenuOption option) {
        // As MenuOption's openers do, through GeneralScreen's fragment slot.
        GeneralScreen.fragment = option.getContent();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GeneralScreen.class);
        return Robolectric.buildActivity(GeneralScreen.class, open).setup().get();
    }

    /**
     * Polls find for up to 20 s, keeping each result in the reference because the lambda cannot
     * assign a local. On failure the message lists every text the tree showed.
     */
    private static View waitText(View root, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        settle(() -> {
            found.set(find(root, text));
            return found.get() != null;
        }, 20000);
        assertNotNull(text + " not shown in " + texts(root), found.get());
        return found.get();
    }

    /**
     * Depth-first search that skips a view that is not VISIBLE, together with all its children.
     * Only whole, exact text matches, so part of a name, such as a last name, does not match a row
     * that shows the full name.
     */
    private static View find(View view, String text) {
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

    /** Taps the list item that shows this text. */
    private static void tap(View root, String text) {
        View view = waitText(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Waits for Amplify to be ready, then signs out any earlier session, so the sign-in below
     * starts from scratch.
     */
    private static void signIn(String email) {
        assertTrue(settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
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
            public void onSuccess(User signedIn) {
                user.set(signedIn);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, email, "Password1!");
        // Only onSuccess records anything; a failed sign-in goes to the empty onFailure and shows
        // here as a 20 s timeout.
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        GlobalUser.getInstance().setUser(user.get());
        settle(() -> GlobalUser.getInstance().getUser() == user.get(), 5000);
        // Business mode is turned on only after the user is set, and the @After hook turns it back
        // off.
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
        // Each call removes one queued intent, so the empty loop runs until none is left; later
        // getNextStartedActivity calls then see only the test's own intents.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
