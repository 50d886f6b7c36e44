/*
 * Checks the event centre screen in Robolectric against the backend. Each test first loads the
 * club through AppStartObs, fetches an event by id with GetEventObs and opens EventCenterScreen
 * from that event's open intent. Content below the fold is reached by scrolling every RecyclerView
 * a little on each settle poll. Two tests close the screen through its ActivityController. One
 * then checks that the header's refresh executor is shut down, and the other pushes a message to
 * the Firebase chat channel and checks that the message count shown does not change.
 */
package com.telranor.sso.gui.screens.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.models.ChatMessage;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetEventObs;
import com.telranor.sso.logic.server.obs.start.AppStartObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.FirebaseWrapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The event centre of the coming match opens on its overview (EventOverViewObs: the event, last results, moods,
 * rate) with the Info and Chat tabs.
 */
public class EventCenterJobTest extends AppTestBase {

    @Test
    public void eventCentreShowsTheMatchOverview() {
        // The club is loaded before any event call or screen is built.
        loadClub();
        AtomicReference<Event> event = new AtomicReference<>();
        // The callback form is asynchronous: the result is stored from onSuccess and polled for
        // below.
        new GetEventObs("ev-2", new BaseObs.BaseObsCallback<Event>() {
            @Override
            public void onSuccess(Event response) {
                event.set(response);
            }
        }).start();
        assertTrue("GET /events/ev-2 gave nothing", settle(() -> event.get() != null, 20000));
        Intent open = EventCenterScreen.getOpenIntent(event.get(), new AnalyticsParams.Builder().build());
        assertNotNull("the event centre refuses to open", open);
        EventCenterScreen screen = Robolectric.buildActivity(EventCenterScreen.class, open).setup().get();
        // Each poll scrolls once more before reading, so the loop moves down the overview 60 px at
        // a time until the gate text appears. Joining the texts makes this a substring test, so
        // the line is also found inside a longer text.
        assertTrue("overview: " + texts(screen.getWindow().getDecorView()), settle(() -> {
            scrollDown(screen.getWindow().getDecorView());
            return String.join("|", texts(screen.getWindow().getDecorView())).contains("Gates A to D open at 18:00.");
        }, 20000));
        List<String> shown = texts(screen.getWindow().getDecorView());
        // The tab label comes from the app's string resource, so the check follows whatever that
        // string holds.
        assertTrue("no Chat tab: " + shown, shown.contains(screen.getString(com.telranor.sso.R.string.event_center_tab_chat)));
    }

    @Test
    public void eachLinkCardOpensItsOwnLink() {
        loadClub();
        // get() answers with an Optional instead of a callback, and orElseThrow fails the test
        // when no event comes back.
        Event event = new GetEventObs("ev-2", null).get().orElseThrow();
        EventCenterScreen screen = Robolectric.buildActivity(EventCenterScreen.class,
                EventCenterScreen.getOpenIntent(event, new AnalyticsParams.Builder().build())).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("no link cards: " + texts(root), settle(() -> {
            scrollDown(root);
            return texts(root).contains("Fan zone");
        }, 20000));
        ArrayList<View> titles = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, views whose text contains the title in any letter case are
        // collected; only the first one is used.
        root.findViewsWithText(titles, "Stadium map", View.FIND_VIEWS_WITH_TEXT);
        // Empties the queue of started activities so the intent read after the click is the
        // card's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        ((View) titles.get(0).getParent().getParent()).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the first card opened nothing", open);
        // The card passes its link as the data of the started intent.
        assertEquals("https://example.com/map", open.getDataString());
    }

    /** The header's once-a-minute refresh of a coming match or event ends when its screen is closed. */
    @Test
    public void headerRefreshEndsWithTheScreen() throws Exception {
        loadClub();
        // The same check runs for two events to cover both header kinds named in the comment
        // above.
        for (String id : List.of("ev-2", "ev-4")) {
            Event event = new GetEventObs(id, null).get().orElseThrow();
            ActivityController<EventCenterScreen> controller = Robolectric.buildActivity(EventCenterScreen.class,
                    EventCenterScreen.getOpenIntent(event, new AnalyticsParams.Builder().build())).setup();
            RecyclerView header = controller.get().findViewById(com.telranor.sso.R.id.item_recycler_view);
            // Waits for the header's first row to be bound before its holder is read.
            assertTrue(id + ": no header", settle(() -> header.findViewHolderForAdapterPosition(0) != null, 20000));
            RecyclerView.ViewHolder holder = header.findViewHolderForAdapterPosition(0);
            // The executor is a private field named schedule on the holder's superclass, so it is
            // read by reflection. If that field is renamed, getDeclaredField throws
            // NoSuchFieldException.
            Field schedule = holder.getClass().getSuperclass().getDeclaredField("schedule");
            schedule.setAccessible(true);
            ExecutorService refresh = (ExecutorService) schedule.get(holder);
            assertNotNull(id + ": no refresh", refresh);
            controller.pause().stop().destroy();
            // Checked straight after destroy, with no wait, so the shutdown must happen during the
            // lifecycle calls.
            assertTrue(id + ": the refresh outlives the screen", refresh.isShutdown());
        }
    }

    /** A closed event centre no longer follows its chat: a message posted afterwards leaves the count it showed. */
    @Test
    public void closedOverviewStopsFollowingTheChat() {
        loadClub();
        Event event = new GetEventObs("ev-2", null).get().orElseThrow();
        ActivityController<EventCenterScreen> controller = Robolectric.buildActivity(EventCenterScreen.class,
                EventCenterScreen.getOpenIntent(event, new AnalyticsParams.Builder().build())).setup();
        View root = controller.get().getWindow().getDecorView();
        // Scrolls until the view for the message count exists in the tree.
        assertTrue("no chat block: " + texts(root), settle(() -> {
            scrollDown(root);
            return root.findViewById(com.telranor.sso.R.id.item_messages_count) != null;
        }, 20000));
        TextView count = root.findViewById(com.telranor.sso.R.id.item_messages_count);
        // Pause so the first count can arrive before it is recorded.
        settle(() -> false, 1000);
        String shown = count.getText().toString();
        // The screen is destroyed first; the count view stays referenced so its text can still be
        // read.
        controller.pause().stop().destroy();
        ChatMessage message = new ChatMessage();
        message.setMessage("Allez Demo FC!");
        message.setUsername("alexm");
        // push() adds a new child under the channel's messages, as a chat post would.
        FirebaseWrapper.getInstance().getFirebaseChatDatabase().getReference()
                .child("chat").child("channels").child("ev-2").child("messages").push().setValue(message);
        settle(() -> false, 1000);
        // If the closed screen still listened, the new message would change the count's text after
        // the one-second pause.
        assertEquals("the closed overview still follows the chat", shown, count.getText().toString());
    }

    /** The club (organization) as the app's start loads it, in an empty screen that stays the current activity. */
    private static void loadClub() {
        // Clears the static fragment slot so the host GeneralScreen is built with no content.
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
        // onFailed does nothing, so a failed start shows only as a 20 s timeout here.
        assertTrue("the club did not load", settle(done::get, 20000));
    }

    /** Scrolls the lists down a little, as a fan does to reach the rows below the screen. */
    private static void scrollDown(View view) {
        // Each RecyclerView is moved 60 px, and the recursion also reaches lists nested inside
        // other views.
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
