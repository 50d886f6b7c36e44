/*
 * Starts the app through StartScreen with onboarding switched off, captures the last activity it
 * launches, and builds MainScreen from that intent. It then walks the home RecyclerView position
 * by position, gathering every text seen, to check that the expected blocks render. A second walk
 * scrolls until the headline news is on screen, and the test taps it. find looks for a TextView
 * with exact text and click climbs to the nearest ancestor that has a listener. The opened intent
 * is read from the shadow application's started-activity queue.
 */
package com.telranor.sso.gui.fragments.menu.nav_home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.prefs.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** The home feed shows the club's blocks from its homepage document; tapping the headline news opens its page. */
public class HomeJobTest extends AppTestBase {

    @Test
    public void homeFeedShowsTheClubBlocksAndOpensANews() {
        // The preference is set before StartScreen is built, so the start flow reads the new
        // value.
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        AtomicReference<Intent> main = new AtomicReference<>();
        // Each poll drains the started-activity queue and keeps the last intent, so main holds the
        // final screen StartScreen launched. The wait ends once any intent has been seen.
        assertTrue("the app did not start", settle(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                main.set(i);
            }
            return main.get() != null;
        }, 20000));
        // MainScreen is built with the captured intent so it receives whatever StartScreen put on
        // it.
        View root = Robolectric.buildActivity(MainScreen.class, main.get()).setup().get().getWindow().getDecorView();
        RecyclerView blocks = root.findViewById(R.id.item_blocks);
        // The wait needs more than 5 items, so an adapter that is only partly filled does not
        // start the walk.
        assertTrue("no home blocks", settle(() -> blocks.getAdapter() != null && blocks.getAdapter().getItemCount() > 5, 20000));
        // The blocks load one by one as the fan scrolls down the feed.
        Set<String> seen = new LinkedHashSet<>();
        // getItemCount() is read again on every pass, so blocks added during scrolling are visited
        // too.
        for (int i = 0; i < blocks.getAdapter().getItemCount(); i++) {
            blocks.scrollToPosition(i);
            settle(() -> false, 1000);
            // texts(root) reads the whole window, and the LinkedHashSet drops repeats while
            // keeping first-seen order for the failure message.
            seen.addAll(texts(root));
        }
        assertTrue("home shows: " + seen, seen.containsAll(List.of("Eastport", "Ticket sales open for Northside",
                "Complete your profile", "Training session", "10% off at Le Bistro")));

        // The walk stops as soon as the headline is attached, because the earlier pass may have
        // left the list scrolled past it.
        for (int i = 0; i < blocks.getAdapter().getItemCount() && find(root, "Ticket sales open for Northside") == null; i++) {
            blocks.scrollToPosition(i);
            settle(() -> false, 300);
        }
        click(root, "Ticket sales open for Northside");
        // The tap must have started an activity whose URI contains the news page address. The same
        // URI string serves as the failure message.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the news did not open", opened);
        assertTrue(opened.toUri(0), opened.toUri(0).contains("https://example.com/news/2"));
    }

    private static void click(View root, String text) {
        // The listener may sit on a row container rather than on the text, so the search climbs
        // from the matching TextView through its parents to the first view that has one.
        View target = find(root, text);
        assertNotNull("not shown: " + text, target);
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares against the CharSequence itself, so styled text matches as well.
        // The search is depth-first, returns the first exact match, and returns null when nothing
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
