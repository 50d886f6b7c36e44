/*
 * Drives the Vogo menu option through Robolectric twice against a bare activity. The first call
 * runs while the shadow package manager knows no Vogo app and must start an ACTION_VIEW intent on
 * the Play Store page. The second runs after a launchable com.vogo.app component is registered and
 * must start an intent aimed at that package. Each check pops the next started activity from the
 * application's shadow, so the two actions have to be checked in this order.
 */
package com.telranor.sso.utils.intent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;

import com.telranor.sso.AppTestBase;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.main.menu.model.MenuEntry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Vogo menu entry sends the fan to the Vogo app, or to its store page when it is not installed. */
public class VogoJobTest extends AppTestBase {

    @Test
    public void vogoMenuOpensStorePageThenTheInstalledApp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuEntry entry = new MenuEntry(0, "vogo", "Vogo", null, null, false, false, MenuOption.MENU_VOGO, null);

        MenuOption.MENU_VOGO.onAction(entry, activity);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.vogo.app", opened.getDataString());

        ComponentName vogo = new ComponentName("com.vogo.app", "com.vogo.app.MainActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(vogo);
        // The MAIN and LAUNCHER filter lets a launcher-intent query for com.vogo.app resolve to
        // the component registered just above.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(vogo, launcher);
        MenuOption.MENU_VOGO.onAction(entry, activity);
        assertEquals("com.vogo.app", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    }
}
