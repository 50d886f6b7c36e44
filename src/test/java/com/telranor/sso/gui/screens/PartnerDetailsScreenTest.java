/*
 * Builds a partner with two header image URLs, opens its details screen through
 * PartnerDetailsScreen.openScreen and checks that the image pager's adapter holds one page per
 * image.
 */
package com.telranor.sso.gui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telranor.sdk.model.Partner;
import com.telranor.sso.gui.screens.advertising.AdvertisingScreen;
import com.telranor.sso.gui.screens.partner.PartnerDetailsScreen;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import com.telranor.sso.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The partner screen pages through the partner's header images.
 */
public class PartnerDetailsScreenTest extends AppTestBase {

    @Test
    public void headerImagesArePaged() {
        // openScreen takes no context, so an activity is set up before it is called.
        Robolectric.buildActivity(AdvertisingScreen.class).setup();
        Partner partner = new Partner();
        partner.setHeaderImages(Arrays.asList("https://example.com/1.png", "https://example.com/2.png"));
        PartnerDetailsScreen.openScreen(partner, new AnalyticsParams.Builder().build());

        // The intent openScreen started is read back and used to build the real screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PartnerDetailsScreen screen = Robolectric.buildActivity(PartnerDetailsScreen.class, intent).setup().get();
        // Two URLs give a count of 2; a pager that merged or dropped images would report another
        // number.
        assertEquals(2, screen.getBinding().itemImagesViewPager.getAdapter().getCount());
    }
}
