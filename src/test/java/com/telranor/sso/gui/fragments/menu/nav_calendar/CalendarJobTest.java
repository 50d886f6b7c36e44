/*
 * Drives the match calendar screen under Robolectric by hosting CalendarFragment in a
 * GeneralScreen and polling the view tree with settle until the expected data shows. The first
 * test opens index 0 and index 1 in separate activities and reads their lists through rowsShown,
 * which brings every adapter position into view in turn. The second test taps the season sync
 * button and then walks the confirmation and success dialogs through dialog. Both tests clear the
 * static GeneralScreen.fragment and set up one plain GeneralScreen before they build the screen
 * under test.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar;

import static android.Manifest.permission.GET_ACCOUNTS;
import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brasator.fancydialogs.FancyDialog;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The match calendar loads the championships and seasons (CalendarFilterObs), then the season's events (EventsObs):
 * the upcoming tab lists the coming match, the past tab the played one.
 */
public class CalendarJobTest extends AppTestBase {

    @Test
    public void calendarListsUpcomingAndPastMatches() {
        // GeneralScreen.fragment is static, so it is cleared before any screen is built. A
        // GeneralScreen with no intent is then set up on its own before the one under test.
        GeneralScreen.fragment = null;
        Robolectric.buildActivity(GeneralScreen.class).setup();
        // Index 0 selects the tab whose list is recycler_view_upcoming. The second screen below
        // passes 1 and reads recycler_view_past.
        GeneralScreen upcoming = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(CalendarFragment.newInstance(0, new AnalyticsParams.Builder().build()))).setup().get();
        // The failure message carries every text on screen, so a timeout shows what did load.
        // settle re-checks rowsShown until it holds or 20000 ms pass.
        assertTrue("upcoming: " + texts(upcoming.getWindow().getDecorView()),
                settle(() -> rowsShown(upcoming.findViewById(R.id.recycler_view_upcoming)).contains("Northside"), 20000));
        // Checked once, with no waiting: the season label must already be on screen once the
        // upcoming rows have arrived.
        assertTrue("the season filter is not shown", texts(upcoming.getWindow().getDecorView()).contains("2025/26"));

        // The past tab gets its own activity; the upcoming screen is not reused for it.
        GeneralScreen past = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(CalendarFragment.newInstance(1, new AnalyticsParams.Builder().build()))).setup().get();
        assertTrue("past: " + texts(past.getWindow().getDecorView()),
                settle(() -> rowsShown(past.findViewById(R.id.recycler_view_past)).contains("Rivals United"), 20000));
    }

    @Test
    public void seasonSyncToTheDeviceCalendarEndsWithItsSuccessDialog() {
        // The fan allows the calendar: the device here has no calendar provider, so its queries give no cursor.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR, GET_ACCOUNTS);
        GeneralScreen.fragment = null;
        Robolectric.buildActivity(GeneralScreen.class).setup();
        GeneralScreen upcoming = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(CalendarFragment.newInstance(0, new AnalyticsParams.Builder().build()))).setup().get();
        // The button is looked up once, and the settle below waits until it is both visible and
        // has a click listener, instead of assuming either right after setup.
        View sync = upcoming.findViewById(R.id.item_season_calendar);
        assertTrue("no calendar sync button", settle(() -> sync.getVisibility() == View.VISIBLE && sync.hasOnClickListeners(), 20000));
        sync.performClick();
        // The click must bring up a dialog with calendar_sync_message, and its positive button
        // confirms the sync. The test then ends by waiting for a second dialog with
        // calendar_sync_message_success, and dialog fails the test if either one never appears.
        dialog(upcoming, upcoming.getString(R.string.calendar_sync_message)).findViewById(R.id.dialog_positive_button).performClick();
        dialog(upcoming, upcoming.getString(R.string.calendar_sync_message_success));
    }

    /** The texts of every row, scrolling the list through them as the user would. */
    private static String rowsShown(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // A null adapter counts as zero rows, so the method returns an empty string, the caller's
        // contains check fails, and settle tries again.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            // Each position is scrolled to and given a 50 ms pause through a condition that never
            // holds, so the newly bound row is laid out before its texts are read.
            list.scrollToPosition(i);
            settle(() -> false, 50);
            // This appends the texts of every row currently attached, not only row i, so rows that
            // stay on screen repeat. With rows "A" and "B" both visible over two passes, the
            // result is "A|B|A|B|". Callers only use contains, so the repeats do no harm.
            out.append(String.join("|", texts(list))).append('|');
        }
        return out.toString();
    }

    /** The app's dialog once it shows this text. */
    private static View dialog(GeneralScreen screen, String text) {
        // Holds the dialog view between polls and the final return.
        AtomicReference<View> shown = new AtomicReference<>();
        assertTrue("no dialog " + text, settle(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
            // Each poll takes the fragment tagged FancyDialog.universalTag and keeps its view only
            // if that view exists and shows text. Otherwise the reference is reset to null, so an
            // earlier dialog with other text never ends the wait.
            shown.set(f != null && f.getView() != null && texts(f.getView()).contains(text) ? f.getView() : null);
            return shown.get() != null;
        }, 20000));
        // The view from the successful poll, so callers can click its buttons.
        return shown.get();
    }
}
