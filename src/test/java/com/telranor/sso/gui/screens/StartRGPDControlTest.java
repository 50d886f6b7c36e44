/*
 * Builds the start control on a live activity and checks that it is available with no stored
 * choice. It then initializes the control, advances the main looper by five seconds so the delayed
 * sheet is shown, and finds the sheet by its fragment tag.
 */
package com.telranor.sso.gui.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telranor.sso.gui.controls.start.StartRGPDControl;
import com.telranor.sso.gui.screens.advertising.AdvertisingScreen;

import com.telranor.sso.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * With no privacy choice stored, the start control shows the RGPD sheet after its delay.
 */
public class StartRGPDControlTest extends AppTestBase {

    @Test
    public void showsTheRgpdSheet() {
        AdvertisingScreen screen = Robolectric.buildActivity(AdvertisingScreen.class).setup().get();
        StartRGPDControl control = new StartRGPDControl(screen);
        assertTrue(control.isAvailable());
        control.initialize();
        // The sheet is posted with a delay; idling five seconds of looper time runs it without
        // real waiting.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("RGPDFragment"));
    }
}
