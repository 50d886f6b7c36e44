/*
 * Uses a business account to create a subscriber group and invite the fan. It then signs the fan
 * in, renews his ticketing PIN from the account screen and accepts that invitation. Back-end calls
 * go through call(), which starts an observer and blocks on settle until it answers. Screen
 * changes are followed through the started-activity queue by nextStarted(), so the test builds
 * each screen itself from the intent the app sent. Sign-in drains that queue, so each lookup sees
 * only screens started afterwards.
 */
package com.telranor.sso.logic.server.obs.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.infouser.InfoUserScreen;
import com.telranor.sso.gui.screens.infouser.ticketing.TicketingGroupScreen;
import com.telranor.sso.gui.screens.infouser.ticketing.UserTicketingScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.tickets.sdk.model.TicketFriend;
import com.telranor.tickets.sdk.model.TicketSuccess;
import com.telranor.tickets.sdk.model.TicketingSubscriberGroup;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * From his profile the fan opens his ticketing account, renews his PIN with the PIN row's own button, opens his
 * subscriber group and accepts the invitation to it that a friend sent him.
 */
public class TicketingJobTest extends AppTestBase {

    /** The signed-in user is kept in the app's singletons: the next test starts signed out. */
    @After
    public void signOut() {
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void fanRenewsPinAndAcceptsGroupInvitation() {
        // Morgan makes a subscriber group and invites the fan.
        signIn("business@example.com");
        // The lambda parameter is typed explicitly because nothing else fixes T for call(); the
        // returned group is not needed here.
        call((BaseObs.BaseObsCallback<TicketingSubscriberGroup> cb) -> new TicketGroupCreateObs(cb));
        // The invitation needs the group created by the line above, so these two calls must run in
        // this order and under the business sign-in.
        call((BaseObs.BaseObsCallback<TicketSuccess> cb) -> new TicketGroupInviteObs("fan@example.com", cb));

        // Signing in as the fan replaces the business session; signIn always signs out first.
        User fan = signIn("fan@example.com");
        InfoUserScreen profile = Robolectric.buildActivity(InfoUserScreen.class,
                InfoUserScreen.getOpenIntent(fan, new AnalyticsParams.Builder().build())).setup().get();
        View account = profile.getBinding().infoUserTicketingContent.getRoot();
        // The ticketing block is drawn hidden and only shown once the account is known, so
        // visibility is the signal that it loaded.
        assertTrue("no ticketing account on the profile", settle(() -> account.getVisibility() == View.VISIBLE, 20000));
        ((View) profile.getBinding().infoUserTicketingContent.itemSubTitle.getParent()).performClick();
        // Clicking only records a start request; the activity is built here from that intent, and
        // nextStarted checks it is the expected screen.
        UserTicketingScreen ticketing = Robolectric.buildActivity(UserTicketingScreen.class, nextStarted(UserTicketingScreen.class)).setup().get();

        // The PIN row has its refresh button; the PIN it then shows is the one the ticketing back end checks.
        AtomicReference<View> row = new AtomicReference<>();
        // Only a row whose refresh button is visible qualifies; rows with a hidden button are
        // passed over.
        assertTrue("no PIN row with a refresh button", settle(() -> {
            row.set(refreshRow(ticketing.getWindow().getDecorView()));
            return row.get() != null;
        }, 10000));
        TextView pin = row.get().findViewById(R.id.item_value);
        // The first PIN shown must be the one seeded on the account; the renewal check below
        // relies on it to see a change.
        assertEquals("4321", pin.getText().toString());
        row.get().findViewById(R.id.item_refresh).performClick();
        // Waits until the shown text differs from the old PIN, since renewal answers after the
        // click returns.
        assertTrue("PIN not renewed", settle(() -> !"4321".equals(pin.getText().toString()), 10000));
        String renewed = pin.getText().toString();
        // Adding a friend with the renewed PIN only succeeds if the back end now accepts it; a
        // stale PIN makes call() fail its assert.
        TicketFriend me = call(cb -> new AdjacentFriendAddObs("C1001", renewed, cb));
        assertEquals("Alex Martin", me.getName());

        // He answers Morgan's invitation to the group: he accepts.
        ticketing.findViewById(R.id.item_group_parent).performClick();
        // As with the account screen, the group screen is built from the intent that the row click
        // queued.
        TicketingGroupScreen group = Robolectric.buildActivity(TicketingGroupScreen.class, nextStarted(TicketingGroupScreen.class)).setup().get();
        View pending = group.findViewById(R.id.item_pending_invitation);
        // The block is drawn before the group arrives; its buttons answer once the group's invitation is shown.
        assertTrue("no invitation to answer", settle(() -> pending.getVisibility() == View.VISIBLE
                && group.findViewById(R.id.item_invite_accept).hasOnClickListeners(), 10000));
        // Clicking before the listener is set would do nothing, which is why the wait above also
        // checks hasOnClickListeners.
        group.findViewById(R.id.item_invite_accept).performClick();
        // The pending block must hide, and the no-data view must stay gone, which tells accepting
        // apart from the group emptying.
        assertTrue("still invited", settle(() -> pending.getVisibility() == View.GONE
                && group.findViewById(R.id.item_no_data).getVisibility() == View.GONE, 10000));
        // Reads the group again from the back end, so the result does not depend on what the
        // screen shows.
        TicketingSubscriberGroup kept = call((BaseObs.BaseObsCallback<TicketingSubscriberGroup> cb) -> new TicketGroupGetObs(cb));
        assertTrue("not in the group", Boolean.TRUE.equals(kept.isInGroup()));
        // Two members: the business account that made the group and the fan who just accepted.
        assertEquals(2, kept.getMembers().size());
    }

    /** The ticketing block row whose refresh button shows. */
    private static View refreshRow(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Returns the parent of a visible refresh button, so the caller can also find that
                // row's value view; this check runs before descending into the child.
                if (child.getId() == R.id.item_refresh && child.getVisibility() == View.VISIBLE) return view;
                // Depth-first, so the first qualifying row in child order wins.
                View hit = refreshRow(child);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static Intent nextStarted(Class<?> screen) {
        AtomicReference<Intent> next = new AtomicReference<>();
        settle(() -> {
            // Each poll takes one intent from the queue; the first one found is checked, and any
            // other screen queued first fails the class assert.
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        }, 10000);
        assertNotNull("no screen opened", next.get());
        assertEquals(screen.getName(), next.get().getComponent().getClassName());
        return next.get();
    }

    /**
     * Lets a lambda build an observer around the callback that run() supplies, so call() can own
     * the callback.
     */
    private interface Start<T> {
        BaseObs<T> start(BaseObs.BaseObsCallback<T> cb);
    }

    private static <T> T call(Start<T> obs) {
        // Holds the response or the Throwable from onFailure; null means nothing answered within
        // the wait.
        AtomicReference<Object> out = new AtomicReference<>();
        run(obs, out);
        // A failure's toString goes into the message, so a back-end error shows up in the test
        // report.
        assertTrue("call failed: " + out.get(), out.get() != null && !(out.get() instanceof Throwable));
        // The cast holds because onSuccess is the only place that stores a non-Throwable value.
        @SuppressWarnings("unchecked") T t = (T) out.get();
        return t;
    }

    private static <T> void run(Start<T> obs, AtomicReference<Object> out) {
        // start() on the functional interface only builds the observer; the chained start() sends
        // the request.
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
        // The wait result is not asserted here; call() checks out afterwards, so a timeout shows
        // up there as null.
        settle(() -> out.get() != null, 20000);
    }

    private static User signIn(String email) {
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
        // Drains started activities left by sign-in, so nextStarted only sees intents queued by
        // later clicks.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // Returned so the fan's user can be passed to the profile screen's open intent.
        return user.get();
    }
}
