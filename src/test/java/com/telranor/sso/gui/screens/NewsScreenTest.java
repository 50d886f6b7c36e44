package com.telranor.sso.gui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.gui.screens.advertising.AdvertisingScreen;
import com.telranor.sso.gui.screens.news.NewsScreen;

import com.telranor.sso.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A post with an in-app display mode opens the news screen, which shows it.
 */
public class NewsScreenTest extends AppTestBase {

    @Test
    public void openScreenShowsThePost() {
        Robolectric.buildActivity(AdvertisingScreen.class).setup();
        NewsPost post = new NewsPost();
        post.setTitle("Late winner");
        post.setBody("<p>Three points.</p>");
        post.setDisplayMode("native");
        NewsScreen.openScreen(post, null);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsScreen.class.getName(), intent.getComponent().getClassName());
        NewsScreen screen = Robolectric.buildActivity(NewsScreen.class, intent).setup().get();
        assertEquals("Late winner", screen.getBinding().itemTitle.getText().toString());
    }
}
