package com.telranor.sso.gui.fragments.rsvp;

import static org.junit.Assert.assertTrue;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.base.RsvpCenter;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.bfan.GetEventObs;
import com.telranor.sso.logic.server.obs.start.AppStartObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 32: a signed-in fan books a spot at an event (RsvpCenter, RsvpParticipateObs); the event comes back with him
 * participating and the participants list (RsvpParticipantsFragment) shows him.
 */
public class RsvpJobTest extends AppTestBase {

    @Test
    public void fanBooksASpotAndIsListed() {
        signIn();
        loadClub();
        Event event = new GetEventObs("ev-5", null).get().orElseThrow();
        GeneralScreen host = Robolectric.buildActivity(GeneralScreen.class).setup().get();
        RsvpCenter rsvp = new RsvpCenter(host, host);
        AtomicReference<Event> answered = new AtomicReference<>();
        rsvp.onParticipate(event, answered::set);
        assertTrue("no RSVP answer", settle(() -> answered.get() != null, 20000));
        assertTrue("not participating", rsvp.isParticipating(answered.get()));

        GeneralScreen list = Robolectric.buildActivity(GeneralScreen.class, GeneralScreen.getOpenIntent(
                RsvpParticipantsFragment.newInstance(answered.get(), new AnalyticsParams.Builder().build()))).setup().get();
        assertTrue("participants: " + texts(list.getWindow().getDecorView()), settle(() ->
                String.join("|", texts(list.getWindow().getDecorView())).contains("Alex"), 20000));
    }

    private static void loadClub() {
        GeneralScreen.fragment = null;
        AtomicBoolean done = new AtomicBoolean();
        new AppStartObs(AppApplication.Companion.getInstance(), new AppStartObs.AppStartCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailed(Throwable e) { }
        }).start(Robolectric.buildActivity(GeneralScreen.class).setup().get());
        assertTrue("the club did not load", settle(done::get, 20000));
    }

    private static void signIn() {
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
            public void onSuccess(User response) {
                user.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, "fan@example.com", "Password1!");
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        GlobalUser.getInstance().setUser(user.get());
        assertTrue(settle(() -> GlobalUser.getInstance().isLogged(false), 5000));
    }
}
