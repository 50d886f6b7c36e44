/*
 * Launches StartScreen under Robolectric and reads the intents it starts to learn which screen the
 * app opens next, which depends on the onboarding preference set first. launch builds the start
 * activity, drains the application's started-intent queue inside a settle condition, and returns
 * the last intent seen. Each screen test checks that intent's target class and then builds that
 * activity from the same intent, so the reached screen really sets up. print writes the activity's
 * class and every text gathered from its decor view. The last test asks the image cache for a URL
 * that cannot load and expects a null drawable back.
 */
package com.telranor.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telranor.sso.gui.screens.intro.IntroScreen;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.utils.image.cache.AppImageCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app starts from its launcher, passes the club gates and reaches the tour on a first start, the main screen
 * after it. Run alone (mvn -B test -Dtest=AppStartTest), it is the start command: it prints the screen reached and its texts.
 */
public class AppStartTest extends AppTestBase {

    /**
     * The loop in the condition keeps overwriting next, so next holds the last intent StartScreen
     * started; the condition holds once any intent has appeared, with 20000 as the bound on the
     * wait.
     */
    private static Intent launch() {
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        AtomicReference<Intent> next = new AtomicReference<>();
        settle(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The queue is read until it returns null because StartScreen may start more than one
            // activity in turn; only the last one is kept as the screen reached.
            while (started != null) {
                next.set(started);
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next.get() != null;
        }, 20000);
        assertNotNull("StartScreen went nowhere", next.get());
        return next.get();
    }

    /**
     * Newlines inside a text are turned into spaces so that each text prints on one indented line.
     */
    private static void print(Activity activity) {
        System.out.println("Activity reached: " + activity.getClass().getSimpleName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }

    @Test
    public void firstStartOpensTheTour() {
        // With the flag on, StartScreen is expected to send the app to IntroScreen rather than
        // MainScreen.
        AppPreferences.getInstance().setShowOnboard(true);
        Intent next = launch();
        assertEquals(IntroScreen.class.getName(), next.getComponent().getClassName());
        print(Robolectric.buildActivity(IntroScreen.class, next).setup().get());
    }

    @Test
    public void startAfterTheTourReachesMainScreenWithHomeBlocks() {
        AppPreferences.getInstance().setShowOnboard(false);
        Intent next = launch();
        assertEquals(MainScreen.class.getName(), next.getComponent().getClassName());
        MainScreen main = Robolectric.buildActivity(MainScreen.class, next).setup().get();
        // The home blocks fill in after setup, so the wait uses the same bound of more than ten
        // texts that the assertion below checks.
        settle(() -> texts(main.getWindow().getDecorView()).size() > 10, 20000);
        print(main);
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue("the home blocks show nothing: " + shown, shown.size() > 10);
    }

    @Test
    public void brandingImageThatCannotBeLoadedStillAnswers() {
        AtomicBoolean answered = new AtomicBoolean();
        // The URL is built from the backend.url system property; answered is set only when the
        // drawable is null, so a callback with an image still fails the assertion.
        AppImageCache.Companion.getInstance().imageFromCache(System.getProperty("backend.url") + "/s3/no-such-logo.png",
                drawable -> answered.set(drawable == null));
        assertTrue("a failed load never called back", settle(answered::get, 20000));
    }
}
