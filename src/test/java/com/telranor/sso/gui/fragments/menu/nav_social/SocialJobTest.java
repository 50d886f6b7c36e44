/*
 * Starts the app, hosts SocialFragment in a GeneralScreen, and waits for a given post text to
 * appear. Tapping that post must start an activity whose URI points at the post on its network.
 * startApp empties the started-activity queue beforehand, so the only intent left is the one from
 * the tap. find and click locate the post by exact text and tap its nearest clickable ancestor.
 */
package com.telranor.sso.gui.fragments.menu.nav_social;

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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The social menu lists the club's posts; tapping one opens it on its network. */
public class SocialJobTest extends AppTestBase {

    @Test
    public void socialFeedListsPostsAndOpensOne() {
        startApp();
        Activity host = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(SocialFragment.newInstance())).setup().get();
        View root = host.getWindow().getDecorView();
        // The full post text, hashtag included, must match one TextView exactly, or the click
        // below cannot find it.
        assertTrue("posts not listed: " + texts(root),
                settle(() -> texts(root).contains("Matchday! Demo FC v Northside on Saturday #DemoFC"), 20000));

        click(root, "Matchday! Demo FC v Northside on Saturday #DemoFC");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the post did not open", opened);
        // A substring check, so the address passes whatever scheme or wrapping surrounds it in the
        // intent URI.
        assertTrue(opened.toUri(0), opened.toUri(0).contains("twitter.com/sampleclub/statuses/post-1"));
    }

    private static void startApp() {
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The settle check takes one started intent off the queue, and the empty loop drains the
        // rest.
        assertTrue("the app did not start", settle(
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 20000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    private static void click(View root, String text) {
        View target = find(root, text);
        assertNotNull("not shown: " + text, target);
        // Climbs from the matched text to the first ancestor with a click listener, which is the
        // view the tap goes to.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search for the first TextView with exactly this text. Returns null when none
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
