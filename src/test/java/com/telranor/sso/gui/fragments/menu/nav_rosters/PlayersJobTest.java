/*
 * Hosts PlayersFragment in a GeneralScreen, waits for the "Forwards" group heading and a first
 * list row, and taps that row. The tap must start PlayerScreen, which the test builds from the
 * captured intent before waiting for an item_last_name view that shows "Moreau". names and
 * firstItem are depth-first walks of the view tree: one gathers last-name texts, the other finds
 * the first row of any RecyclerView that has attached children.
 */
package com.telranor.sso.gui.fragments.menu.nav_rosters;

import static org.junit.Assert.assertEquals;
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
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.player.PlayerScreen;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The squad (RoastersObs) shows the players by group; tapping a player opens PlayerScreen on his page.
 */
public class PlayersJobTest extends AppTestBase {

    @Test
    public void squadListsPlayersAndOpensAPlayer() {
        // The static fragment is cleared and a bare GeneralScreen is set up before the screen
        // under test is built.
        GeneralScreen.fragment = null;
        Robolectric.buildActivity(GeneralScreen.class).setup();
        GeneralScreen screen = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(PlayersFragment.newInstance(new AnalyticsParams.Builder().build()))).setup().get();
        // Requires both the group heading and a row, so the tap below has a target.
        assertTrue("squad: " + texts(screen.getWindow().getDecorView()), settle(() ->
                texts(screen.getWindow().getDecorView()).contains("Forwards") && firstItem(screen.getWindow().getDecorView()) != null, 20000));
        // Earlier launches are discarded, so the next started intent is the one the tap produced.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        firstItem(screen.getWindow().getDecorView()).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("tapping a player opened nothing", next);
        assertEquals(PlayerScreen.class.getName(), next.getComponent().getClassName());
        PlayerScreen player = Robolectric.buildActivity(PlayerScreen.class, next).setup().get();
        // names is re-read on every poll, because the player page fills in after setup.
        assertTrue("player: " + names(player.getWindow().getDecorView()), settle(() ->
                names(player.getWindow().getDecorView()).contains("Moreau"), 20000));
    }

    /** The last names that the player pages show. */
    private static String names(View view) {
        StringBuilder out = new StringBuilder();
        // Only TextViews with id item_last_name contribute, each text followed by '|': two such
        // views showing "A" and "B" give "A|B|".
        if (view.getId() == R.id.item_last_name && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(names(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first row of the first filled list. */
    private static View firstItem(View view) {
        // A RecyclerView with no attached children yields nothing, and the search moves on to its
        // later siblings.
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return ((RecyclerView) view).getChildAt(0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstItem(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
