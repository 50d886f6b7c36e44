/*
 * Checks what menu options do when their targets lie outside the app's own screens, by calling
 * MenuOption actions directly with a MainScreen as host. startApp boots StartScreen, takes the
 * last intent it starts and builds MainScreen from it, then drains further intents so each test
 * sees only what its own action starts. An option either returns a fragment, which is hosted in a
 * GeneralScreen and searched for its WebView, or returns null and starts an activity, which is
 * read back from the shadow application's queue.
 */
package com.telranor.sso.gui.screens.main.menu.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.gui.fragments.web.GeneralWebFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.main.menu.model.MenuEntry;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.prefs.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Menu entries that leave the app's own screens: the club's web sections and inviting friends. */
public class MenuJobTest extends AppTestBase {

    @Test
    public void webSectionsOpenEmbeddedOrInACustomTab() {
        MainScreen main = startApp();
        OrganizationMenuItem embedded = new OrganizationMenuItem();
        // The embedded flag on the item is what sets this entry apart from the ticket entry below,
        // which passes a plain item and gets no fragment.
        embedded.setEmbedded(true);
        Fragment web = MenuOption.MENU_URL.onAction(new MenuEntry(0, "url", "Stadium map", null,
                "https://example.com/map", false, false, MenuOption.MENU_URL, embedded), main);
        assertTrue(web instanceof GeneralWebFragment);
        // GeneralScreen's open intent carries the fragment, which has no view until an activity
        // hosts it.
        GeneralScreen host = Robolectric.buildActivity(GeneralScreen.class, GeneralScreen.getOpenIntent(web)).setup().get();
        AtomicReference<WebView> view = new AtomicReference<>();
        settle(() -> {
            // web.getView() stays null until the fragment is created, so each poll searches again.
            // The wait also needs a loaded URL, which Robolectric's WebView shadow records instead
            // of loading.
            view.set(web.getView() == null ? null : find(web.getView()));
            return view.get() != null && shadowOf(view.get()).getLastLoadedUrl() != null;
        }, 10000);
        assertNotNull("no web view in " + host, view.get());
        // The shadow's last loaded URL must be exactly the URL given in the menu entry.
        assertEquals("https://example.com/map", shadowOf(view.get()).getLastLoadedUrl());

        // The ticket section is the club's ticket page, opened outside the app (custom tab) when not embedded.
        assertNull(MenuOption.MENU_TICKETS.onAction(new MenuEntry(1, "ticketing", "Tickets", null, null, false, false,
                MenuOption.MENU_TICKETS, new OrganizationMenuItem()), main));
        // This entry passes no URL, so the address checked below comes from the app's loaded data
        // rather than from the entry.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the ticket page did not open", opened);
        // toUri(0) flattens the intent with its data and extras, so the check holds wherever the
        // address is carried. The flattened form is also the failure message.
        assertTrue(opened.toUri(0), opened.toUri(0).contains("https://example.com/tickets"));
    }

    @Test
    public void inviteFriendsOpensTheShareSheetWithTheClubLink() {
        MainScreen main = startApp();
        MenuOption.MENU_INVITE.onAction(new MenuEntry(0, "invite", "Invite", null, null, false, false,
                MenuOption.MENU_INVITE, null), main);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no share sheet", chooser);
        // The share goes through a chooser, so the started intent is ACTION_CHOOSER and the
        // ACTION_SEND intent sits in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must carry the club's app link. The text itself is used as the failure
        // message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.com/app"));
    }

    private static MainScreen startApp() {
        // Onboarding is switched off so that start-up heads for the main screen and not for the
        // tour.
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        AtomicReference<Intent> main = new AtomicReference<>();
        // Start-up may start several activities in turn. Each poll drains all intents queued so
        // far and keeps the last one, repeating until at least one has appeared.
        assertTrue("the app did not start", settle(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                main.set(i);
            }
            return main.get() != null;
        }, 20000));
        MainScreen screen = Robolectric.buildActivity(MainScreen.class, main.get()).setup().get();
        // The condition is never true, so this call only lets MainScreen finish its setup work.
        settle(() -> false, 1000);
        // Drops whatever MainScreen started on setup, so the tests' getNextStartedActivity reads
        // only the intent that the menu action starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        return screen;
    }

    /**
     * Depth-first search for the first WebView. The loop condition also guards the cast, so a leaf
     * that is not a WebView ends with null.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
