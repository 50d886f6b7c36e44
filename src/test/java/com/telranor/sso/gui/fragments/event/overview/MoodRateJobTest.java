/*
 * Signs the fan in, loads the club through the app's start request, then posts a mood with
 * MoodPostObs and checks the server's reply text. It opens the event centre for the match read by
 * GetEventObs, scrolls until the Rate block appears, opens its picker, sets the slider to 8 and
 * confirms. Finally it rebuilds the event overview for only the mood and rate blocks, polling
 * until a user rating is present. It checks that the rating is 8 and that only the posted mood is
 * selected. The observers' get() results are used synchronously, and orElseThrow fails the test
 * when one is empty.
 */
package com.telranor.sso.gui.fragments.event.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.google.android.material.slider.Slider;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Mood;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserMoodsInput;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventBlockType;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.event.EventCenterScreen;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.models.EventOverviewData;
import com.telranor.sso.logic.server.obs.bfan.MoodPostObs;
import com.telranor.sso.logic.server.obs.bfan.GetEventObs;
import com.telranor.sso.logic.server.obs.start.AppStartObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.server.obs.merged.EventOverViewObs;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A signed-in fan posts his mood of a match (MoodPostObs) and rates the live match from the event centre's Rate
 * block, on the picker's scale out of 10; the event overview read afterwards shows his mood selected and his rating.
 */
public class MoodRateJobTest extends AppTestBase {

    @Test
    public void fanPostsMoodAndRatesTheMatchOutOfTen() {
        signIn();
        // The club is loaded before any mood or event call, as the app's own start would do.
        loadClub();
        UserMoodsInput mood = new UserMoodsInput();
        // Organization, event and mood ids are fixed seed values. The final check expects exactly
        // this mood id to be the selected one.
        mood.setOrgId("parisfc");
        mood.setEventId("ev-3");
        mood.setMoodId("mood-nervous");
        // The exact reply message is compared, so any other server wording fails the test.
        assertEquals("Mood saved", new MoodPostObs(mood, null).get().orElseThrow().getMessage());

        // The live match's Rate block opens the picker; the fan slides to 8 and confirms.
        Event live = new GetEventObs("ev-3", null).get().orElseThrow();
        // Opened with the event exactly as the server returned it.
        EventCenterScreen screen = Robolectric.buildActivity(EventCenterScreen.class,
                EventCenterScreen.getOpenIntent(live, new AnalyticsParams.Builder().build())).setup().get();
        // Each poll scrolls every list in the screen 60 px further before looking. This way the
        // Rate row is reached even if a RecyclerView only binds it once it scrolls into view.
        assertTrue("no Rate block", settle(() -> {
            scrollDown(screen.getWindow().getDecorView());
            return screen.findViewById(R.id.item_my_rate) != null;
        }, 20000));
        screen.findViewById(R.id.item_my_rate).performClick();
        AtomicReference<View> picker = new AtomicReference<>();
        // The picker is the fragment under FancyDialog's shared tag whose view holds the rate
        // slider. A dialog under that tag without the slider is ignored until the right one
        // appears.
        assertTrue("no rate picker", settle(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
            picker.set(f != null && f.getView() != null && f.getView().findViewById(R.id.item_rate_slider) != null ? f.getView() : null);
            return picker.get() != null;
        }, 10000));
        ((Slider) picker.get().findViewById(R.id.item_rate_slider)).setValue(8);
        picker.get().findViewById(R.id.dialog_positive_button).performClick();

        Event event = new Event();
        event.setId("ev-3");
        // Insertion order puts the mood block before the rate block; only these two blocks are
        // requested.
        LinkedHashMap<String, EventBlockType> blocks = new LinkedHashMap<>();
        blocks.put(EventBlockType.BLOCK_MOOD.getType(), EventBlockType.BLOCK_MOOD);
        blocks.put(EventBlockType.BLOCK_RATE.getType(), EventBlockType.BLOCK_RATE);
        AtomicReference<EventOverviewData> data = new AtomicReference<>();
        // Rebuilds the overview on every poll, since the rating is saved after the dialog's click.
        // A null user rate means it is not there yet.
        assertTrue("the rating was not kept", settle(() -> {
            data.set(new EventOverViewObs(event, blocks, null).get().orElseThrow());
            return data.get().getRateDetails().getUserRateValue() != null;
        }, 10000));
        // The value is compared as an int, so 8 and 8.0 both pass.
        assertEquals(8, data.get().getRateDetails().getUserRateValue().intValue());
        assertTrue(data.get().getMoods().getAlreadyVoted());
        // Each mood must be selected exactly when its id is mood-nervous. Any other mood marked
        // selected fails, with its id as the assertion message.
        for (Mood m : data.get().getMoods().getMoods()) {
            assertEquals(m.getMoodId(), "mood-nervous".equals(m.getMoodId()), m.getSelected());
        }
    }

    /** The club (organization) as the app's start loads it, in an empty screen that stays the current activity. */
    private static void loadClub() {
        // The static fragment is cleared before the bare GeneralScreen below is built with no open
        // intent.
        GeneralScreen.fragment = null;
        AtomicBoolean done = new AtomicBoolean();
        // Only onSuccess sets the flag; a failure is ignored and shows up as the 20 s timeout.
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

    /** Scrolls the lists down a little, as a fan does to reach the rows below the screen. */
    private static void scrollDown(View view) {
        // Recurses through the whole tree, so nested lists each scroll 60 px as well. Lists
        // already at their end simply stay there.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            ((androidx.recyclerview.widget.RecyclerView) view).scrollBy(0, 60);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                scrollDown(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }
}
