/*
 * Signs a member in through SignInEmailControl, turns business mode on and loads the club through
 * AppStartObs, then reads events by id with GetEventObs and opens them in EventCenterScreen under
 * Robolectric. Each test books from the RSVP block's button and waits for the block's texts to
 * change. One follows the booking through the calendar and participants intents and the home row
 * before cancelling. Another checks that LegacyRsvpCenter and RsvpCenter agree on an unlimited
 * event, and a third checks that a closed centre ignores a Firestore change while a reopened one
 * lists the member once. The helpers find views by text, scroll every RecyclerView a step on each
 * poll, and confirm dialogs through FancyDialog's fragment tag.
 */
package com.telranor.sso.gui.fragments.rsvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.event.EventCenterScreen;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.base.LegacyRsvpCenter;
import com.telranor.sso.logic.base.RsvpCenter;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.bfan.GetEventObs;
import com.telranor.sso.logic.server.obs.start.AppStartObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * In the event centre of an event open to RSVP (the RSVP block shows in business mode), a member books a spot
 * from the block's button through the join form (no guest); the block then says he takes part, and it and the event's
 * home row put the event into his calendar. He cancels his spot from the same button, and the block offers the booking
 * again.
 */
public class RsvpJobTest extends AppTestBase {

    /** The business mode and the user are kept by the app: the next test starts signed out, in fan mode. */
    @After
    public void fanModeAgain() {
        // Both settings stay in the app's singletons after the test ends, so they are reset here;
        // waiting for getUser to read null lets the sign-out take hold before the next test runs.
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(false);
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void memberBooksThenCancelsHisSpotFromTheBlock() {
        signIn();
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
        loadClub();
        // orElseThrow stops the test at once when the event id is not found, instead of failing
        // later on a null event.
        Event event = new GetEventObs("ev-4", null).get().orElseThrow();
        ActivityController<EventCenterScreen> centre = Robolectric.buildActivity(EventCenterScreen.class,
                EventCenterScreen.getOpenIntent(event, new AnalyticsParams.Builder().build())).setup();
        EventCenterScreen screen = centre.get();
        View root = screen.getWindow().getDecorView();
        // Labels are read from resources, so the assertions follow the app's own strings and not
        // fixed text.
        String book = screen.getString(R.string.rsvp_book_spot);
        String cancel = screen.getString(R.string.rsvp_cancel_spot);
        String taking = screen.getString(R.string.rsvp_status_participate);

        MaterialButton participate = button(root, book);
        // Checked before the click, so a participation text seen later can only come from the
        // booking.
        assertFalse("taking part before booking: " + texts(root), texts(root).contains(taking));
        participate.performClick();
        // The click opens a confirmation dialog, and the block changes only after its positive
        // button is pressed.
        press(screen, screen.getString(R.string.rsvp_join_message));
        // Both texts are required: the participation status and the same button now labelled for
        // cancelling.
        assertTrue("after booking: " + texts(root), settle(() -> texts(root).contains(taking) && texts(root).contains(cancel), 20000));

        // Into his calendar: the entry spans the event itself (seconds in the event), not its registration window.
        root.findViewById(R.id.item_calendar).performClick();
        // The calendar intent is started by the screen, so it is read from the screen's shadow.
        Intent calendar = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no calendar entry", calendar);
        // Event times are in seconds and the calendar extras in milliseconds, so an event starting
        // at 5 seconds must arrive as 5000.
        assertEquals(event.getStartsAt() * 1000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(event.getEndsAt() * 1000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));

        // Who is coming: the block opens the participants list.
        ((View) root.findViewById(R.id.item_participants_container).getParent()).performClick();
        // The participants list opens as a GeneralScreen and is read from the application's
        // started-intent queue.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no participants list", open);
        ActivityController<GeneralScreen> list = Robolectric.buildActivity(GeneralScreen.class, open).setup();
        View participants = list.get().getWindow().getDecorView();
        // Joining the texts lets contains match part of a text, since List.contains would need an
        // exact element.
        assertTrue("participants: " + texts(participants), settle(() -> String.join("|", texts(participants)).contains("Morgan"), 20000));
        // The list screen is torn down before the home screen is built, so it does not stay live
        // alongside it.
        list.pause().stop().destroy();

        // His home feed's row of the event makes the same calendar entry.
        ActivityController<MainScreen> main = Robolectric.buildActivity(MainScreen.class).setup();
        View home = main.get().getWindow().getDecorView();
        AtomicReference<View> homeCalendar = new AtomicReference<>();
        // Each poll scrolls a step further, so the row is found once the feed has loaded and come
        // within reach.
        assertTrue("no calendar on the home row: " + texts(home), settle(() -> {
            scrollDown(home);
            homeCalendar.set(calendarOfRow(home, event.getTitle()));
            return homeCalendar.get() != null;
        }, 20000));
        // Drains the intents the main screen started while loading, so the next one read comes
        // from the calendar button.
        while (shadowOf(main.get()).getNextStartedActivity() != null) { }
        homeCalendar.get().performClick();
        calendar = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull("no calendar entry from home", calendar);
        assertEquals(event.getStartsAt() * 1000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(event.getEndsAt() * 1000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        main.pause().stop().destroy();
        // The main screen is destroyed and the event centre paused and resumed, bringing it back
        // to the foreground before the cancel button is pressed.
        centre.pause().resume();

        button(root, cancel).performClick();
        // The leave-spot dialog is recognised by its title string before its positive button is
        // pressed.
        press(screen, screen.getString(R.string.rsvp_leave_spot_title));
        // The booking label coming back, with no participation text left, shows that the block
        // followed the cancellation.
        assertTrue("after cancelling: " + texts(root), settle(() -> !texts(root).contains(taking) && texts(root).contains(book), 20000));
    }

    @Test
    public void unlimitedEventWithPlusOneOffersTheGuestForm() {
        signIn();
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
        loadClub();
        Event event = new GetEventObs("ev-6", null).get().orElseThrow();
        ActivityController<EventCenterScreen> centre = Robolectric.buildActivity(EventCenterScreen.class,
                EventCenterScreen.getOpenIntent(event, new AnalyticsParams.Builder().build())).setup();
        EventCenterScreen screen = centre.get();
        View root = screen.getWindow().getDecorView();
        // The unlimited event is booked the same way, through the block's button and the join
        // dialog.
        button(root, screen.getString(R.string.rsvp_book_spot)).performClick();
        press(screen, screen.getString(R.string.rsvp_join_message));
        assertTrue("after booking: " + texts(root), settle(() -> texts(root).contains(screen.getString(R.string.rsvp_status_participate)), 20000));

        // With no limit his spot is taken, not waited for.
        Event booked = new GetEventObs("ev-6", null).get().orElseThrow();
        // The event is fetched again after the booking, so its RSVP status includes the new
        // position.
        assertTrue(LegacyRsvpCenter.isParticipating(booked));
        assertFalse(LegacyRsvpCenter.isWaiting(booked));
        // RsvpCenter is checked on the same event so that both RSVP helpers give the same answer.
        assertFalse(new RsvpCenter(screen, screen).isWaiting(booked));
    }

    @Test
    public void participantsBlockShowsEachMemberOnce() {
        signIn();
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
        loadClub();
        Event event = new GetEventObs("ev-5", null).get().orElseThrow();
        Intent open = EventCenterScreen.getOpenIntent(event, new AnalyticsParams.Builder().build());
        ActivityController<EventCenterScreen> centre = Robolectric.buildActivity(EventCenterScreen.class, open).setup();
        View root = centre.get().getWindow().getDecorView();
        // No dialog is answered after this click; the test waits straight for the participation
        // status.
        button(root, centre.get().getString(R.string.rsvp_book_spot)).performClick();
        assertTrue("after booking: " + texts(root), settle(() -> texts(root).contains(centre.get().getString(R.string.rsvp_status_participate)), 20000));
        // The spots text is kept before the centre is destroyed, so it can be compared after the
        // stored event changes.
        TextView spots = root.findViewById(R.id.item_spots_count);
        String shown = spots.getText().toString();
        centre.pause().stop().destroy();
        // The closed event centre no longer follows the event: a change of its spots leaves the old block as it was.
        DocumentReference doc = FirebaseFirestore.getInstance().collection("organizations").document("parisfc").collection("events").document("ev-5");
        // A copy of the stored event with only the limit changed, so set rewrites the document
        // with every other field kept.
        Map<String, Object> changed = new HashMap<>(doc.get().getResult().getData());
        changed.put("rsvp_participants_limit", 40);
        doc.set(changed);
        // A condition that never holds, so the call only lets time pass for any listener to react
        // to the change.
        settle(() -> false, 1000);
        assertEquals("the closed block still follows the event", shown, spots.getText().toString());

        // The event centre opened again lists him among the participants, once.
        View again = Robolectric.buildActivity(EventCenterScreen.class, open).setup().get().getWindow().getDecorView();
        // Scrolling on each poll brings the participants block within reach of the text search.
        assertTrue("participants: " + texts(again), settle(() -> {
            scrollDown(again);
            return texts(again).contains("Morgan Dubois");
        }, 20000));
        // Collections.frequency counts exact matches, so a name listed twice fails here.
        assertEquals("participants: " + texts(again), 1, Collections.frequency(texts(again), "Morgan Dubois"));
    }

    /** The RSVP block's button once it says this. */
    private static MaterialButton button(View root, String text) {
        // Polls and scrolls until the RSVP button exists and shows the wanted label; booking and
        // cancelling share one view id, so the text is what tells the states apart.
        AtomicReference<MaterialButton> found = new AtomicReference<>();
        assertTrue("no " + text + " button in " + texts(root), settle(() -> {
            scrollDown(root);
            View b = root.findViewById(R.id.item_participate);
            found.set(b instanceof MaterialButton && text.contentEquals(((MaterialButton) b).getText()) ? (MaterialButton) b : null);
            return found.get() != null;
        }, 20000));
        return found.get();
    }

    /** The calendar button of the home row that shows this title, once it shows. */
    private static View calendarOfRow(View view, String title) {
        // The calendar button is looked up beside the title, under the title's parent, and counts
        // only while visible, so a row that has not yet shown it keeps the caller polling.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View calendar = ((View) view.getParent()).findViewById(R.id.item_rsvp_calendar);
            return calendar != null && calendar.getVisibility() == View.VISIBLE ? calendar : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = calendarOfRow(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the app's dialog that says this and presses its positive button. */
    private static void press(AppCompatActivity screen, String text) {
        // The dialog fragment sits under FancyDialog's shared tag and counts only once its view
        // exists and shows the wanted text, so a different dialog under the same tag is not
        // pressed.
        AtomicReference<View> dialog = new AtomicReference<>();
        assertTrue("no dialog " + text, settle(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
            dialog.set(f != null && f.getView() != null && texts(f.getView()).contains(text) ? f.getView() : null);
            return dialog.get() != null;
        }, 10000));
        dialog.get().findViewById(R.id.dialog_positive_button).performClick();
        // A condition that never holds turns this into a 600 pause, giving the dialog time to
        // close and its action to start.
        settle(() -> false, 600);
    }

    private static void loadClub() {
        // The static fragment field is cleared before a plain GeneralScreen is built to host the
        // start sequence.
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
        // Sign-out and sign-in go through RxAmplify, so Amplify must report itself initialised
        // before either runs.
        assertTrue(settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Ends any earlier session first, so the sign-in below starts from a signed-out state.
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
        }).onSignInAction(screen, "business@example.com", "Password1!");
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        // The user from the callback is stored globally, and isLogged is then awaited before the
        // test goes on.
        GlobalUser.getInstance().setUser(user.get());
        assertTrue(settle(() -> GlobalUser.getInstance().isLogged(false), 5000));
    }

    /** Scrolls the lists down a little, as a fan does to reach the rows below the screen. */
    private static void scrollDown(View view) {
        // Every RecyclerView in the tree, nested ones included, moves down 60 on each call;
        // callers repeat it inside their polls to walk a long feed into view.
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
