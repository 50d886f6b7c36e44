package com.telranor.sso.gui.fragments.menu.nav_calendar;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 26: the match calendar loads the championships and seasons (CalendarFilterObs), then the season's events (EventsObs):
 * the upcoming tab lists the coming match, the past tab the played one.
 */
public class CalendarJobTest extends AppTestBase {

    @Test
    public void calendarListsUpcomingAndPastMatches() {
        GeneralScreen.fragment = null;
        Robolectric.buildActivity(GeneralScreen.class).setup();
        GeneralScreen upcoming = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(CalendarFragment.newInstance(0, new AnalyticsParams.Builder().build()))).setup().get();
        assertTrue("upcoming: " + texts(upcoming.getWindow().getDecorView()),
                settle(() -> rowsShown(upcoming.findViewById(R.id.recycler_view_upcoming)).contains("Northside"), 20000));
        assertTrue("the season filter is not shown", texts(upcoming.getWindow().getDecorView()).contains("2025/26"));

        GeneralScreen past = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(CalendarFragment.newInstance(1, new AnalyticsParams.Builder().build()))).setup().get();
        assertTrue("past: " + texts(past.getWindow().getDecorView()),
                settle(() -> rowsShown(past.findViewById(R.id.recycler_view_past)).contains("Rivals United"), 20000));
    }

    /** The texts of every row, scrolling the list through them as the user would. */
    private static String rowsShown(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            settle(() -> false, 50);
            out.append(String.join("|", texts(list))).append('|');
        }
        return out.toString();
    }
}
