/*
 * Opens SettingsFragment after a normal app start, waits for its entries, and checks that "Terms
 * of use" and "Legal notice" each start an activity whose URI contains the club's matching page.
 * nextStarted pauses and then pops the next started intent, so each tap is checked right after its
 * own click and in order. startApp leaves the started-activity queue empty beforehand. find and
 * click locate an entry by its exact text and tap its nearest clickable ancestor.
 */
package com.telranor.sso.gui.fragments.menu.nav_settings;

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
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The settings list their entries and the app's version; terms and legal notice open the club's pages. */
public class SettingsJobTest extends AppTestBase {

    @Test
    public void settingsOpenTheClubsLegalPages() {
        startApp();
        Activity host = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(SettingsFragment.newInstance(new AnalyticsParams.Builder().build()))).setup().get();
        View root = host.getWindow().getDecorView();
        // Waits on one entry only, then checks the other entries and the version line once.
        assertTrue("settings show: " + texts(root), settle(() -> texts(root).contains("Terms of use"), 10000));
        assertTrue(texts(root).containsAll(List.of("Rate the app", "Legal notice", "Version 1.0")));

        click(root, "Terms of use");
        // The click must have started an activity whose URI contains the terms page, checked
        // before the next tap queues another intent.
        assertTrue(nextStarted().contains("https://example.com/terms"));
        click(root, "Legal notice");
        assertTrue(nextStarted().contains("https://example.com/legal"));
    }

    private static String nextStarted() {
        // The 200 ms pause lets the click's work run before the queue is read.
        settle(() -> false, 200);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", opened);
        // toUri(0) flattens the whole intent, data and extras included, so the page address is
        // found wherever the intent carries it.
        return opened.toUri(0);
    }

    private static void startApp() {
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The settle check takes one started intent off the queue, and the empty loop pops the
        // rest, so the first intent popped later comes from a click.
        assertTrue("the app did not start", settle(
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 20000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    private static void click(View root, String text) {
        View target = find(root, text);
        assertNotNull("not shown: " + text, target);
        // Climbs to the first ancestor with a click listener, because the entry's TextView may not
        // handle taps itself.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static View find(View view, String text) {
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
