/*
 * Drives the videos menu inside GeneralScreen, clicks a listed video and follows the started
 * intent into VideoDailyMotionScreen. BridgeRecordingWebView, installed through @Config, records
 * each web view that registers the player's native bridge, which is how the test finds the player
 * page. The test then calls triggerEvent on that bridge by reflection: apiready first, after which
 * it waits for a PlayerView in the container and for tracker log lines, and only then hooks a
 * proxy listener and sends a volume change. click and find locate views by their exact visible
 * text.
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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dailymotion.player.android.sdk.PlayerView;
import com.dailymotion.player.android.sdk.listeners.PlayerListener;
import com.dailymotion.player.android.sdk.webview.PlayerWebView;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.gui.screens.video.VideoDailyMotionScreen;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos menu lists the club's videos by category; a Dailymotion video opens its screen, which creates the
 * Dailymotion player. No JavaScript runs here, so the test plays the player page's part: it calls the bridge that the
 * player adds to its web view, as the page does once its API is ready.
 */
@Config(shadows = VideosJobTest.BridgeRecordingWebView.class)
public class VideosJobTest extends AppTestBase {

    @Test
    public void aDailymotionVideoOpensInItsPlayer() throws Exception {
        // startApp finishes startup and empties the started-intent queue, so the next intent read
        // after the click comes from the click.
        startApp();
        Activity host = Robolectric.buildActivity(GeneralScreen.class,
                GeneralScreen.getOpenIntent(VideosFragment.newInstance(new AnalyticsParams.Builder().build()))).setup().get();
        View root = host.getWindow().getDecorView();
        assertTrue("videos not listed: " + texts(root), settle(() -> texts(root).contains("Highlights"), 20000));
        RecyclerView categories = host.findViewById(R.id.item_videos);
        // The interviews category is at the end of the category list, so the list is scrolled to
        // its last position before its titles are awaited.
        categories.scrollToPosition(categories.getAdapter().getItemCount() - 1);
        assertTrue("interviews not listed: " + texts(root), settle(() -> texts(root).contains("Coach's press conference"), 5000));

        click(root, "Coach's press conference");
        // The queue was emptied by startApp, so this is the intent produced by clicking the video
        // row.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the video did not open", opened);
        assertEquals(VideoDailyMotionScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals("example", opened.getStringExtra("EXTRA_DAILYMOTION_VIDEO_ID"));

        // bridges is static and outlives a single test, so it is cleared right before the player
        // screen is built; otherwise index 0 could hold an older web view.
        BridgeRecordingWebView.bridges.clear();
        Activity screen = Robolectric.buildActivity(VideoDailyMotionScreen.class, opened).setup().get();
        assertTrue("no player page", settle(() -> !BridgeRecordingWebView.bridges.isEmpty(), 10000));
        WebView webView = BridgeRecordingWebView.bridges.get(0);
        // The same video id must reach the page URL that the player loads, as a video= parameter.
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().contains("video=example"));
        Object bridge = shadowOf(webView).getJavascriptInterface("dmpNativeBridge");
        // The bridge is known here only as Object, so its triggerEvent method is found and invoked
        // by reflection with the JSON message the page would send.
        bridge.getClass().getMethod("triggerEvent", String.class).invoke(bridge, "{\"event\":\"apiready\"}");
        ViewGroup container = screen.findViewById(R.id.item_container);
        // The last child of the container is checked, so a PlayerView added after other children
        // still satisfies the wait.
        assertTrue("the player was not set up",
                settle(() -> container.getChildCount() > 0 && container.getChildAt(container.getChildCount() - 1) instanceof PlayerView, 5000));
        // The player's tracker names https://telemetry.example as its endpoint; nothing resolves it here, so the
        // sender's warning names the host that it tried.
        assertTrue("tracking not sent to the tracker's endpoint: " + trackerLog(), settle(() -> trackerLog().contains("telemetry.example"), 5000));

        // The page reports the player's volume, from 0 to 1, as it changes.
        List<Object> volumes = new ArrayList<>();
        ((PlayerWebView) webView).getController().setPlayerListener((PlayerListener) Proxy.newProxyInstance(
                PlayerListener.class.getClassLoader(), new Class<?>[] {PlayerListener.class},
                (proxy, method, args) -> {
                    // Only volume changes are recorded, taking the second argument as the volume;
                    // any other listener call is ignored and returns null.
                    if (method.getName().equals("onPlayerVolumeChange")) {
                        volumes.add(args[1]);
                    }
                    return null;
                }));
        // The listener was set just above, before this event is sent, so the volume change reaches
        // it; the message carries volume 0.5 and muted false.
        bridge.getClass().getMethod("triggerEvent", String.class).invoke(bridge, "{\"event\":\"volumechange\",\"volume\":0.5,\"muted\":false}");
        assertTrue("no volume change", settle(() -> !volumes.isEmpty(), 5000));
        // The recorded argument is read through Number so its boxed type does not matter; a delta
        // of 0 demands exactly 0.5.
        assertEquals(0.5, ((Number) volumes.get(0)).doubleValue(), 0);
    }

    /**
     * Joins every message logged under the tracker's tag, one per line, so the assertion can
     * search them all for the endpoint host.
     */
    private static String trackerLog() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("dm_android_sdk_tracker")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    /** Records the web views that get the Dailymotion page's native bridge. */
    @Implements(WebView.class)
    public static class BridgeRecordingWebView extends ShadowWebView {
        /**
         * Static so the test body can read it outside the shadow instance; entries are real
         * WebView objects in the order their bridges were added.
         */
        static final List<WebView> bridges = new ArrayList<>();

        /**
         * Robolectric injects the WebView this shadow belongs to, so the list records the view
         * itself rather than the shadow.
         */
        @RealObject
        private WebView realWebView;

        @Implementation
        @Override
        protected void addJavascriptInterface(Object object, String name) {
            // The shadow's own registration runs first, so getJavascriptInterface can still return
            // the bridge later.
            super.addJavascriptInterface(object, name);
            // Only the player's bridge name is recorded; any other interface is registered without
            // being tracked.
            if ("dmpNativeBridge".equals(name)) {
                bridges.add(realWebView);
            }
        }
    }

    /**
     * Onboarding is switched off so StartScreen takes the path to the main screen, then the first
     * started intent is awaited.
     */
    private static void startApp() {
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertTrue("the app did not start", settle(
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 20000));
        // Empties what is left in the queue so later reads see only intents started by the test's
        // own clicks.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    private static void click(View root, String text) {
        View target = find(root, text);
        assertNotNull("not shown: " + text, target);
        // The matched text view may have no click listener of its own, so the walk climbs to the
        // nearest ancestor that has one, such as the row holding it.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly, or
     * null when no view matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Putting the instanceof check in the loop condition ends the loop at once for a view that
        // has no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
