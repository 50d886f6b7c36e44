package com.telranor.sso.logic.server.obs.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.tickets.sdk.model.TicketFriend;
import com.telranor.tickets.sdk.model.TicketSuccess;
import com.telranor.tickets.sdk.model.TicketingNewPin;
import com.telranor.tickets.sdk.model.TicketingSubscriberGroup;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Job 49: the fan renews his ticketing PIN and runs a subscriber group. */
public class TicketingJobTest extends AppTestBase {

    /** The signed-in user is kept in the app's singletons: the next test starts signed out. */
    @After
    public void signOut() {
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void fanRenewsPinAndManagesGroup() {
        signIn("fan@example.com");
        TicketingNewPin pin = call(cb -> new TicketRefreshPinObs("int-fan", cb));
        assertNotNull(pin.getNewPin());
        TicketFriend me = call(cb -> new AdjacentFriendAddObs("C1001", pin.getNewPin(), cb));
        assertEquals("Alex Martin", me.getName());

        TicketingSubscriberGroup group = call(cb -> new TicketGroupCreateObs(cb));
        assertTrue(group.isInGroup());
        call((BaseObs.BaseObsCallback<TicketSuccess> cb) -> new TicketGroupInviteObs("google.fan@example.com", cb));
        assertEquals(2, call((BaseObs.BaseObsCallback<TicketingSubscriberGroup> cb) -> new TicketGroupGetObs(cb)).getMembers().size());
        call((BaseObs.BaseObsCallback<TicketSuccess> cb) -> new TicketGroupDeleteObs(cb));
        assertFalse(Boolean.TRUE.equals(call((BaseObs.BaseObsCallback<TicketingSubscriberGroup> cb) -> new TicketGroupGetObs(cb)).isInGroup()));
    }

    private interface Start<T> {
        BaseObs<T> start(BaseObs.BaseObsCallback<T> cb);
    }

    private static <T> T call(Start<T> obs) {
        AtomicReference<Object> out = new AtomicReference<>();
        run(obs, out);
        assertTrue("call failed: " + out.get(), out.get() != null && !(out.get() instanceof Throwable));
        @SuppressWarnings("unchecked") T t = (T) out.get();
        return t;
    }

    private static <T> Throwable fail(Start<T> obs) {
        AtomicReference<Object> out = new AtomicReference<>();
        run(obs, out);
        assertTrue("call did not fail: " + out.get(), out.get() instanceof Throwable);
        return (Throwable) out.get();
    }

    private static <T> void run(Start<T> obs, AtomicReference<Object> out) {
        obs.start(new BaseObs.BaseObsCallback<T>() {
            @Override
            public void onSuccess(T response) {
                out.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                out.set(throwable);
            }
        }).start();
        settle(() -> out.get() != null, 20000);
    }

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
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        GlobalUser.getInstance().setUser(user.get());
        settle(() -> GlobalUser.getInstance().getUser() == user.get(), 5000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
