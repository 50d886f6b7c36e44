/*
 * Checks that the standings menu loads the club ranking page. loadClub first runs AppStartObs to
 * completion, and then RankingFragment is hosted in a GeneralScreen with the title "Standings".
 * The test waits until that title shows and a WebView in the window has loaded some URL, then
 * requires that URL to be the ranking page. webView finds the first WebView in a depth-first walk
 * of the window.
 */
package com.telranor.sso.gui.fragments.menu.nav_ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.server.obs.start.AppStartObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The league standings menu (RankingFragment) shows the club's ranking page in a web tab named after the menu.
 */
public class RankingJobTest extends AppTestBase {

    @Test
    public void standingsShowTheClubRankingPage() {
        // Club data is loaded before the fragment is built, so this call comes first.
        loadClub();
        GeneralScreen screen = Robolectric.buildActivity(GeneralScreen.class, GeneralScreen.getOpenIntent(
                RankingFragment.newInstance("Standings", new AnalyticsParams.Builder().build()))).setup().get();
        // The WebView is searched for again on every poll, because it may not exist right after
        // setup. A last loaded URL must also be present before it is compared.
        assertTrue("ranking: " + texts(screen.getWindow().getDecorView()), settle(() ->
                texts(screen.getWindow().getDecorView()).contains("Standings") && webView(screen.getWindow().getDecorView()) != null
                        && shadowOf(webView(screen.getWindow().getDecorView())).getLastLoadedUrl() != null, 20000));
        // An exact match on the address, not a substring check.
        assertEquals("https://example.com/ranking", shadowOf(webView(screen.getWindow().getDecorView())).getLastLoadedUrl());
    }

    private static WebView webView(View view) {
        // Depth-first: returns the first WebView met, or null when there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void loadClub() {
        // The static fragment field is cleared before a plain GeneralScreen is built, and
        // AppStartObs is started on that screen.
        GeneralScreen.fragment = null;
        AtomicBoolean done = new AtomicBoolean();
        // onFailed is empty, so a failed start leaves done false and the assertion below fails
        // after 20000 ms.
        new AppStartObs(AppApplication.Companion.getInstance(), new AppStartObs.AppStartCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailed(Throwable e) { }
        }).start(Robolectric.buildActivity(GeneralScreen.class).setup().get());
        assertTrue("the club did not load", settle(done::get, 20000));
    }
}
