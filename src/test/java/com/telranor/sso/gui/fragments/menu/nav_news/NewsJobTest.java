/*
 * Checks the news menu end to end: startApp launches StartScreen and empties the started-activity
 * queue, then NewsFragment is hosted in a GeneralScreen. The list is scrolled until a given post
 * title is attached, and the title is tapped through click, which climbs from the matching
 * TextView to its nearest clickable ancestor. The tap must start NewsScreen, and the test builds
 * that screen from the same intent to check the post body.
 */
package com.telranor.sso.gui.fragments.menu.nav_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.news.NewsScreen;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The news menu lists the club's news; tapping a native post opens it in the news screen. */
public class NewsJobTest extends AppTestBase {

    @Test
    public void newsListOpensAPost() {
        startApp();
        Activity host = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(NewsFragment.newInstance(new AnalyticsParams.Builder().build()))).setup().get();
        View root = host.getWindow().getDecorView();
        RecyclerView news = root.findViewById(R.id.item_news);
        // Waits for more than one item, not just an adapter, before scrolling starts.
        assertTrue("no news listed", settle(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 1, 20000));
        // Stops at the first position where the title is laid out. If the title never appears,
        // click fails with "not shown".
        for (int i = 0; i < news.getAdapter().getItemCount() && find(root, "Academy: U19 reach the final") == null; i++) {
            news.scrollToPosition(i);
            settle(() -> false, 300);
        }
        click(root, "Academy: U19 reach the final");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no post opened", opened);
        // The intent must target NewsScreen, and building that screen from it reproduces what the
        // app would open.
        assertEquals(NewsScreen.class.getName(), opened.getComponent().getClassName());
        Activity post = Robolectric.buildActivity(NewsScreen.class, opened).setup().get();
        // A 500 ms pause lets the post content load, and its text is then read once with no retry.
        settle(() -> false, 500);
        assertTrue(texts(post.getWindow().getDecorView()).contains("What a run."));
    }

    private static void startApp() {
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The settle check itself takes one started intent off the queue. The empty loop then pops
        // any others, so later getNextStartedActivity calls see only intents from the test's own
        // taps.
        assertTrue("the app did not start", settle(
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 20000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    private static void click(View view, String text) {
        View target = find(view, text);
        assertNotNull("not shown: " + text, target);
        // Climbs to the first ancestor with a click listener, because the matched TextView itself
        // may not handle taps.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search for the first TextView whose text equals text exactly. Returns null
        // when none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
