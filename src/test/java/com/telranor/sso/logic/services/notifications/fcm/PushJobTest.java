/*
 * Starts the app from its launcher screen until it reaches MainScreen, which must register a push
 * endpoint and keep the FCM token. Then it feeds a club push to the messaging service, checks the
 * shown notification and replays its tap intent into StartScreen. The app is expected to start
 * GeneralScreen with the news content. Robolectric only records started activities, so each step
 * builds the next screen from the intent the previous one queued.
 */
package com.telranor.sso.logic.services.notifications.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.gui.fragments.menu.nav_news.NewsFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.prefs.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's start registers this install's push endpoint; a club push shows a system notification, and tapping it
 * starts the app and opens the pushed news.
 */
public class PushJobTest extends AppTestBase {

    @Test
    public void pushShowsANotificationThatOpensItsContent() {
        // Onboarding is switched off so the start flow is expected to go on to MainScreen.
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        AtomicReference<Intent> main = new AtomicReference<>();
        assertTrue("the app did not reach MainScreen", settle(() -> {
            // Drains every queued start and keeps the last one; the check passes only when that
            // last screen is MainScreen.
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                main.set(i);
            }
            return main.get() != null && MainScreen.class.getName().equals(main.get().getComponent().getClassName());
        }, 20000));
        // MainScreen is built by hand from the recorded intent, since its start is what registers
        // the endpoint checked below.
        Robolectric.buildActivity(MainScreen.class, main.get()).setup();
        assertTrue("MainScreen's start registered no push endpoint",
                settle(() -> !TextUtils.isEmpty(AppPreferences.getInstance().getEndPointArn()), 20000));
        assertNotNull(AppPreferences.getInstance().getFCMToken());

        FireBaseFCMService service = Robolectric.buildService(FireBaseFCMService.class).create().get();
        // The service reads the push from data keys: notification holds a JSON string with title,
        // body and click action, and data holds a JSON string with the club, organization and a
        // deep link to a news id.
        service.onMessageReceived(new RemoteMessage.Builder("fan@fcm")
                .addData("notification", "{\"title\":\"Academy news\",\"body\":\"The U19 reach the final\",\"clickAction\":\"custom_msg\"}")
                .addData("data", "{\"type\":\"club\",\"org_id\":\"parisfc\","
                        + "\"deeplink\":{\"data\":{\"type\":\"news\",\"id\":\"news-3\"}}}")
                .build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("no notification shown", settle(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 20000));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Academy news", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The U19 reach the final", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Reads the intent stored in the notification's PendingIntent, so the tap can be replayed
        // without a system UI.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(StartScreen.class.getName(), tapped.getComponent().getClassName());
        // The tap intent must carry the push as a parcelable extra, which StartScreen reads to
        // route to the content.
        assertNotNull(tapped.getParcelableExtra("EXTRA_NOTIFICATION"));
        Robolectric.buildActivity(StartScreen.class, tapped).setup();
        List<Intent> started = new ArrayList<>();
        assertTrue("the push opened nothing", settle(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                started.add(i);
            }
            // Any started GeneralScreen counts, since other screens may be started on the way from
            // StartScreen.
            return started.stream().anyMatch(i -> GeneralScreen.class.getName().equals(i.getComponent().getClassName()));
        }, 20000));
        // GeneralScreen shows whatever fragment sits in its static slot, so checking that slot
        // tells that the news content was routed there.
        assertTrue(GeneralScreen.fragment instanceof NewsFragment);
    }
}
