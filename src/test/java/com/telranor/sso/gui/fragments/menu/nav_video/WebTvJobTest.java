/*
 * Checks the web TV menu from start to player. After the app starts, GeneralScreen hosts the web
 * TV fragment, and the test waits for a known title and clicks it. The started intent must target
 * VideoScreen with the video's id and URL. The player is then built from that intent and must
 * still be open half a second later.
 */
package com.telranor.sso.gui.fragments.menu.nav_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telranor.sso.AppTestBase;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.gui.screens.video.VideoScreen;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The web TV lists the club's videos; a club-hosted one opens in the app's video player. */
public class WebTvJobTest extends AppTestBase {

    @Test
    public void webTvListsVideosAndPlaysOne() {
        // Drains the start screen's activity starts first, so the read after the click sees only
        // the intent the click produced.
        startApp();
        Activity host = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(WebTvFragment.newInstance(new AnalyticsParams.Builder().build()))).setup().get();
        View root = host.getWindow().getDecorView();
        assertTrue("web TV shows: " + texts(root), settle(() -> texts(root).contains("Behind the scenes"), 20000));

        click(root, "Behind the scenes");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the video did not open", opened);
        assertEquals(VideoScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals("tv-1", opened.getStringExtra("EXTRA_VIDEO_ID"));
        // Only the end of the URL is checked, so the test does not depend on the host the file is
        // served from.
        assertTrue(opened.getStringExtra("EXTRA_VIDEO_URL").endsWith("/s3/img/p.png"));
        Activity player = Robolectric.buildActivity(VideoScreen.class, opened).setup().get();
        // The condition is never true, so the call only lets 500 ms of pending work run before the
        // screen is checked.
        settle(() -> false, 500);
        // isFinishing turns true once finish() is called, so this catches a player that closed
        // itself on start.
        assertTrue(!player.isFinishing());
    }

    private static void startApp() {
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertTrue("the app did not start", settle(
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 20000));
        // Each call pops one queued start; the loop ends when the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    private static void click(View root, String text) {
        View target = find(root, text);
        assertNotNull("not shown: " + text, target);
        // Climbs from the text to the nearest ancestor that has a click listener, as rows carry it
        // on their container.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order; the first match wins, and a view that is not a ViewGroup
        // ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
