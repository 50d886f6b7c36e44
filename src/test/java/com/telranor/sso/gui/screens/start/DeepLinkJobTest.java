/*
 * Checks that a news deep link opened on StartScreen leads to MainScreen and a GeneralScreen
 * holding the news, and that this screen then opens the post. Robolectric records started
 * activities without launching them. The test therefore drains the shadow application's queue of
 * started intents and builds the GeneralScreen itself from the recorded intent. That screen must
 * in turn start NewsScreen, which is built from its own intent and checked for the post's title.
 */
package com.telranor.sso.gui.screens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.telranor.sso.AppTestBase;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.news.NewsScreen;
import com.telranor.sso.logic.prefs.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A deep link to a news post starts the app on the main screen with the news open above it, then the post. */
public class DeepLinkJobTest extends AppTestBase {

    @Test
    public void newsDeepLinkOpensThePost() {
        // The flag is set before StartScreen is built, so the start screen's routing already reads
        // onboarding as off.
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("com.telranor.sso://open?type=news&id=news-3"))).setup();
        List<Intent> started = new ArrayList<>();
        assertTrue("the link opened nothing", settle(() -> {
            // Each poll drains the whole queue in start order, so intents started in separate
            // steps add up until at least two have been seen.
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                started.add(i);
            }
            return started.size() >= 2;
        }, 20000));
        assertTrue(started.stream().anyMatch(i -> MainScreen.class.getName().equals(i.getComponent().getClassName())));
        Intent news = started.stream().filter(i -> GeneralScreen.class.getName().equals(i.getComponent().getClassName()))
                .findFirst().orElse(null);
        assertNotNull("no news screen above the main screen", news);

        // Building GeneralScreen from the recorded intent lets it act on the extras the deep link
        // handling put there.
        Robolectric.buildActivity(GeneralScreen.class, news).setup();
        List<Intent> post = new ArrayList<>();
        assertTrue("the post did not open", settle(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null) {
                post.add(i);
            }
            return !post.isEmpty();
        }, 20000));
        // Only the first intent started after the news screen is checked, and it must be the
        // post's screen.
        assertEquals(NewsScreen.class.getName(), post.get(0).getComponent().getClassName());
        NewsScreen screen = Robolectric.buildActivity(NewsScreen.class, post.get(0)).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Academy: U19 reach the final"));
    }
}
