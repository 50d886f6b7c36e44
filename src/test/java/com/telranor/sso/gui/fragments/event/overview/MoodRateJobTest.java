package com.telranor.sso.gui.fragments.event.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Mood;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserMoodsInput;
import com.telranor.sdk.model.UserRateInput;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.config.internal.EventBlockType;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.models.EventOverviewData;
import com.telranor.sso.logic.server.obs.bfan.MoodPostObs;
import com.telranor.sso.logic.server.obs.bfan.RatePostObs;
import com.telranor.sso.logic.server.obs.merged.EventOverViewObs;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 28: a signed-in fan posts his mood and his rating of a match (the Mood and Rate blocks' MoodPostObs, RatePostObs);
 * the event overview read afterwards shows his mood selected and his rating.
 */
public class MoodRateJobTest extends AppTestBase {

    @Test
    public void fanPostsMoodAndRateAndReadsThemBack() {
        signIn();
        UserMoodsInput mood = new UserMoodsInput();
        mood.setOrgId("parisfc");
        mood.setEventId("ev-1");
        mood.setMoodId("mood-nervous");
        UserRateInput rate = new UserRateInput();
        rate.setOrgId("parisfc");
        rate.setEventId("ev-1");
        rate.setRateValue(4);
        assertEquals("Mood saved", new MoodPostObs(mood, null).get().orElseThrow().getMessage());
        assertEquals("Rate saved", new RatePostObs(rate, null).get().orElseThrow().getMessage());

        Event event = new Event();
        event.setId("ev-1");
        LinkedHashMap<String, EventBlockType> blocks = new LinkedHashMap<>();
        blocks.put(EventBlockType.BLOCK_MOOD.getType(), EventBlockType.BLOCK_MOOD);
        blocks.put(EventBlockType.BLOCK_RATE.getType(), EventBlockType.BLOCK_RATE);
        EventOverviewData data = new EventOverViewObs(event, blocks, null).get().orElseThrow();
        assertEquals(4, data.getRateDetails().getUserRateValue().intValue());
        assertTrue(data.getMoods().getAlreadyVoted());
        for (Mood m : data.getMoods().getMoods()) {
            assertEquals(m.getMoodId(), "mood-nervous".equals(m.getMoodId()), m.getSelected());
        }
    }

    /** Signs the seed fan in as SignInEmailScreen does: SignInEmailControl, then the user is kept in GlobalUser. */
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
